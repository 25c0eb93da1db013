// Stand-in for Minecraft 1.5.2's GenLayerBiome: land becomes one of the allowed biomes (ModLoader.addBiome adds to
// them), snowy land ice plains, ocean stays ocean.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GenLayerBiome extends GenLayerAddIsland
{
    public static final List allowedBiomes = new ArrayList(Arrays.asList(new BiomeGenBase[] {BiomeGenBase.desert, BiomeGenBase.forest,
        BiomeGenBase.extremeHills, BiomeGenBase.swamp, BiomeGenBase.plains, BiomeGenBase.taiga, BiomeGenBase.jungle}));

    public GenLayerBiome(long par1, GenLayer par3GenLayer)
    {
        super(par1, par3GenLayer);
    }

    protected int change(int c, int left, int right, int up, int down)
    {
        return c == 0 ? 0 : (c == 2 ? BiomeGenBase.icePlains.biomeID : ((BiomeGenBase) allowedBiomes.get(nextInt(allowedBiomes.size()))).biomeID);
    }
}
