// Stand-in for Minecraft 1.5.2's ItemDoor (obfuscated vs; only its static door placing is used): a two-block door.
package unnamed;

public class vs
{
    public static void placeDoorBlock(World par0World, int par1, int par2, int par3, int par4, Block par5Block)
    {
        par0World.setBlock(par1, par2, par3, par5Block.blockID, par4, 2);
        par0World.setBlock(par1, par2 + 1, par3, par5Block.blockID, 8, 2);
    }

    public static void a(World par0World, int par1, int par2, int par3, int par4, Block par5Block) { placeDoorBlock(par0World, par1, par2, par3, par4, par5Block); }
}
