// Stand-in for Minecraft 1.5.2's NBTTagByteArray.
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public class NBTTagByteArray extends NBTBase
{
    public byte[] byteArray;

    public NBTTagByteArray(String par1Str)
    {
        super(par1Str);
    }

    public NBTTagByteArray(String par1Str, byte[] par2)
    {
        super(par1Str);
        this.byteArray = par2;
    }

    void write(DataOutput par1DataOutput) throws IOException
    {
        par1DataOutput.writeInt(this.byteArray.length);
        par1DataOutput.write(this.byteArray);
    }

    void load(DataInput par1DataInput) throws IOException
    {
        this.byteArray = new byte[par1DataInput.readInt()];
        for (int i = 0; i < this.byteArray.length; i++)
        {
            this.byteArray[i] = par1DataInput.readByte();
        }
    }

    public byte getId()
    {
        return 7;
    }

    public NBTBase copy()
    {
        return new NBTTagByteArray(this.getName(), this.byteArray.clone());
    }

    public boolean equals(Object par1Obj)
    {
        return super.equals(par1Obj) && Arrays.equals(this.byteArray, ((NBTTagByteArray) par1Obj).byteArray);
    }
}
