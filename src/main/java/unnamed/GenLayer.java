/*
 * Builds a tree of map layers, each producing an int array through getInts, and gives each layer
 * repeatable random draws. createBiomeLayers wires the concrete layers together and seeds the two
 * returned tops. initWorldSeed recurses down parent links, mixing the world seed with each layer's
 * baseSeed. A layer then calls initChunkSeed with two values before drawing with nextInt, so draws
 * depend on the world seed, the layer and those values. Calls must come in that order, or draws
 * start from a stale or default state.
 */
package unnamed;

public abstract class GenLayer
{
    /**
     * World seed mixed with baseSeed; initChunkSeed starts from it, and nextInt adds it back after
     * every draw.
     */
    private long seed;

    /** parent layer, seeded together with this one */
    protected GenLayer parent;

    /**
     * LCG state set from the seed and the two values passed to initChunkSeed,
     * advanced by nextInt.
     */
    private long chunkSeed;

    /**
     * mixed from the seed passed to the constructor; added into the seed in initWorldSeed
     */
    private long baseSeed;

    /**
     * genlayerbiome is the shared input of two forks. One runs through GenLayerRemoveOcean and
     * zooms to GenLayerAddIsland4; the other runs through GenLayerBiomeSwitch, GenLayerHills and
     * the zoom loop. Both meet in GenLayerRiverInit, which GenLayerRiver wraps, and the returned
     * array holds riverinit, river, riverinit.
     */
    public static GenLayer[] createBiomeLayers(long par0, WorldType par2WorldType)
    {
        GenLayerIsland genlayerisland = new GenLayerIsland(1L);
        GenLayerFuzzyZoom genlayerfuzzyzoom = new GenLayerFuzzyZoom(2000L, genlayerisland);
        GenLayerAddIsland genlayeraddisland = new GenLayerAddIsland(1L, genlayerfuzzyzoom);
        GenLayerZoom genlayerzoom = new GenLayerZoom(2001L, genlayeraddisland);
        genlayeraddisland = new GenLayerAddIsland(2L, genlayerzoom);
        GenLayerAddSnow genlayeraddsnow = new GenLayerAddSnow(2L, genlayeraddisland);
        genlayerzoom = new GenLayerZoom(2002L, genlayeraddsnow);
        genlayeraddisland = new GenLayerAddIsland(3L, genlayerzoom);
        genlayerzoom = new GenLayerZoom(2003L, genlayeraddisland);
        genlayeraddisland = new GenLayerAddIsland(4L, genlayerzoom);
        GenLayerBiome genlayerbiome = new GenLayerBiome(5L, genlayeraddisland);
        // Zoom count is 4 by default, 6 for LARGE_BIOMES and 5 for NORMAL_BIOMES; LARGE_BIOMES
        // thus passes 8 to the zoom on the first fork and runs the loop 6 times.
        byte b0 = 4;

        if (par2WorldType == WorldType.LARGE_BIOMES)
        {
            b0 = 6;
        }
        else if (par2WorldType == WorldType.NORMAL_BIOMES)
        {
            b0 = 5;
        }

        GenLayer genlayer = GenLayerZoom.zoom(1000L, genlayerbiome, 0);
        GenLayerRemoveOcean genlayerremoveocean = new GenLayerRemoveOcean(100L, genlayer);
        genlayer = GenLayerZoom.zoom(1000L, genlayerremoveocean, b0 + 2);
        GenLayerAddIsland3 genlayeraddisland3 = new GenLayerAddIsland3(1L, genlayer);
        GenLayerAddIsland4 genlayeraddisland4 = new GenLayerAddIsland4(1000L, genlayeraddisland3);
        GenLayer genlayer1 = GenLayerZoom.zoom(1000L, genlayerbiome, 0);
        GenLayerBiomeSwitch genlayerbiomeswitch = new GenLayerBiomeSwitch(200L, genlayer1, par2WorldType);
        genlayer1 = GenLayerZoom.zoom(1000L, genlayerbiomeswitch, 2);
        Object object = new GenLayerHills(1000L, genlayer1);

        // Each pass adds a zoom seeded 1000 + i; pass 0 then adds an island layer, and pass 1 adds
        // shore followed by smooth. With b0 = 4 the zoom seeds run from 1000 to 1003.
        for (int i = 0; i < b0; ++i)
        {
            object = new GenLayerZoom((long)(1000 + i), (GenLayer)object);

            if (i == 0)
            {
                object = new GenLayerAddIsland(3L, (GenLayer)object);
            }

            if (i == 1)
            {
                object = new GenLayerShore(1000L, (GenLayer)object);
            }
            
            if (i == 1)
            {
                object = new GenLayerSmooth(1000L, (GenLayer)object);
            }   
        }

        GenLayerAddIsland4 genlayeraddisland41 = new GenLayerAddIsland4(1000L, (GenLayer)object);
        GenLayerRiverInit genlayerriverinit = new GenLayerRiverInit(100L, genlayeraddisland41, genlayeraddisland4);
        GenLayerRiver genlayerriver = new GenLayerRiver(10L, genlayerriverinit);

        genlayerriverinit.initWorldSeed(par0);
        genlayerriver.initWorldSeed(par0);
        return new GenLayer[] {genlayerriverinit, genlayerriver, genlayerriverinit};
    }

