// Stand-in for Minecraft 1.5.2's TileEntityMobSpawner: a spawner block's logic, which keeps the name of the entity it
// spawns (nothing is spawned in the stand-in).
package unnamed;

public class TileEntityMobSpawner extends TileEntity
{
    private final MobSpawnerBaseLogic spawnerLogic = new MobSpawnerBaseLogic();

    public MobSpawnerBaseLogic getSpawner()
    {
        return this.spawnerLogic;
    }

    public void readFromNBT(NBTTagCompound par1NBTTagCompound)
    {
        super.readFromNBT(par1NBTTagCompound);
        this.spawnerLogic.setEntityName(par1NBTTagCompound.getString("EntityId"));
    }

    public void writeToNBT(NBTTagCompound par1NBTTagCompound)
    {
        super.writeToNBT(par1NBTTagCompound);
        par1NBTTagCompound.setString("EntityId", this.spawnerLogic.getEntityNameToSpawn());
    }

    public MobSpawnerBaseLogic a() { return getSpawner(); }
}
