// Stand-in for ModLoader's BaseMod: a mod, and the hooks ModLoader calls on it.
package unnamed;

import java.util.Random;

import net.minecraft.client.Minecraft;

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
}
