// Stand-in for Minecraft 1.5.2's NBTTagString.
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagString extends NBTBase
{
    public String data;

    public NBTTagString(String par1Str)
    {
        super(par1Str);
    }

    public NBTTagString(String par1Str, String par2Str)
    {
        super(par1Str);
        this.data = par2Str;
        if (par2Str == null)
        {
            throw new IllegalArgumentException("Empty string not allowed");
        }
    }

    void write(DataOutput par1DataOutput) throws IOException
    {
        par1DataOutput.writeUTF(this.data);
    }

    void load(DataInput par1DataInput) throws IOException
    {
        this.data = par1DataInput.readUTF();
    }

    public byte getId()
    {
        return 8;
    }

    public NBTBase copy()
    {
        return new NBTTagString(this.getName(), this.data);
    }

    /**
     * Null data, as left by the one-name constructor, throws here, while Minecraft's NBTTagString
     * counts two null strings as equal.
     */
    public boolean equals(Object par1Obj)
    {
        return super.equals(par1Obj) && this.data.equals(((NBTTagString) par1Obj).data);
    }

    public String toString()
    {
        return this.data;
    }
}
