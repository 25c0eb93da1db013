// Stand-in for Minecraft 1.5.2's NBTTagInt.
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagInt extends NBTBase
{
    public int data;

    public NBTTagInt(String par1Str)
    {
        super(par1Str);
    }

    public NBTTagInt(String par1Str, int par2)
    {
        super(par1Str);
        this.data = par2;
    }

    void write(DataOutput par1DataOutput) throws IOException
    {
        par1DataOutput.writeInt(this.data);
    }

    void load(DataInput par1DataInput) throws IOException
    {
        this.data = par1DataInput.readInt();
    }

    public byte getId()
    {
        return 3;
    }

    public NBTBase copy()
    {
        return new NBTTagInt(this.getName(), this.data);
    }

    public boolean equals(Object par1Obj)
    {
        return super.equals(par1Obj) && this.data == ((NBTTagInt) par1Obj).data;
    }

    public String toString()
    {
        return "" + this.data;
    }
}
