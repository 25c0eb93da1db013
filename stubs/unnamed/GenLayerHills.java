// Stand-in for Minecraft 1.5.2's GenLayerHills: one cell in three inside a biome becomes its hills.
package unnamed;

public class GenLayerHills extends GenLayerAddIsland
{
    public GenLayerHills(long par1, GenLayer par3GenLayer)
    {
        super(par1, par3GenLayer);
    }

    protected int change(int c, int left, int right, int up, int down)
    {
        if (nextInt(3) != 0 || left != c || right != c || up != c || down != c)
        {
            return c;
        }
        BiomeGenBase b = BiomeGenBase.biomeList[c];
        b = b == BiomeGenBase.desert ? BiomeGenBase.desertHills : b == BiomeGenBase.forest ? BiomeGenBase.forestHills : b == BiomeGenBase.taiga
            ? BiomeGenBase.taigaHills : b == BiomeGenBase.plains ? BiomeGenBase.forest : b == BiomeGenBase.icePlains ? BiomeGenBase.iceMountains
            : b == BiomeGenBase.jungle ? BiomeGenBase.jungleHills : b;
        return b.biomeID;
    }
}
