// Stand-in for the Middle Age mod's mod_MiddleageMod (not Minecraft's, nor Cubed's; named by TileEntityStatue): its statue
// blocks, the folder of its textures and its settings for statues coming alive. It is no BaseMod, so ModLoader does not load it.
package unnamed;

public class mod_MiddleageMod
{
    // plain blocks with free ids (see the README)
    public static final Block blockStatueStone = new Block(3100, Material.rock);
    public static final Block blockStatuePlanks = new Block(3101, Material.wood);
    public static final Block blockStatueGold = new Block(3102, Material.iron);
    public static String filePath = "/middleage/";
    public static boolean areLifeStatuesAllowed = true;
    public static boolean areDangerousStatuesAllowed = true;
}
