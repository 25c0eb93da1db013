/*
 * Describes one structure placed in a world: its type, name, an axis-aligned box, lore, a danger
 * rating and the players who found it, and converts it to and from an NBT compound. The nested
 * enum gives each danger rating a colour, label and description, and looks ratings up by label,
 * which is the string saveToNBT writes and the NBT constructor reads. Discoverers are kept twice:
 * as strings in discoverList and as an NBT list that saveToNBT writes out. getLoreAsList wraps the
 * lore into §o-prefixed lines for display.
 */
package me.rennomex.cubed.gen;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.EntityPlayer;
import unnamed.NBTBase;
import unnamed.NBTTagCompound;
import unnamed.NBTTagList;
import unnamed.NBTTagString;

public class StructureInfo {

    public static enum EnumStructureDanger {
        SAFE(0x00ff00, "Safe", "This structure should be safe."),
        CAUTION(0xffdd00, "Caution", "Take caution, and don't annoy anyone"),
        DANGEROUS(0xff9000, "Dangerous", "Stay away unless you're well equipped!"),
        GTFO(0xff0000, "GTFO", "Run! Get out while you still can!");

        // Filled by the constants' constructors, which run before static initializers
        private static HashMap map;
        private String name;
        private String desc;
        private int colour;

        private EnumStructureDanger(int col, String name, String desc) {
            this.name = name;
            this.desc = desc;
            colour = col;

            this.addToMap();
        }

        private void addToMap() {
            if (map == null)
                map = new HashMap();

            this.map.put(name, this);
        }

        /**
         * Looks up by label, such as Safe, not by constant name; an unknown label returns null.
         */
        public static EnumStructureDanger getEnumFromString(String str) {
            return (EnumStructureDanger)map.get(str);
        }

        @Override
        public String toString() {
            return name;
        }

        public String getDescription() {
            return desc;
        }

        public int getColour() {
            return colour;
        }
    }

    private int id = 0;
    private String structureType;
    private String name;
    private int minX;
    private int minY;
    private int minZ;
    private int maxX;
    private int maxY;
    private int maxZ;
    private String lore = "";
    private EnumStructureDanger danger = EnumStructureDanger.SAFE;
    /**
     * NBT form of discoverList, appended to alongside it so saveToNBT can write it directly.
     */
    private NBTTagList discoverers;
    private ArrayList discoverList = new ArrayList();

    public StructureInfo(String type, int sx, int sy, int sz, int ex, int ey, int ez) {
        this(type, type, sx, sy, sz, ex, ey, ez);
    }

    public StructureInfo(String type, String name, int sx, int sy, int sz, int ex, int ey, int ez) {
        structureType = type;
        this.name = name;
        minX = sx;
        minY = sy;
        minZ = sz;
        maxX = ex;
        maxY = ey;
        maxZ = ez;
        danger = EnumStructureDanger.SAFE;
        discoverers = new NBTTagList("discoverers");
    }

    public StructureInfo(NBTTagCompound nbt) {
        structureType = nbt.getString("type");
        name = nbt.getString("name");
        minX = nbt.getInteger("minX");
        minY = nbt.getInteger("minY");
        minZ = nbt.getInteger("minZ");
        maxX = nbt.getInteger("maxX");
        maxY = nbt.getInteger("maxY");
        maxZ = nbt.getInteger("maxZ");
        // A missing or unknown label leaves danger null, and getDanger then reports SAFE.
        danger = EnumStructureDanger.getEnumFromString(nbt.getString("danger"));

        if (nbt.hasKey("lore"))
            lore = nbt.getString("lore");

        // Keeps the list that was read, so later setDiscovered calls append to it; only string
        // tags reach discoverList.
        discoverers = nbt.getTagList("discoverers");

        for (int i = 0; i < discoverers.tagCount(); i++) {
            NBTBase tag = discoverers.tagAt(i);
            if (tag instanceof NBTTagString) {
                discoverList.add(((NBTTagString)tag).data);
            }
        }
    }

    public StructureInfo setLore(String lore) {
        this.lore = lore;
        return this;
    }

    public void setDiscovered(EntityPlayer player) {
        discoverList.add(player.am());
        // Tag names count from disc1, because the size is taken after the add.
        discoverers.appendTag(new NBTTagString("disc" + discoverList.size(), player.am()));
    }

    public StructureInfo setDanger(EnumStructureDanger danger) {
        this.danger = danger;
        return this;
    }

    public void saveToNBT(NBTTagList nbtTagList) {
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.setString("type", structureType);
        nbt.setString("name", name);
        nbt.setInteger("minX", minX);
        nbt.setInteger("minY", minY);
        nbt.setInteger("minZ", minZ);
        nbt.setInteger("maxX", maxX);
        nbt.setInteger("maxY", maxY);
        nbt.setInteger("maxZ", maxZ);
        nbt.setString("danger", getDanger().toString());
        nbt.setTag("discoverers", discoverers);
        // Empty lore is left out, and the NBT constructor then keeps the empty default.
        if (!lore.equals("")) nbt.setString("lore", lore);

        nbtTagList.appendTag(nbt);
    }

    /**
     * All bounds are exclusive: with minX 0 and maxX 10, only x from 1 to 9 counts as inside.
     */
    public boolean isInsideStructure(int x, int y, int z) {
        return x > minX && x < maxX && y > minY && y < maxY && z > minZ && z < maxZ;
    }

    public int getId() {
        return id;
    }

    public String getStructureType() {
        return structureType;
    }

    public String getName() {
        return name;
    }

    public String getLore() {
        return lore == null ? "" : lore;
    }

    public int getMinX() {
        return minX;
    }

    public int getMinY() {
        return minY;
    }

    public int getMinZ() {
        return minZ;
    }

    public int getMaxX() {
        return maxX;
    }

    public int getMaxY() {
        return maxY;
    }

    public int getMaxZ() {
        return maxZ;
    }

    public EnumStructureDanger getDanger() {
        return danger == null ? EnumStructureDanger.SAFE : danger;
    }

    public String getDangerString() {
        return getDanger().toString();
    }

    /**
     * Breaks the lore at the last space at or before length, or at the first later space if there
     * is none. The last word, with no space after it, is joined onto the previous line, so a line
     * can run past length. Lore aaa bbb ccc with length 5 gives the lines aaa and bbb ccc. Empty
     * lore gives an empty list.
     */
    public ArrayList getLoreAsList(int length) {
        String desc = getLore();
        ArrayList list = new ArrayList();

        while (true) {
            int index = desc.lastIndexOf(" ", length);
            if (index == -1)
                index = desc.indexOf(" ", length);

            if (index == -1) {
                if (list.size() > 0)
                    list.set(list.size() - 1, ("§o" + (String)list.get(list.size() - 1) + " " + desc).trim());
                else if (desc.length() > 0)
                    list.add("§o" + desc.trim());

                return list;
            } else {
                String substr = desc.substring(0, index).trim();
                list.add("§o" + substr);
                desc = desc.substring(index + 1);
            }
        }
    }
}