    public GenLayer(long par1)
    {
        this.baseSeed = par1;
        // Three rounds of x = x * (x * A + B) + value, with the two constants shown as A and B,
        // fold the layer's own value into baseSeed; long overflow wraps silently.
        this.baseSeed *= this.baseSeed * 6364136223846793005L + 1442695040888963407L;
        this.baseSeed += par1;
        this.baseSeed *= this.baseSeed * 6364136223846793005L + 1442695040888963407L;
        this.baseSeed += par1;
        this.baseSeed *= this.baseSeed * 6364136223846793005L + 1442695040888963407L;
        this.baseSeed += par1;
    }

    public void initWorldSeed(long par1)
    {
        this.seed = par1;

        if (this.parent != null)
        {
            this.parent.initWorldSeed(par1);
        }

        // The parent is seeded first, but order does not change results, since each layer mixes
        // its own baseSeed into the same world seed through three rounds of the same step.
        this.seed *= this.seed * 6364136223846793005L + 1442695040888963407L;
        this.seed += this.baseSeed;
        this.seed *= this.seed * 6364136223846793005L + 1442695040888963407L;
        this.seed += this.baseSeed;
        this.seed *= this.seed * 6364136223846793005L + 1442695040888963407L;
        this.seed += this.baseSeed;
    }

    public void initChunkSeed(long par1, long par3)
    {
    	// Overwrites chunkSeed from seed and mixes in the first and second arguments twice in
    	// alternation, discarding earlier draws, so the same seed and arguments always restart the
    	// same sequence.
    	this.chunkSeed = seed;
    	this.chunkSeed *= this.chunkSeed * 6364136223846793005L + 1442695040888963407L;
    	this.chunkSeed += par1;
    	this.chunkSeed *= this.chunkSeed * 6364136223846793005L + 1442695040888963407L;
    	this.chunkSeed += par3;
    	this.chunkSeed *= this.chunkSeed * 6364136223846793005L + 1442695040888963407L;
    	this.chunkSeed += par1;
    	this.chunkSeed *= this.chunkSeed * 6364136223846793005L + 1442695040888963407L;
    	this.chunkSeed += par3;
    }

    /**
     * returns a LCG pseudo random number from 0 to par1-1. Args: par1
     */
    protected int nextInt(int par1)
    {
        // The shift keeps the sign and Java's % follows the dividend's sign, so j may be negative:
        // -7 % 4 is -3, which the correction below turns into 1. par1 must be positive; 0 throws
        // ArithmeticException.
        int j = (int)((this.chunkSeed >> 24) % (long)par1);

        if (j < 0)
        {
            j += par1;
        }

        // One mixing round with the world seed advances the state, so later calls continue a fixed
        // sequence.
        this.chunkSeed *= this.chunkSeed * 6364136223846793005L + 1442695040888963407L;
        this.chunkSeed += this.seed;
        return j;
    }

    /**
     * Produces this layer's int array for the four given arguments.
     */
    public abstract int[] getInts(int par1, int par2, int par3, int par4);
}
