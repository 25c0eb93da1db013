// Stand-in for Minecraft 1.5.2's NBTTagFloat.
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagFloat extends NBTBase
{
    public float data;

    public NBTTagFloat(String par1Str)
    {
        super(par1Str);
    }

    public NBTTagFloat(String par1Str, float par2)
    {
        super(par1Str);
        this.data = par2;
    }

    void write(DataOutput par1DataOutput) throws IOException
    {
        par1DataOutput.writeFloat(this.data);
    }

    void load(DataInput par1DataInput) throws IOException
    {
        this.data = par1DataInput.readFloat();
    }

    public byte getId()
    {
        return 5;
    }

    public NBTBase copy()
    {
        return new NBTTagFloat(this.getName(), this.data);
    }

    public boolean equals(Object par1Obj)
    {
        return super.equals(par1Obj) && this.data == ((NBTTagFloat) par1Obj).data;
    }

    public String toString()
    {
        return "" + this.data;
    }
}
