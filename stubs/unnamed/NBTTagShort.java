// Stand-in for Minecraft 1.5.2's NBTTagShort.
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagShort extends NBTBase
{
    public short data;

    public NBTTagShort(String par1Str)
    {
        super(par1Str);
    }

    public NBTTagShort(String par1Str, short par2)
    {
        super(par1Str);
        this.data = par2;
    }

    void write(DataOutput par1DataOutput) throws IOException
    {
        par1DataOutput.writeShort(this.data);
    }

    void load(DataInput par1DataInput) throws IOException
    {
        this.data = par1DataInput.readShort();
    }

    public byte getId()
    {
        return 2;
    }

    public NBTBase copy()
    {
        return new NBTTagShort(this.getName(), this.data);
    }

    public boolean equals(Object par1Obj)
    {
        return super.equals(par1Obj) && this.data == ((NBTTagShort) par1Obj).data;
    }

    public String toString()
    {
        return "" + this.data;
    }
}
