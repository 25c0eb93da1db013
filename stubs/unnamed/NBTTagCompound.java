// Stand-in for Minecraft 1.5.2's NBTTagCompound: named tags by name, under their readable and obfuscated names.
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Long values have no setter or getter here, unlike Minecraft's NBTTagCompound, which has setLong
 * and getLong.
 */
public class NBTTagCompound extends NBTBase
{
    private Map tagMap = new HashMap();

    public NBTTagCompound()
    {
        super("");
    }

    public NBTTagCompound(String par1Str)
    {
        super(par1Str);
    }

    void write(DataOutput par1DataOutput) throws IOException
    {
        Iterator iterator = this.tagMap.values().iterator();
        while (iterator.hasNext())
        {
            NBTBase.writeNamedTag((NBTBase) iterator.next(), par1DataOutput);
        }
        par1DataOutput.writeByte(0);
    }

    void load(DataInput par1DataInput) throws IOException
    {
        this.tagMap.clear();
        NBTBase tag;
        while ((tag = NBTBase.readNamedTag(par1DataInput)).getId() != 0)
        {
            this.tagMap.put(tag.getName(), tag);
        }
    }

    public Collection getTags()
    {
        return this.tagMap.values();
    }

    public byte getId()
    {
        return 10;
    }

    public void setTag(String par1Str, NBTBase par2NBTBase)
    {
        this.tagMap.put(par1Str, par2NBTBase.setName(par1Str));
    }

    public void setByte(String par1Str, byte par2)
    {
        setTag(par1Str, new NBTTagByte(par1Str, par2));
    }

    public void setShort(String par1Str, short par2)
    {
        setTag(par1Str, new NBTTagShort(par1Str, par2));
    }

    public void setInteger(String par1Str, int par2)
    {
        setTag(par1Str, new NBTTagInt(par1Str, par2));
    }

    public void setFloat(String par1Str, float par2)
    {
        setTag(par1Str, new NBTTagFloat(par1Str, par2));
    }

    public void setDouble(String par1Str, double par2)
    {
        setTag(par1Str, new NBTTagDouble(par1Str, par2));
    }

    public void setString(String par1Str, String par2Str)
    {
        setTag(par1Str, new NBTTagString(par1Str, par2Str));
    }

    public void setByteArray(String par1Str, byte[] par2ArrayOfByte)
    {
        setTag(par1Str, new NBTTagByteArray(par1Str, par2ArrayOfByte));
    }

    public void setIntArray(String par1Str, int[] par2ArrayOfInteger)
    {
        setTag(par1Str, new NBTTagIntArray(par1Str, par2ArrayOfInteger));
    }

    public void setCompoundTag(String par1Str, NBTTagCompound par2NBTTagCompound)
    {
        setTag(par1Str, par2NBTTagCompound);
    }

    public void setBoolean(String par1Str, boolean par2)
    {
        setByte(par1Str, (byte) (par2 ? 1 : 0));
    }

    public NBTBase getTag(String par1Str)
    {
        return (NBTBase) this.tagMap.get(par1Str);
    }

    public boolean hasKey(String par1Str)
    {
        return this.tagMap.containsKey(par1Str);
    }

    public byte getByte(String par1Str)
    {
        return hasKey(par1Str) ? ((NBTTagByte) getTag(par1Str)).data : 0;
    }

    public short getShort(String par1Str)
    {
        return hasKey(par1Str) ? ((NBTTagShort) getTag(par1Str)).data : 0;
    }

    public int getInteger(String par1Str)
    {
        return hasKey(par1Str) ? ((NBTTagInt) getTag(par1Str)).data : 0;
    }

    public float getFloat(String par1Str)
    {
        return hasKey(par1Str) ? ((NBTTagFloat) getTag(par1Str)).data : 0.0F;
    }

    public double getDouble(String par1Str)
    {
        return hasKey(par1Str) ? ((NBTTagDouble) getTag(par1Str)).data : 0.0D;
    }

    public String getString(String par1Str)
    {
        return hasKey(par1Str) ? ((NBTTagString) getTag(par1Str)).data : "";
    }

    public byte[] getByteArray(String par1Str)
    {
        return hasKey(par1Str) ? ((NBTTagByteArray) getTag(par1Str)).byteArray : new byte[0];
    }

    public int[] getIntArray(String par1Str)
    {
        return hasKey(par1Str) ? ((NBTTagIntArray) getTag(par1Str)).intArray : new int[0];
    }

    public NBTTagCompound getCompoundTag(String par1Str)
    {
        return hasKey(par1Str) ? (NBTTagCompound) getTag(par1Str) : new NBTTagCompound(par1Str);
    }

    public NBTTagList getTagList(String par1Str)
    {
        return hasKey(par1Str) ? (NBTTagList) getTag(par1Str) : new NBTTagList(par1Str);
    }

    public boolean getBoolean(String par1Str)
    {
        return getByte(par1Str) != 0;
    }

    public void removeTag(String par1Str)
    {
        this.tagMap.remove(par1Str);
    }

    public NBTBase copy()
    {
        NBTTagCompound compound = new NBTTagCompound(this.getName());
        Iterator iterator = this.tagMap.values().iterator();
        while (iterator.hasNext())
        {
            NBTBase tag = (NBTBase) iterator.next();
            compound.setTag(tag.getName(), tag.copy());
        }
        return compound;
    }

    public boolean equals(Object par1Obj)
    {
        return super.equals(par1Obj) && this.tagMap.equals(((NBTTagCompound) par1Obj).tagMap);
    }

    public void a(String par1Str, NBTBase par2NBTBase) { setTag(par1Str, par2NBTBase); }
    public void a(String par1Str, byte par2) { setByte(par1Str, par2); }
    public void a(String par1Str, short par2) { setShort(par1Str, par2); }
    public void a(String par1Str, int par2) { setInteger(par1Str, par2); }
    public void a(String par1Str, float par2) { setFloat(par1Str, par2); }
    public void a(String par1Str, double par2) { setDouble(par1Str, par2); }
    public void a(String par1Str, String par2Str) { setString(par1Str, par2Str); }
    public void a(String par1Str, int[] par2ArrayOfInteger) { setIntArray(par1Str, par2ArrayOfInteger); }
    public void a(String par1Str, boolean par2) { setBoolean(par1Str, par2); }
    public boolean b(String par1Str) { return hasKey(par1Str); }
    public byte c(String par1Str) { return getByte(par1Str); }
    public short d(String par1Str) { return getShort(par1Str); }
    public int e(String par1Str) { return getInteger(par1Str); }
    public float g(String par1Str) { return getFloat(par1Str); }
    public double h(String par1Str) { return getDouble(par1Str); }
    public String i(String par1Str) { return getString(par1Str); }
    public int[] k(String par1Str) { return getIntArray(par1Str); }
    public NBTTagList m(String par1Str) { return getTagList(par1Str); }
    public boolean n(String par1Str) { return getBoolean(par1Str); }
}
