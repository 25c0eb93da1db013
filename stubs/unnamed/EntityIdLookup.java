// Stand-in for Minecraft 1.5.2's EntityList: the entity classes registered by name and id (and their spawn eggs'
// colours), which make entities by name, by id or from their saved NBT.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class EntityIdLookup
{
    private static final Map stringToClassMapping = new HashMap();
    private static final Map classToStringMapping = new HashMap();
    private static final Map IDtoClassMapping = new HashMap();
    private static final Map classToIDMapping = new HashMap();
    public static final Map entityEggs = new HashMap();

    static
    {
        // Minecraft's names and ids of the vanilla entities the stand-in has
        addMapping(EntityItem.class, "Item", 1);
        addMapping(EntityXPOrb.class, "XPOrb", 2);
        addMapping(EntityArrow.class, "Arrow", 10);
        addMapping(EntityCreeper.class, "Creeper", 50);
        addMapping(EntitySkeleton.class, "Skeleton", 51);
        addMapping(EntitySpider.class, "Spider", 52);
        addMapping(EntityGiantZombie.class, "Giant", 53);
        addMapping(EntityZombie.class, "Zombie", 54);
        addMapping(EntityCaveSpider.class, "CaveSpider", 59);
        addMapping(EntityWitch.class, "Witch", 66);
        addMapping(EntityPig.class, "Pig", 90);
        addMapping(EntitySheep.class, "Sheep", 91);
        addMapping(EntityCow.class, "Cow", 92);
        addMapping(EntityWolf.class, "Wolf", 95);
        addMapping(EntityVillager.class, "Villager", 120);
    }

    public static void addMapping(Class par0Class, String par1Str, int par2)
    {
        stringToClassMapping.put(par1Str, par0Class);
        classToStringMapping.put(par0Class, par1Str);
        IDtoClassMapping.put(Integer.valueOf(par2), par0Class);
        classToIDMapping.put(par0Class, Integer.valueOf(par2));
    }

    public static void addMapping(Class par0Class, String par1Str, int par2, int par3, int par4)
    {
        addMapping(par0Class, par1Str, par2);
        entityEggs.put(Integer.valueOf(par2), new int[] {par3, par4});
    }

    static Entity create(Class par0Class, World par1World)
    {
        try
        {
            return par0Class == null ? null : (Entity) par0Class.getConstructor(new Class[] {World.class}).newInstance(new Object[] {par1World});
        }
        catch (Exception e)
        {
            // A constructor that fails throws here; Minecraft's EntityList prints the stack trace
            // and gives null instead.
            throw new IllegalStateException("Can't make an entity of " + par0Class, e);
        }
    }

    public static Entity createEntityByName(String par0Str, World par1World)
    {
        return create((Class) stringToClassMapping.get(par0Str), par1World);
    }

    public static Entity createEntityByID(int par0, World par1World)
    {
        return create((Class) IDtoClassMapping.get(Integer.valueOf(par0)), par1World);
    }

    public static Entity createEntityFromNBT(NBTTagCompound par0NBTTagCompound, World par1World)
    {
        Entity entity = createEntityByName(par0NBTTagCompound.getString("id"), par1World);
        if (entity != null)
        {
            // A null entity is passed back silently in this stub; Minecraft's EntityList logs that
            // it skips the entity.
            entity.f(par0NBTTagCompound);
        }
        return entity;
    }

    public static int getEntityID(Entity par0Entity)
    {
        Integer id = (Integer) classToIDMapping.get(par0Entity.getClass());
        return id == null ? 0 : id.intValue();
    }

    public static String getEntityString(Entity par0Entity)
    {
        return (String) classToStringMapping.get(par0Entity.getClass());
    }

    public static int getId(Entity par0Entity) { return getEntityID(par0Entity); }
    public static int getTypeId(Entity par0Entity) { return getEntityID(par0Entity); }
    public static int a(Entity par0Entity) { return getEntityID(par0Entity); }
    public static Entity a(String par0Str, World par1World) { return createEntityByName(par0Str, par1World); }
}
