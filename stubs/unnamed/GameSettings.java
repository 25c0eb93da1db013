// Stand-in for Minecraft 1.5.2's GameSettings: only the options the mod reads.
package unnamed;

public class GameSettings
{
    public boolean af;
}
