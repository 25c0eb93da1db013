// Stand-in for Minecraft 1.5.2's NBTTagIntArray.
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public class NBTTagIntArray extends NBTBase
{
    public int[] intArray;

    public NBTTagIntArray(String par1Str)
    {
        super(par1Str);
    }

    public NBTTagIntArray(String par1Str, int[] par2)
    {
        super(par1Str);
        this.intArray = par2;
    }

    void write(DataOutput par1DataOutput) throws IOException
    {
        par1DataOutput.writeInt(this.intArray.length);
        for (int i = 0; i < this.intArray.length; i++)
        {
            par1DataOutput.writeInt(this.intArray[i]);
        }
    }

    void load(DataInput par1DataInput) throws IOException
    {
        this.intArray = new int[par1DataInput.readInt()];
        for (int i = 0; i < this.intArray.length; i++)
        {
            this.intArray[i] = par1DataInput.readInt();
        }
    }

    public byte getId()
    {
        return 11;
    }

    public NBTBase copy()
    {
        return new NBTTagIntArray(this.getName(), this.intArray.clone());
    }

    public boolean equals(Object par1Obj)
    {
        return super.equals(par1Obj) && Arrays.equals(this.intArray, ((NBTTagIntArray) par1Obj).intArray);
    }
}
