// Stand-in for Minecraft 1.5.2's NBTTagDouble.
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagDouble extends NBTBase
{
    public double data;

    public NBTTagDouble(String par1Str)
    {
        super(par1Str);
    }

    public NBTTagDouble(String par1Str, double par2)
    {
        super(par1Str);
        this.data = par2;
    }

    void write(DataOutput par1DataOutput) throws IOException
    {
        par1DataOutput.writeDouble(this.data);
    }

    void load(DataInput par1DataInput) throws IOException
    {
        this.data = par1DataInput.readDouble();
    }

    public byte getId()
    {
        return 6;
    }

    public NBTBase copy()
    {
        return new NBTTagDouble(this.getName(), this.data);
    }

    public boolean equals(Object par1Obj)
    {
        return super.equals(par1Obj) && this.data == ((NBTTagDouble) par1Obj).data;
    }

    public String toString()
    {
        return "" + this.data;
    }
}
