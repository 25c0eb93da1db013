// Stand-in for Minecraft 1.5.2's TileEntity: the extra data of one block, ticked by its world and saved as NBT under the
// name its class is registered with. The host calls the obfuscated hooks; each of them calls the readable one.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class TileEntity
{
    private static final Map nameToClassMap = new HashMap();
    public static final Map classToNameMap = new HashMap();
    public World worldObj;
    public int xCoord;
    public int yCoord;
    public int zCoord;
    public int blockMetadata = -1;
    protected boolean tileEntityInvalid;

    static
    {
        // Minecraft's names of the vanilla tile entities the stand-in has
        addMapping(TileEntityChest.class, "Chest");
        addMapping(DiamondJukeboxTileEntity.class, "RecordPlayer");
        addMapping(TileEntityMobSpawner.class, "MobSpawner");
        addMapping(apx.class, "Cauldron");
    }

    public static void addMapping(Class par0Class, String par1Str)
    {
        nameToClassMap.put(par1Str, par0Class);
        classToNameMap.put(par0Class, par1Str);
    }

    public static TileEntity createAndLoadEntity(NBTTagCompound par0NBTTagCompound)
    {
        try
        {
            Class tileClass = (Class) nameToClassMap.get(par0NBTTagCompound.getString("id"));
            TileEntity tile = tileClass == null ? null : (TileEntity) tileClass.newInstance();
            if (tile != null)
            {
                tile.a(par0NBTTagCompound);
            }
            return tile;
        }
        catch (Exception e)
        {
            return null;
        }
    }

    public void setWorldObj(World par1World)
    {
        this.worldObj = par1World;
    }

    public void readFromNBT(NBTTagCompound par1NBTTagCompound)
    {
        this.xCoord = par1NBTTagCompound.getInteger("x");
        this.yCoord = par1NBTTagCompound.getInteger("y");
        this.zCoord = par1NBTTagCompound.getInteger("z");
    }

    public void writeToNBT(NBTTagCompound par1NBTTagCompound)
    {
        // A class with no mapping is simply written without an id, whereas Minecraft's TileEntity
        // throws a RuntimeException in that case.
        if (classToNameMap.containsKey(getClass()))
        {
            par1NBTTagCompound.setString("id", (String) classToNameMap.get(getClass()));
        }
        par1NBTTagCompound.setInteger("x", this.xCoord);
        par1NBTTagCompound.setInteger("y", this.yCoord);
        par1NBTTagCompound.setInteger("z", this.zCoord);
    }

    public void updateEntity() {}

    public int getBlockMetadata()
    {
        // Reads the world on every call, whereas Minecraft's reads it only while blockMetadata is
        // still -1 and then keeps that value.
        this.blockMetadata = this.worldObj.getBlockMetadata(this.xCoord, this.yCoord, this.zCoord);
        return this.blockMetadata;
    }

    public Block getBlockType()
    {
        return Block.blocksList[this.worldObj.getBlockId(this.xCoord, this.yCoord, this.zCoord)];
    }

    /**
     * Empty in this stub, whereas Minecraft's re-reads the block metadata and marks the chunk as
     * changed so that it gets saved.
     */
    public void onInventoryChanged() {}

    public Packet getDescriptionPacket()
    {
        return null;
    }

    public boolean isInvalid()
    {
        return this.tileEntityInvalid;
    }

    public void invalidate()
    {
        this.tileEntityInvalid = true;
    }

    public void validate()
    {
        this.tileEntityInvalid = false;
    }

    public void a(NBTTagCompound par1NBTTagCompound) { readFromNBT(par1NBTTagCompound); }
    public void b(NBTTagCompound par1NBTTagCompound) { writeToNBT(par1NBTTagCompound); }
    public void h() { updateEntity(); }
    public void k_() { onInventoryChanged(); }
    public Packet m() { return getDescriptionPacket(); }
    public int p() { return getBlockMetadata(); }

    // added for mobs
    public World az() { return this.worldObj; }

    // added for rendering
    public double getMaxRenderDistanceSquared()
    {
        return 4096.0D;
    }

    public boolean r() { return isInvalid(); }
}
