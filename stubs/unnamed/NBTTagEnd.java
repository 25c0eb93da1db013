// Stand-in for Minecraft 1.5.2's NBTTagEnd: the tag that closes a compound.
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;

public class NBTTagEnd extends NBTBase
{
    public NBTTagEnd()
    {
        super(null);
    }

    void write(DataOutput par1DataOutput) {}

    void load(DataInput par1DataInput) {}

    public byte getId()
    {
        return 0;
    }

    public NBTBase copy()
    {
        return new NBTTagEnd();
    }
}
