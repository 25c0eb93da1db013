// Stand-in for Minecraft 1.5.2's BiomeGenBase: a biome by id, its top and filler blocks, the lists of the entities that
// spawn in it, its trees and grass, and its decoration when a chunk is populated.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BiomeGenBase
{
    public static final BiomeGenBase[] biomeList = new BiomeGenBase[256];
    public static final BiomeGenBase ocean = new abj(0, "Ocean"), plains = new abk(1, "Plains"), desert = new abb(2, "Desert"),
        extremeHills = new abc(3, "Extreme Hills"), forest = new abh(4, "Forest"), taiga = new abo(5, "Taiga"), swamp = new abn(6, "Swampland"),
        river = new BiomeGenBase(7, "River"), hell = new BiomeGenBase(8, "Hell"), sky = new BiomeGenBase(9, "Sky"),
        frozenOcean = new abj(10, "FrozenOcean"), frozenRiver = new BiomeGenBase(11, "FrozenRiver"), icePlains = new BiomeIce(12).setBiomeName("Ice Plains"),
        iceMountains = new BiomeGenBase(13, "Ice Mountains"), mushroomIsland = new BiomeGenBase(14, "MushroomIsland"),
        mushroomIslandShore = new BiomeGenBase(15, "MushroomIslandShore"), beach = new BiomeGenBase(16, "Beach"), desertHills = new abb(17, "DesertHills"),
        forestHills = new abh(18, "ForestHills"), taigaHills = new abo(19, "TaigaHills"), extremeHillsEdge = new abc(20, "Extreme Hills Edge"),
        jungle = new abe(21, "Jungle"), jungleHills = new abe(22, "JungleHills");
    public static final BiomeGenBase a = ocean, b = plains, c = desert, d = extremeHills, e = forest, f = taiga, g = swamp, h = river, i = hell,
        j = sky, k = frozenOcean, l = frozenRiver, m = icePlains, n = iceMountains, o = mushroomIsland, p = mushroomIslandShore, q = beach,
        r = desertHills, s = forestHills, t = taigaHills, u = extremeHillsEdge, v = jungle, w = jungleHills;
    public final int biomeID;
    public String biomeName;
    public byte topBlock = (byte) Block.grass.blockID;
    public byte fillerBlock = (byte) Block.dirt.blockID;
    public int waterColorMultiplier = 0xFFFFFF;
    public List spawnableMonsterList = new ArrayList();
    public List spawnableCreatureList = new ArrayList();
    public List spawnableWaterCreatureList = new ArrayList();
    public List spawnableCaveCreatureList = new ArrayList();
    public BiomeDecorator decorator = new BiomeDecorator(this);
    protected WorldGenerator treeGenerator = new WorldGenTrees(false);
    protected WorldGenerator swampTreeGenerator = new WorldGenTrees(false, 5, 0, 0, true);

    protected BiomeGenBase(int par1)
    {
        this.biomeID = par1;
        biomeList[par1] = this;
    }

    protected BiomeGenBase(int par1, String par2Str)
    {
        this(par1);
        setBiomeName(par2Str);
    }

    protected BiomeGenBase setBiomeName(String par1Str)
    {
        this.biomeName = par1Str;
        return this;
    }

    public List getSpawnableList(EnumCreatureType par1EnumCreatureType)
    {
        return par1EnumCreatureType == EnumCreatureType.monster ? this.spawnableMonsterList : par1EnumCreatureType == EnumCreatureType.creature
            ? this.spawnableCreatureList : par1EnumCreatureType == EnumCreatureType.waterCreature ? this.spawnableWaterCreatureList : this.spawnableCaveCreatureList;
    }

    public WorldGenerator getRandomTreeGenerator(Random par1Random)
    {
        // This always returns the one tree generator and ignores par1Random, unlike Minecraft,
        // which picks a big tree one time in ten.
        return this.treeGenerator;
    }

    public WorldGenerator getRandomGrassGenerator(Random par1Random)
    {
        return new WorldGenTallGrass(Block.tallGrass.blockID, 1);
    }

    public int getGrassColor()
    {
        // The colour is fixed, as getFoliageColor's is, for every biome unless a subclass
        // overrides it; Minecraft's getBiomeGrassColor and getBiomeFoliageColor derive the colour
        // from the biome's temperature and rainfall.
        return 0x7FB238;
    }

    public int getFoliageColor()
    {
        return 0x48B518;
    }

    public void decorate(World par1World, Random par2Random, int par3, int par4)
    {
        this.decorator.decorate(par1World, par2Random, par3, par4);
    }

    // Cubed's additions to BiomeGenBase
    public static final BiomeGenBase hills = new BiomeGenSmallHills(40, "Hills"), snowMountains = new BiomeGenSmallHills(41, "Snow Mountains"),
        surrealForest = new BiomeGenBase(60, "Surreal Forest");
    public int stalactitesBlockID;

    static
    {
        surrealForest.decorator.treeCount = 10;
    }

    // added for blocks
    public int getBiomeGrassColor()
    {
        return getGrassColor();
    }
}
