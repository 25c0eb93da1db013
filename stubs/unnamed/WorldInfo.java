// Stand-in for Minecraft 1.5.2's WorldInfo: a world's name, seed and settings, saved as its level.dat (with the mod's
// lore variables of the world).
package unnamed;

import java.util.Random;

import me.rennomex.cubed.RandomLoreGenerator;
import me.rennomex.cubed.WorldVariableMemorizer;

public class WorldInfo
{
    private long randomSeed;
    private String levelName;
    private GameType theGameType;
    private boolean mapFeaturesEnabled;
    private boolean hardcore;
    private boolean allowCommands;
    private WorldType terrainType;
    private String generatorOptions;
    private long totalTime;
    private long lastTimePlayed;
    private int saveVersion;

    static
    {
        // the lore the world's variables are drawn from, which the mod reads when it loads
        RandomLoreGenerator.loadLoreInfo();
    }

    public WorldInfo(aai par1WorldSettings, String par2Str)
    {
        this.randomSeed = par1WorldSettings.seed;
        this.theGameType = par1WorldSettings.theGameType;
        this.mapFeaturesEnabled = par1WorldSettings.mapFeaturesEnabled;
        this.hardcore = par1WorldSettings.hardcoreEnabled;
        this.allowCommands = par1WorldSettings.commandsAllowed;
        this.terrainType = par1WorldSettings.terrainType;
        this.generatorOptions = par1WorldSettings.generatorOptions;
        this.levelName = par2Str;
        this.variableMemorizer = new WorldVariableMemorizer(new Random(this.randomSeed));
    }

    public WorldInfo(NBTTagCompound par1NBTTagCompound)
    {
        // Minecraft stores RandomSeed, Time and LastPlayed as long tags, but this stub reads and
        // writes them as strings.
        this.randomSeed = Long.parseLong(par1NBTTagCompound.getString("RandomSeed"));
        this.levelName = par1NBTTagCompound.getString("LevelName");
        this.theGameType = GameType.getByID(par1NBTTagCompound.getInteger("GameType"));
        this.mapFeaturesEnabled = par1NBTTagCompound.getBoolean("MapFeatures");
        this.hardcore = par1NBTTagCompound.getBoolean("hardcore");
        this.allowCommands = par1NBTTagCompound.getBoolean("allowCommands");
        // Minecraft keeps the world type's name in generatorName and its version in
        // generatorVersion, but here generatorVersion holds the type ID.
        WorldType type = WorldType.a[par1NBTTagCompound.getInteger("generatorVersion")];
        this.terrainType = type == null ? WorldType.NORMAL_BIOMES : type;
        this.generatorOptions = par1NBTTagCompound.getString("generatorOptions");
        this.totalTime = Long.parseLong(par1NBTTagCompound.getString("Time"));
        this.lastTimePlayed = Long.parseLong(par1NBTTagCompound.getString("LastPlayed"));
        this.saveVersion = par1NBTTagCompound.getInteger("version");
        this.variableMemorizer = new WorldVariableMemorizer(new Random(this.randomSeed));
        this.variableMemorizer.readFromNBT(par1NBTTagCompound, new Random(this.randomSeed));
    }

    /**
     * Saves only these fields, while Minecraft also writes the spawn point, day time, weather and
     * game rules.
     */
    public NBTTagCompound getNBTTagCompound()
    {
        NBTTagCompound compound = new NBTTagCompound();
        compound.setString("RandomSeed", String.valueOf(this.randomSeed));
        compound.setString("LevelName", this.levelName);
        compound.setInteger("GameType", this.theGameType.getID());
        compound.setBoolean("MapFeatures", this.mapFeaturesEnabled);
        compound.setBoolean("hardcore", this.hardcore);
        compound.setBoolean("allowCommands", this.allowCommands);
        compound.setInteger("generatorVersion", this.terrainType.getWorldTypeID());
        compound.setString("generatorOptions", this.generatorOptions);
        compound.setString("Time", String.valueOf(this.totalTime));
        compound.setString("LastPlayed", String.valueOf(System.currentTimeMillis()));
        compound.setInteger("version", this.saveVersion);
        this.variableMemorizer.writeToNBT(compound);
        return compound;
    }

    public long getSeed()
    {
        return this.randomSeed;
    }

    public String getWorldName()
    {
        return this.levelName;
    }

    public GameType getGameType()
    {
        return this.theGameType;
    }

    public WorldType getTerrainType()
    {
        return this.terrainType;
    }

    public long getWorldTotalTime()
    {
        return this.totalTime;
    }

    public void incrementTotalWorldTime()
    {
        this.totalTime++;
    }

    public long getLastTimePlayed()
    {
        return this.lastTimePlayed;
    }

    public String getGeneratorOptions()
    {
        return this.generatorOptions;
    }

    public boolean isMapFeaturesEnabled()
    {
        return this.mapFeaturesEnabled;
    }

    public void setVersion(int par1)
    {
        this.saveVersion = par1;
    }

    public boolean s() { return isMapFeaturesEnabled(); }

    // Cubed's additions to WorldInfo
    /** The gods, places and authors of the world's lore, kept in its level.dat. */
    public WorldVariableMemorizer variableMemorizer;
}
