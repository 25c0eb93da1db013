// Stand-in for Minecraft 1.5.2's NBTBase: a named tag that writes and reads itself in the NBT binary format.
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public abstract class NBTBase
{
    private String name;

    protected NBTBase(String par1Str)
    {
        this.name = par1Str == null ? "" : par1Str;
    }

    abstract void write(DataOutput par1DataOutput) throws IOException;

    abstract void load(DataInput par1DataInput) throws IOException;

    public abstract byte getId();

    public abstract NBTBase copy();

    public String getName()
    {
        return this.name;
    }

    public NBTBase setName(String par1Str)
    {
        this.name = par1Str == null ? "" : par1Str;
        return this;
    }

    public static NBTBase readNamedTag(DataInput par0DataInput) throws IOException
    {
        byte id = par0DataInput.readByte();
        if (id == 0)
        {
            return new NBTTagEnd();
        }
        NBTBase tag = newTag(id, par0DataInput.readUTF());
        tag.load(par0DataInput);
        return tag;
    }

    public static void writeNamedTag(NBTBase par0NBTBase, DataOutput par1DataOutput) throws IOException
    {
        par1DataOutput.writeByte(par0NBTBase.getId());
        if (par0NBTBase.getId() != 0)
        {
            par1DataOutput.writeUTF(par0NBTBase.getName());
            par0NBTBase.write(par1DataOutput);
        }
    }

    /**
     * Type 4, the long tag, has no case here and throws, while Minecraft's NBTBase builds an
     * NBTTagLong for it.
     */
    public static NBTBase newTag(byte par0, String par1Str)
    {
        switch (par0)
        {
            case 0: return new NBTTagEnd();
            case 1: return new NBTTagByte(par1Str);
            case 2: return new NBTTagShort(par1Str);
            case 3: return new NBTTagInt(par1Str);
            case 5: return new NBTTagFloat(par1Str);
            case 6: return new NBTTagDouble(par1Str);
            case 7: return new NBTTagByteArray(par1Str);
            case 8: return new NBTTagString(par1Str);
            case 9: return new NBTTagList(par1Str);
            case 10: return new NBTTagCompound(par1Str);
            case 11: return new NBTTagIntArray(par1Str);
            default: throw new IllegalArgumentException("Unknown NBT tag type " + par0);
        }
    }

    public boolean equals(Object par1Obj)
    {
        return par1Obj instanceof NBTBase && ((NBTBase) par1Obj).getId() == this.getId() && ((NBTBase) par1Obj).getName().equals(this.name);
    }

    public int hashCode()
    {
        return this.name.hashCode() ^ this.getId();
    }
}
