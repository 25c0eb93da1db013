// Stand-in for Minecraft 1.5.2's WorldInfo: a world's name, seed and settings, saved as its level.dat.
package unnamed;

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
    }

    public WorldInfo(NBTTagCompound par1NBTTagCompound)
    {
        this.randomSeed = Long.parseLong(par1NBTTagCompound.getString("RandomSeed"));
        this.levelName = par1NBTTagCompound.getString("LevelName");
        this.theGameType = GameType.getByID(par1NBTTagCompound.getInteger("GameType"));
        this.mapFeaturesEnabled = par1NBTTagCompound.getBoolean("MapFeatures");
        this.hardcore = par1NBTTagCompound.getBoolean("hardcore");
        this.allowCommands = par1NBTTagCompound.getBoolean("allowCommands");
        WorldType type = WorldType.a[par1NBTTagCompound.getInteger("generatorVersion")];
        this.terrainType = type == null ? WorldType.NORMAL_BIOMES : type;
        this.generatorOptions = par1NBTTagCompound.getString("generatorOptions");
        this.totalTime = Long.parseLong(par1NBTTagCompound.getString("Time"));
        this.lastTimePlayed = Long.parseLong(par1NBTTagCompound.getString("LastPlayed"));
    }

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
}
