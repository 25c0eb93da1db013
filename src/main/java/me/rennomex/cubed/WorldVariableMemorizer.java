/*
 * Keeps per-world pools of generated lore names (male gods, female gods, place names, author
 * names) plus per-story bindings that map an integer role, the "function" argument, to a chosen
 * god, human, place or mob, so asking again for the same role returns the same value. The
 * constructor and readFromNBT both end with fillUpGlobalLists, which tops each pool up to ten
 * fresh random entries. resetLocalVariables must run before getRandomPlace, getRandomMob or
 * getLocalWeaponName, because those read inner tables it creates in localStrings; before that,
 * localStrings.get returns null and the chained call throws NullPointerException. A negative role
 * picks a value without recording it.
 */
package me.rennomex.cubed;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Random;

import unnamed.NBTTagCompound;
import unnamed.NBTTagList;

public class WorldVariableMemorizer
{
    ArrayList maleGods;
    ArrayList femaleGods;
    ArrayList placeNames;
    ArrayList authorNames;

    /**
     * Maps a category key ("Places", "Mobs", "Humans", "WeaponName") to an inner Hashtable keyed
     * by Integer role; localGods and localHumans map an Integer role straight to the chosen
     * object.
     */
    Hashtable localStrings = new Hashtable();
    Hashtable localGods = new Hashtable();
    Hashtable localHumans = new Hashtable();

    public WorldVariableMemorizer(Random random)
    {
        maleGods = new ArrayList();
        femaleGods = new ArrayList();
        placeNames = new ArrayList();
        authorNames = new ArrayList();
        localStrings = new Hashtable();
        localGods = new Hashtable();
        localHumans = new Hashtable();
        // Starts every pool at ten entries drawn from the given Random.
        fillUpGlobalLists(random);
    }

    /**
     * Saves the four pools, one list per pool with one compound per entry; places and authors keep
     * only a "name" key, and the local role tables are not written.
     */
    public void writeToNBT(NBTTagCompound nbttagcompound)
    {
        //LoreGod
        NBTTagList nbttaglist = new NBTTagList("VarMaleGods");
        for(int i = 0; i < maleGods.size(); i++)
        {
            NBTTagCompound nbttagcompound1 = new NBTTagCompound();
            nbttagcompound1.a("name", ((RandomLoreGenerator.LoreGod)maleGods.get(i)).name);
            nbttagcompound1.a("attributes", ((RandomLoreGenerator.LoreGod)maleGods.get(i)).attributes);
            nbttagcompound1.a("male", ((RandomLoreGenerator.LoreGod)maleGods.get(i)).male);
            nbttaglist.a(nbttagcompound1);
        }

        nbttagcompound.a("VarMaleGods", nbttaglist);
        nbttaglist = new NBTTagList("VarFemaleGods");
        for(int i = 0; i < femaleGods.size(); i++)
        {
            NBTTagCompound nbttagcompound1 = new NBTTagCompound();
            nbttagcompound1.a("name", ((RandomLoreGenerator.LoreGod)femaleGods.get(i)).name);
            nbttagcompound1.a("attributes", ((RandomLoreGenerator.LoreGod)femaleGods.get(i)).attributes);
            nbttagcompound1.a("male", ((RandomLoreGenerator.LoreGod)femaleGods.get(i)).male);
            nbttaglist.a(nbttagcompound1);
        }

        nbttagcompound.a("VarFemaleGods", nbttaglist);
        nbttaglist = new NBTTagList("VarPlaces");
        for(int i = 0; i < placeNames.size(); i++)
        {
            NBTTagCompound nbttagcompound1 = new NBTTagCompound();
            nbttagcompound1.a("name", (String)placeNames.get(i));
            nbttaglist.a(nbttagcompound1);
        }

        nbttagcompound.a("VarPlaces", nbttaglist);
        nbttaglist = new NBTTagList("VarAuthors");
        for(int i = 0; i < authorNames.size(); i++)
        {
            NBTTagCompound nbttagcompound1 = new NBTTagCompound();
            nbttagcompound1.a("name", (String)authorNames.get(i));
            nbttaglist.a(nbttagcompound1);
        }

        nbttagcompound.a("VarAuthors", nbttaglist);
    }

