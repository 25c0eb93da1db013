/*
 * Defines a test dimension with a fixed desert biome, its own chunk provider, short fog at a
 * distance of 15, full void fog, clouds at height 0, and spawning allowed at any coordinate. Its
 * ID is looked up under "Test Boss", while its reported dimension name is "Boss Test".
 */
package unnamed;

import me.rennomex.cubed.AdditionalDimensionManager;

public class WorldProviderTestBoss extends WorldProvider {
    @Override
    public void registerWorldChunkManager() {
        // Every position gets the desert biome, with temperature and rainfall both fixed at 0.5.
        this.worldChunkManager = new WorldChunkManagerFixed(BiomeGenBase.desert, 0.5F, 0.5F);
        this.dimensionId = AdditionalDimensionManager.getDimensionID("Test Boss");
    }

    @Override
    public float getFogMax()
    {
    	return 15;
    }

    @Override
    public double getVoidFogYFactor() {
        return 1.0D;
    }



    @Override
    public IChunkProvider createChunkProvider() {
        return new ChunkProviderTestBoss(this.worldObj, this.worldObj.getSeed(), this.worldObj.getWorldInfo().getGeneratorOptions());
    }



    @Override
    public boolean canCoordinateBeSpawn(int x, int z) {
        return true;
    }

    @Override
    public boolean isSurfaceWorld() {
        return true;
    }

    @Override
    public float getCloudHeight() {
        return 0.0f;
    }

    @Override
    public String getDimensionName() {
        return "Boss Test";
    }
}
