// Stand-in for Minecraft 1.5.2's NBTTagByte.
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagByte extends NBTBase
{
    public byte data;

    public NBTTagByte(String par1Str)
    {
        super(par1Str);
    }

    public NBTTagByte(String par1Str, byte par2)
    {
        super(par1Str);
        this.data = par2;
    }

    void write(DataOutput par1DataOutput) throws IOException
    {
        par1DataOutput.writeByte(this.data);
    }

    void load(DataInput par1DataInput) throws IOException
    {
        this.data = par1DataInput.readByte();
    }

    public byte getId()
    {
        return 1;
    }

    public NBTBase copy()
    {
        return new NBTTagByte(this.getName(), this.data);
    }

    public boolean equals(Object par1Obj)
    {
        return super.equals(par1Obj) && this.data == ((NBTTagByte) par1Obj).data;
    }

    public String toString()
    {
        return "" + this.data;
    }
}
