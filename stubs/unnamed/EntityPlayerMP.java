// Stand-in for Minecraft 1.5.2's EntityPlayerMP: a player on the integrated server, who can send commands.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import me.rennomex.cubed.CubedUndoState;
import me.rennomex.cubed.gen.StructureFile;
import net.minecraft.server.MinecraftServer;

public class EntityPlayerMP extends EntityPlayer implements ICommandSender
{
    public final MinecraftServer mcServer;
    public final ItemInWorldManager theItemInWorldManager;
    public int ping;

    public EntityPlayerMP(MinecraftServer par1MinecraftServer, World par2World, String par3Str, ItemInWorldManager par4ItemInWorldManager)
    {
        super(par2World);
        this.mcServer = par1MinecraftServer;
        this.username = par3Str;
        this.theItemInWorldManager = par4ItemInWorldManager;
        par4ItemInWorldManager.thisPlayerMP = this;
    }

    public String getCommandSenderName()
    {
        return this.username;
    }

    public void sendMessage(String par1Str) {}

    public boolean canUseCommand(int par1, String par2Str)
    {
        return this.mcServer.getConfigurationManager().areCommandsAllowed(this.username);
    }

    public String translate(String par1Str, Object... par2ArrayOfObj)
    {
        return StringTranslate.getInstance().translateKeyFormat(par1Str, par2ArrayOfObj);
    }

    public ChunkCoordinates getPlayerCoordinates()
    {
        return new ChunkCoordinates(MathHelper.floor_double(this.posX), MathHelper.floor_double(this.posY + 0.5D), MathHelper.floor_double(this.posZ));
    }

    public Random getCommandSenderRandom()
    {
        return this.rand;
    }

    // added for mobs
    public final NetServerHandler playerNetServerHandler = new NetServerHandler(this);

    // added for worldgen
    /** The chunks sent to this player. */
    public final java.util.List loadedChunks = new java.util.LinkedList();

    // added for items
    /**
     * The server's side of a left-click on an entity: within the held item's reach (Cubed's hook), the item's damage; the item
     * is told of the hit and goes when it breaks.
     */
    public void attackTargetEntityWithCurrentItem(Entity par1Entity)
    {
        ItemStack stack = getCurrentEquippedItem();
        if (stack == null)
        {
            super.attackTargetEntityWithCurrentItem(par1Entity);
        }
        else if (getDistanceToEntity(par1Entity) <= stack.getItem().getEntityReachDistance(stack)
            && par1Entity.a(DamageSource.causePlayerDamage(this), stack.getItem().getDamageVsEntity(par1Entity, stack)) && par1Entity instanceof EntityLiving)
        {
            stack.getItem().hitEntity(stack, (EntityLiving) par1Entity, this);
            this.inventory.mainInventory[this.inventory.currentItem] = stack.stackSize > 0 ? stack : null;
        }
    }

    // Cubed's additions to EntityPlayerMP
    /** The area copied with /copy, which /paste and the generation brush place. */
    public StructureFile copiedArea;
    /** The block ids the generation brush leaves out (/brushalpha). */
    public int[] brushIgnoreBlockIDs;
    /** Snapshots of edited areas (CubedUndoState), the latest last. */
    public List undoStates = new ArrayList();
    public List redoStates = new ArrayList();

    /**
     * Saves the area before an edit; a new edit forgets what was undone. At most CubedOther.maxUndoStates are kept.
     */
    public void pushUndoState(int[] par1ArrayOfInteger, int[] par2ArrayOfInteger)
    {
        this.undoStates.add(new CubedUndoState(this.worldObj, par1ArrayOfInteger, par2ArrayOfInteger));
        if (this.undoStates.size() > CubedOther.maxUndoStates)
        {
            this.undoStates.remove(0);
        }
        this.redoStates.clear();
    }

    /**
     * Restores the latest saved area, saving its present state for /redo.
     */
    public void loadUndoState()
    {
        loadState(this.undoStates, this.redoStates);
    }

    public void loadRedoState()
    {
        loadState(this.redoStates, this.undoStates);
    }

    private void loadState(List par1List, List par2List)
    {
        CubedUndoState state = (CubedUndoState) par1List.remove(par1List.size() - 1);
        StructureFile area = state.savedState;
        par2List.add(new CubedUndoState(this.worldObj, state.smallerPoint, new int[] {area.width, area.height, area.length}));
        state.loadFromState(this.worldObj);
    }
}
