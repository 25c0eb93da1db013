// Stand-in for Minecraft 1.5.2's NBTTagList: an ordered list of tags of one type.
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase
{
    private List tagList = new ArrayList();
    private byte tagType;

    public NBTTagList()
    {
        super("");
    }

    public NBTTagList(String par1Str)
    {
        super(par1Str);
    }

    void write(DataOutput par1DataOutput) throws IOException
    {
        this.tagType = this.tagList.isEmpty() ? 1 : ((NBTBase) this.tagList.get(0)).getId();
        par1DataOutput.writeByte(this.tagType);
        par1DataOutput.writeInt(this.tagList.size());
        for (int i = 0; i < this.tagList.size(); i++)
        {
            ((NBTBase) this.tagList.get(i)).write(par1DataOutput);
        }
    }

    void load(DataInput par1DataInput) throws IOException
    {
        this.tagType = par1DataInput.readByte();
        int count = par1DataInput.readInt();
        this.tagList = new ArrayList();
        for (int i = 0; i < count; i++)
        {
            NBTBase tag = NBTBase.newTag(this.tagType, null);
            tag.load(par1DataInput);
            this.tagList.add(tag);
        }
    }

    public byte getId()
    {
        return 9;
    }

    public void appendTag(NBTBase par1NBTBase)
    {
        this.tagType = par1NBTBase.getId();
        this.tagList.add(par1NBTBase);
    }

    public NBTBase removeTag(int par1)
    {
        return (NBTBase) this.tagList.remove(par1);
    }

    public NBTBase tagAt(int par1)
    {
        return (NBTBase) this.tagList.get(par1);
    }

    public int tagCount()
    {
        return this.tagList.size();
    }

    public NBTBase copy()
    {
        NBTTagList list = new NBTTagList(this.getName());
        list.tagType = this.tagType;
        for (int i = 0; i < this.tagList.size(); i++)
        {
            list.tagList.add(((NBTBase) this.tagList.get(i)).copy());
        }
        return list;
    }

    public boolean equals(Object par1Obj)
    {
        // Only the tags are compared here, unlike Minecraft, which also requires both lists to
        // have the same tag type, so two empty lists with different tag types are equal in this
        // stub.
        return super.equals(par1Obj) && this.tagList.equals(((NBTTagList) par1Obj).tagList);
    }

    public void a(NBTBase par1NBTBase) { appendTag(par1NBTBase); }
    public NBTBase b(int par1) { return tagAt(par1); }
    public int c() { return tagCount(); }
}