    /**
     * Each pool is cleared and rebuilt only when the guard call on its key passes, so a pool whose
     * key fails the guard keeps its current entries.
     */
    public void readFromNBT(NBTTagCompound nbttagcompound, Random rand)
    {
        if(nbttagcompound.b("VarMaleGods"))
        {
            maleGods.clear();
            NBTTagList nbttaglist = nbttagcompound.m("VarMaleGods");
            for(int i = 0; i < nbttaglist.c(); i++)
            {
                NBTTagCompound nbttagcompound1 = (NBTTagCompound)nbttaglist.b(i);
                maleGods.add(new RandomLoreGenerator.LoreGod(nbttagcompound1.i("name"), nbttagcompound1.i("attributes"), nbttagcompound1.n("male")));
            }

        }
        if(nbttagcompound.b("VarFemaleGods"))
        {
            femaleGods.clear();
            NBTTagList nbttaglist = nbttagcompound.m("VarFemaleGods");
            for(int i = 0; i < nbttaglist.c(); i++)
            {
                NBTTagCompound nbttagcompound1 = (NBTTagCompound)nbttaglist.b(i);
                femaleGods.add(new RandomLoreGenerator.LoreGod(nbttagcompound1.i("name"), nbttagcompound1.i("attributes"), nbttagcompound1.n("male")));
            }

        }
        if(nbttagcompound.b("VarPlaces"))
        {
            placeNames.clear();
            NBTTagList nbttaglist = nbttagcompound.m("VarPlaces");
            for(int i = 0; i < nbttaglist.c(); i++)
            {
                NBTTagCompound nbttagcompound1 = (NBTTagCompound)nbttaglist.b(i);
                placeNames.add(nbttagcompound1.i("name"));
            }

        }
        if(nbttagcompound.b("VarAuthors"))
        {
            authorNames.clear();
            NBTTagList nbttaglist = nbttagcompound.m("VarAuthors");
            for(int i = 0; i < nbttaglist.c(); i++)
            {
                NBTTagCompound nbttagcompound1 = (NBTTagCompound)nbttaglist.b(i);
                authorNames.add(nbttagcompound1.i("name"));
            }

        }
        // Tops up short pools after loading; for example four saved places get six new random
        // names, giving ten, while a pool saved with more than ten keeps all of them.
        fillUpGlobalLists(rand);
    }

    private static final int neededMaleGods = 10;
    private static final int neededFemaleGods = 10;
    private static final int neededPlaces = 10;
    private static final int neededAuthors = 10;

    /**
     * Each loop starts at the pool's current size, so only missing entries are drawn; with seven
     * male gods, three are added. Author names also consume a nextBoolean per name, so for a fixed
     * seed the names produced depend on this call order.
     */
    public void fillUpGlobalLists(Random rand)
    {
        for(int i = maleGods.size(); i < 10; i++)
        {
            maleGods.add(new RandomLoreGenerator.LoreGod(rand, true));
        }

        for(int i = femaleGods.size(); i < 10; i++)
        {
            femaleGods.add(new RandomLoreGenerator.LoreGod(rand, false));
        }

        for(int i = placeNames.size(); i < 10; i++)
        {
            placeNames.add(RandomNameGenerator.getName(rand));
        }

        for(int i = authorNames.size(); i < 10; i++)
        {
            authorNames.add(RandomNameGenerator.getAuthorName(rand, rand.nextBoolean()));
        }

    }

    public void resetLocalVariables(RandomLoreGenerator.LoreGod lThatGod, String weaponName)
    {
        // Clears every binding, then binds god role 0 to the given god and WeaponName role 0 to
        // weaponName.
        localStrings.clear();
        localGods.clear();
        localHumans.clear();
        localGods.put(Integer.valueOf(0), lThatGod);
        localStrings.put("Places", new Hashtable());
        localStrings.put("Mobs", new Hashtable());
        localStrings.put("Humans", new Hashtable());
        localStrings.put("WeaponName", new Hashtable());
        ((Hashtable)localStrings.get("WeaponName")).put(Integer.valueOf(0), weaponName);
    }

