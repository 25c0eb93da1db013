// Stand-in for Minecraft 1.5.2's IBlockAccess: read access to the blocks of a world.
package unnamed;

public interface IBlockAccess
{
    int getBlockId(int par1, int par2, int par3);

    int getBlockMetadata(int par1, int par2, int par3);

    TileEntity getBlockTileEntity(int par1, int par2, int par3);

    Material getBlockMaterial(int par1, int par2, int par3);

    boolean isBlockOpaqueCube(int par1, int par2, int par3);

    boolean isBlockNormalCube(int par1, int par2, int par3);

    boolean isAirBlock(int par1, int par2, int par3);

    BiomeGenBase getBiomeGenForCoords(int par1, int par2);

    default TileEntity r(int par1, int par2, int par3) { return getBlockTileEntity(par1, par2, par3); }
}
