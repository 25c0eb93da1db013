// Stand-in for Minecraft 1.5.2's PlayerCapabilities: what the player's game mode lets him do.
package unnamed;

public class PlayerCapabilities
{
    public boolean invulnerable;
    public boolean isCreativeMode;
}
