// Stand-in for Minecraft 1.5.2's EnumGameType.
package unnamed;

public enum GameType
{
    /**
     * Minecraft also has NOT_SET (-1); this stub does not.
     */
    SURVIVAL(0, "survival"), CREATIVE(1, "creative"), ADVENTURE(2, "adventure");

    private final int id;
    private final String name;

    private GameType(int par3, String par4Str)
    {
        this.id = par3;
        this.name = par4Str;
    }

    public int getID()
    {
        return this.id;
    }

    public String getName()
    {
        return this.name;
    }

    public static GameType getByID(int par0)
    {
        for (GameType type : values())
        {
            if (type.id == par0)
            {
                return type;
            }
        }
        return SURVIVAL;
    }

    public static GameType getByName(String par0Str)
    {
        for (GameType type : values())
        {
            if (type.name.equals(par0Str))
            {
                return type;
            }
        }
        return SURVIVAL;
    }

    public static GameType a(String par0Str) { return getByName(par0Str); }

    // added for screens
    /** What the mode lets the player do. */
    public void configureCapabilities(PlayerCapabilities par1PlayerCapabilities)
    {
        // Minecraft's version also sets flying and block editing, while here only these two flags
        // change.
        par1PlayerCapabilities.isCreativeMode = this == CREATIVE;
        par1PlayerCapabilities.invulnerable = this == CREATIVE;
    }

    public boolean isAdventure()
    {
        return this == ADVENTURE;
    }

    public boolean isCreative()
    {
        return this == CREATIVE;
    }

    public boolean isSurvivalOrAdventure()
    {
        return this != CREATIVE;
    }
}
