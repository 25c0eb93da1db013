// Stand-in for Minecraft 1.5.2's GameSettings: only the options the mod reads.
package unnamed;

public class GameSettings
{
    public boolean af;

    // Cubed's additions to GameSettings
    /** Held while using a selector wand, it sets the second corner instead of the first. */
    public KeyBinding keyBindSelect = new KeyBinding("Select Second Position", org.lwjgl.input.Keyboard.KEY_LMENU);

    // added for screens
    public KeyBinding keyBindInventory = new KeyBinding("key.inventory", 18);
    public boolean showDebugInfo;

    // added for rendering
    public KeyBinding S = new KeyBinding("key.use", -99);
}
