/*
 * Holds a command string, a success counter and a sender name for a block's tile entity, and acts
 * as the command sender when that command runs on the server. The three values are written to and
 * read from NBT, and the same NBT fills the packet that describes the block to clients.
 */
package unnamed;

import java.util.Random;

import net.minecraft.server.MinecraftServer;

public class CommandBlockLogic extends TileEntity implements ICommandSender
{
    /**
     * Changed only through setSuccessCount and readFromNBT; execute does not update it.
     */
    private int successCount = 0;
    private String command = "";
    /**
     * Reported as the sender name, and it stays "@" when loaded NBT has no CustomName key.
     */
    private String customName = "@";

    public void setCommand(String command)
    {
        this.command = command;
        // Marks the tile entity as changed after the new command is stored.
        this.onInventoryChanged();
    }
    
    public String getCommand()
    {
        return this.command;
    }

    /**
     * Returns 0 on the client side (world.isRemote), when MinecraftServer.D() yields null or when
     * server.Z() is false; otherwise it hands this object and the stored command to the server's
     * ICommandManager and returns that result.
     */
    public int execute(World world)
    {
        if(world.isRemote)
            return 0;
        
        MinecraftServer server = MinecraftServer.D();
        if(server != null && server.Z())
        {
            ICommandManager handler = server.E();
            return handler.executeCommand(this, this.command);
        }
        
        return 0;
    }

    @Override
    public String getCommandSenderName()
    {
        return this.customName;
    }

    public void setCustomName(String customName)
    {
        this.customName = customName;
    }
    
    @Override
    public void sendMessage(String msg) {}

    /**
     * Allows permission levels up to 2 whatever the command key, so level 2 passes and level 3 is
     * refused.
     */
    @Override
    public boolean canUseCommand(int permissionLevel, String commandKey)
    {
        return permissionLevel <= 2;
    }

    @Override
    public String translate(String text, Object ... data)
    {
        return text;
    }
    
    @Override
    public void writeToNBT(NBTTagCompound nbt)
    {
        super.writeToNBT(nbt);
        nbt.setString("Command", this.command);
        nbt.setInteger("SuccessCount", this.successCount);
        nbt.setString("CustomName", this.customName);
    }

    /**
     * Reads the keys that writeToNBT writes; a missing CustomName key leaves the current name in
     * place.
     */
    @Override
    public void readFromNBT(NBTTagCompound nbt)
    {
        super.readFromNBT(nbt);
        this.command = nbt.getString("Command");
        this.successCount = nbt.getInteger("SuccessCount");
        
        if(nbt.hasKey("CustomName"))
            this.customName = nbt.getString("CustomName");
    }

    @Override
    public ChunkCoordinates getPlayerCoordinates()
    {
        return new ChunkCoordinates(this.xCoord, this.yCoord, this.zCoord);
    }

    /**
     * Sends the full NBT state from writeToNBT at the block's coordinates, with 2 as the packet's
     * action value.
     */
    @Override
    public Packet getDescriptionPacket()
    {
        NBTTagCompound nbt = new NBTTagCompound();
        this.writeToNBT(nbt);
        return new Packet132TileEntityData(this.xCoord, this.yCoord, this.zCoord, 2, nbt);
    }

    public int getSuccessCount()
    {
        return this.successCount;
    }

    public void setSuccessCount(int successCount)
    {
        this.successCount = successCount;
    }

    /**
     * Needs worldObj to be set, because it returns the world's own Random.
     */
    @Override
    public Random getCommandSenderRandom()
    {
        return this.worldObj.rand;
    }
}
