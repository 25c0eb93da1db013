// Stand-in for ModLoader's BaseMod: a mod, and the hooks ModLoader calls on it.
package unnamed;

import java.util.Random;

import net.minecraft.client.Minecraft;

/**
 * Each hook has an empty, null or false default, so a mod overrides only what it needs;
 * generateDimension is not part of ModLoader's BaseMod.
 */
public abstract class BaseMod
{
    public abstract String getVersion();

    public abstract void load();

    public void modsLoaded() {}

    public void generateSurface(World par1World, Random par2Random, int par3, int par4) {}

    public void generateNether(World par1World, Random par2Random, int par3, int par4) {}

    // Cubed's additions to BaseMod
    public void generateDimension(int par1, World par2World, Random par3Random, int par4, int par5) {}

    public boolean onTickInGame(float par1, Minecraft par2Minecraft)
    {
        return false;
    }

    // added for mobs
    public void addRenderer(java.util.Map par1Map) {}

    public void onItemPickup(EntityPlayer par1EntityPlayer, ItemStack par2ItemStack) {}

    public Entity spawnEntity(int par1, World par2World, double par3, double par5, double par7)
    {
        return null;
    }

    public Entity spawnEntity(World par1World, SpawnPacket par2SpawnPacket)
    {
        return spawnEntity(par2SpawnPacket.entityType, par1World, par2SpawnPacket.xPosition / 32.0D, par2SpawnPacket.yPosition / 32.0D, par2SpawnPacket.zPosition / 32.0D);
    }

    public SpawnPacket getSpawnPacket(Entity par1Entity, int par2)
    {
        return null;
    }

    // added for world editing
    public void serverCustomPayload(NetServerHandler par1NetServerHandler, Packet250CustomPayload par2Packet250CustomPayload) {}

    public void clientCustomPayload(NetClientHandler par1NetClientHandler, Packet250CustomPayload par2Packet250CustomPayload) {}

    // added for screens
    public GuiContainer getContainerGUI(ClientPlayer par1ClientPlayer, int par2, int par3, int par4, int par5)
    {
        return null;
    }

    public void keyboardEvent(KeyBinding par1KeyBinding) {}

    public void renderInvBlock(RenderBlocks par1RenderBlocks, Block par2Block, int par3, int par4) {}

    public boolean renderWorldBlock(RenderBlocks par1RenderBlocks, IBlockAccess par2IBlockAccess, int par3, int par4, int par5, Block par6Block, int par7)
    {
        return false;
    }
}
