package unnamed;

import me.rennomex.cubed.AdditionalDimensionManager;

/**
 * The hidden Cow Dimension (only reachable when the "tag2930" property is on): plains everywhere.
 */
public class WorldProviderCowDimension extends WorldProvider {

    @Override
    public void registerWorldChunkManager() {
        this.worldChunkManager = new WorldChunkManagerFixed(BiomeGenBase.plains, 0.5F, 0.5F);
        this.dimensionId = AdditionalDimensionManager.getDimensionID("Cow Dimension");
    }

    @Override
    public String getDimensionName() {
        return "Cow Dimension";
    }
}
