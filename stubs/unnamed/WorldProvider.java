// Stand-in for Minecraft 1.5.2's WorldProvider: which dimension a world is, the biomes of its columns, what makes its
// chunks, and its sky (sun angle, fog colour, clouds), which the renderer would ask for.
package unnamed;

import java.util.Hashtable;

import me.rennomex.cubed.AdditionalDimensionManager;

public abstract class WorldProvider
{
    public World worldObj;
    public int dimensionId;
    public WorldChunkManager worldChunkManager;

    public final void registerWorld(World par1World)
    {
        this.worldObj = par1World;
        registerWorldChunkManager();
    }

    public void registerWorldChunkManager()
    {
        this.worldChunkManager = new WorldChunkManager(this.worldObj);
    }

    public IChunkProvider createChunkProvider()
    {
        return new ChunkProviderGenerate(this.worldObj, this.worldObj.getSeed(), this.worldObj.getWorldInfo().isMapFeaturesEnabled());
    }

    public boolean canCoordinateBeSpawn(int par1, int par2)
    {
        return this.worldObj.getBlockId(par1, this.worldObj.getHeightValue(par1, par2) - 1, par2) == Block.grass.blockID;
    }

    public float calculateCelestialAngle(long par1, float par3)
    {
        float angle = ((int) (par1 % 24000L) + par3) / 24000.0F - 0.25F;
        angle = angle < 0.0F ? angle + 1.0F : (angle > 1.0F ? angle - 1.0F : angle);
        return angle + (1.0F - (float) ((Math.cos(angle * Math.PI) + 1.0D) / 2.0D) - angle) / 3.0F;
    }

    public Vec3 getFogColor(float par1, float par2)
    {
        float light = Math.max(0.0F, Math.min(1.0F, MathHelper.cos(par1 * (float) Math.PI * 2.0F) * 2.0F + 0.5F));
        return Vec3.vecPool.getVecFromPool(0.7529412F * (light * 0.94F + 0.06F), 0.84705883F * (light * 0.94F + 0.06F), light * 0.91F + 0.09F);
    }

    public boolean isSurfaceWorld()
    {
        return true;
    }

    public float getCloudHeight()
    {
        return 128.0F;
    }

    public double getVoidFogYFactor()
    {
        return 0.03125D;
    }

    public abstract String getDimensionName();

    public static WorldProvider getProviderForDimension(int par0)
    {
        WorldProvider provider = AdditionalDimensionManager.getWorldProviderForDimension(par0);
        return provider != null ? provider : (par0 == -1 ? new WorldProviderHell() : (par0 == 1 ? new WorldProviderEnd() : new WorldProviderSurface()));
    }

    // Cubed's additions to WorldProvider
    /** How far the fog lets one see. */
    public float getFogMax()
    {
        return 256.0F;
    }

    /** The values the mod's shaders get in this dimension; "surreality" is 1 in Surreality, else 0. */
    public Hashtable getShaderVariables()
    {
        Hashtable variables = new Hashtable();
        variables.put("surreality", Float.valueOf(0.0F));
        return variables;
    }

    // added for world editing
    /** The level of the stand-in's flat land: its surface, on the grass (and of its seas). */
    public int getAverageGroundLevel()
    {
        return 63;
    }

    public int i() { return getAverageGroundLevel(); }
}