    public RandomLoreGenerator.LoreGod getRandomGod(Random rand, int function, boolean isMale)
    {
        // A non-negative role that is already bound returns that god again without touching rand.
        if(function >= 0 && localGods.containsKey(Integer.valueOf(function)))
        {
            return (RandomLoreGenerator.LoreGod)localGods.get(Integer.valueOf(function));
        } else
        {
            ArrayList rlist = isMale ? maleGods : femaleGods;
            // Pick until a god not already used locally is found
            for(;;)
            {
                int gentityliving = rand.nextInt(rlist.size());
                boolean flag = true;
                // Compares by reference against keys 0 through size minus one; with roles 0 and 5
                // bound it checks keys 0 and 1, so only gods bound under consecutive roles from 0
                // are excluded.
                for(int i = 0; i < localGods.size(); i++)
                {
                    if(rlist.get(gentityliving) == localGods.get(Integer.valueOf(i)))
                    {
                        flag = false;
                    }
                }

                if(flag)
                {
                    if(function >= 0) localGods.put(Integer.valueOf(function), rlist.get(gentityliving));
                    return (RandomLoreGenerator.LoreGod)rlist.get(gentityliving);
                }
            }
        }
    }

    public RandomLoreGenerator.LoreHuman getRandomHuman(Random rand, int function, boolean isMale)
    {
        // Humans have no pool: an unbound or negative role always builds a new LoreHuman, and only
        // a non-negative role is remembered.
        if(function >= 0 && localHumans.containsKey(Integer.valueOf(function)))
        {
            return (RandomLoreGenerator.LoreHuman)localHumans.get(Integer.valueOf(function));
        } else
        {
            RandomLoreGenerator.LoreHuman name = new RandomLoreGenerator.LoreHuman(rand, isMale);
            if(function >= 0) localHumans.put(Integer.valueOf(function), name);
            return name;
        }
    }

    public String getRandomPlace(Random rand, int function)
    {
        // Works like getRandomGod but compares place names with equals, so a name matching a bound
        // place by content is rejected; it scans keys 0 through size minus one the same way.
        if(function >= 0 && ((Hashtable)localStrings.get("Places")).containsKey(Integer.valueOf(function)))
        {
            return (String)((Hashtable)localStrings.get("Places")).get(Integer.valueOf(function));
        }
        for(;;)
        {
            int gentityliving = rand.nextInt(placeNames.size());
            boolean flag = true;
            for(int i = 0; i < ((Hashtable)localStrings.get("Places")).size(); i++)
            {
                if(((String)placeNames.get(gentityliving)).equals(((Hashtable)localStrings.get("Places")).get(Integer.valueOf(i))))
                {
                    flag = false;
                }
            }

            if(flag)
            {
                if(function >= 0) ((Hashtable)localStrings.get("Places")).put(Integer.valueOf(function), placeNames.get(gentityliving));
                return (String)placeNames.get(gentityliving);
            }
        }
    }

    public String getRandomAuthorName(Random rand)
    {
        // Draws from the whole pool with no role binding, so repeated calls can return the same
        // author; the pool is kept non-empty by fillUpGlobalLists, which avoids nextInt(0).
        int gentityliving = rand.nextInt(authorNames.size());
        return (String)authorNames.get(gentityliving);
    }

    public String getRandomMob(Random rand, int function, String possibleMobs[])
    {
        if(function >= 0 && ((Hashtable)localStrings.get("Mobs")).containsKey(Integer.valueOf(function)))
        {
            return (String)((Hashtable)localStrings.get("Mobs")).get(Integer.valueOf(function));
        } else
        {
            // An empty possibleMobs array falls back to the fixed string, which is then bound to
            // the role like any drawn name.
            String foundName = (possibleMobs.length > 0) ? possibleMobs[rand.nextInt(possibleMobs.length)] : "Extremely buggy Bugs";
            if(function >= 0) ((Hashtable)localStrings.get("Mobs")).put(Integer.valueOf(function), foundName);
            return foundName;
        }
    }

    public String getLocalWeaponName()
    {
        // Returns the name resetLocalVariables stored under key 0.
        return (String)((Hashtable)localStrings.get("WeaponName")).get(Integer.valueOf(0));
    }
}
