// Stand-in for Minecraft 1.5.2's WorldSettings: what a new world is made with.
package unnamed;

public class aai
{
    public final long seed;
    public final GameType theGameType;
    public final boolean mapFeaturesEnabled;
    public final boolean hardcoreEnabled;
    public final WorldType terrainType;
    public boolean commandsAllowed;
    public boolean bonusChestEnabled;
    public String generatorOptions = "";

    /**
     * Minecraft also builds these settings from a WorldInfo; this stub has only this constructor.
     */
    public aai(long par1, GameType par3EnumGameType, boolean par4, boolean par5, WorldType par6WorldType)
    {
        this.seed = par1;
        this.theGameType = par3EnumGameType;
        this.mapFeaturesEnabled = par4;
        this.hardcoreEnabled = par5;
        this.terrainType = par6WorldType;
    }

    public aai a() { this.bonusChestEnabled = true; return this; }
    public aai b() { this.commandsAllowed = true; return this; }
    public aai a(String par1Str) { this.generatorOptions = par1Str; return this; }
}
