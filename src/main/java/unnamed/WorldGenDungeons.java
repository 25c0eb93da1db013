/*
 * Tries to carve a walled room with a mob spawner at the given point, and returns false without
 * changing any block if the site fails its checks. A first, read-only pass over the box checks the
 * floor and top layers and counts wall openings. Only if that passes does a second pass carve the
 * interior and rebuild the walls and floor from cobble and mossy blocks; then up to two chests and
 * the spawner are placed. The Random sets the room size, floor texture, chest spots and spawner
 * mob.
 */
package unnamed;

import java.util.Random;

import me.rennomex.cubed.gen.WorldGenChest;

public class WorldGenDungeons extends WorldGenerator
{
    /**
     * Generates the dungeon at the coordinates provided.
     */
    @Override
    public boolean generate(World par1World, Random par2Random, int par3, int par4, int par5)
    {
        // l and i1 are half-widths of 2 or 3 along x and z, so the box with its walls is 7 or 9
        // blocks on each horizontal side, spanning y from par4 - 1 to par4 + b0 + 1.
        byte b0 = 3;
        int l = par2Random.nextInt(2) + 2;
        int i1 = par2Random.nextInt(2) + 2;
        int j1 = 0;
        int k1;
        int l1;
        int i2;

        for (k1 = par3 - l - 1; k1 <= par3 + l + 1; ++k1)
        {
            for (l1 = par4 - 1; l1 <= par4 + b0 + 1; ++l1)
            {
                for (i2 = par5 - i1 - 1; i2 <= par5 + i1 + 1; ++i2)
                {
                	Material material = par1World.getBlockMaterial(k1, l1, i2);

                    // Every block of the layer under the room and of the layer above it must be
                    // collidable, or the site is rejected at once.
                    if (l1 == par4 - 1 && !material.isCollidable())
                    {
                        return false;
                    }

                    if (l1 == par4 + b0 + 1 && !material.isCollidable())
                    {
                        return false;
                    }

                    // An opening is a wall-ring position at floor height where both that block and
                    // the one above it are air; corners of the ring count too.
                    if ((k1 == par3 - l - 1 || k1 == par3 + l + 1 || i2 == par5 - i1 - 1 || i2 == par5 + i1 + 1) && l1 == par4 && par1World.isAirBlock(k1, l1, i2) && par1World.isAirBlock(k1, l1 + 1, i2))
                    {
                        ++j1;
                    }
                }
            }
        }

        // One to five openings are required: a sealed box (0) or a very open one (6 or more) is
        // rejected.
        if (j1 >= 1 && j1 <= 5)
        {
            for (k1 = par3 - l - 1; k1 <= par3 + l + 1; ++k1)
            {
                // Walks downward, so each block's lower neighbour is tested before this pass
                // rewrites it. The top layer at par4 + b0 + 1 is never visited, so it keeps its
                // original blocks.
                for (l1 = par4 + b0; l1 >= par4 - 1; --l1)
                {
                    for (i2 = par5 - i1 - 1; i2 <= par5 + i1 + 1; ++i2)
                    {
                    	
                        if (k1 != par3 - l - 1 && l1 != par4 - 1 && i2 != par5 - i1 - 1 && k1 != par3 + l + 1 && l1 != par4 + b0 + 1 && i2 != par5 + i1 + 1)
                        {
                            par1World.setBlockToAir(k1, l1, i2);
                        }
                        else if (l1 >= 0 && !par1World.getBlockMaterial(k1, l1 - 1, i2).isCollidable())
                        {
                            // A boundary block with nothing collidable beneath it is cleared
                            // rather than walled.
                            par1World.setBlockToAir(k1, l1, i2);
                        }
                        else if (par1World.getBlockMaterial(k1, l1, i2).isCollidable())
                        {
                            // Only boundary blocks that are already collidable are replaced: on
                            // the floor layer three in four become mossy, and the rest become
                            // cobble.
                            if (l1 == par4 - 1 && par2Random.nextInt(4) != 0)
                            {
                                par1World.setBlock(k1, l1, i2, Block.mossy.blockID, 0, 2);
                            }
                            else
                            {
                                par1World.setBlock(k1, l1, i2, Block.cobble.blockID, 0, 2);
                            }
                        }
                    }
                }
            }

            // Two chest attempts of up to three tries each; break ends an attempt once a chest is
            // placed, so at most two are placed.
            for (k1 = 0; k1 < 2; ++k1)
            {
                for (l1 = 0; l1 < 3; ++l1)
                {
                    // Picks a random interior spot: with l = 2, nextInt(5) - 2 gives an offset
                    // from -2 to 2 around par3, never reaching the wall at ±3.
                    i2 = par3 + par2Random.nextInt(l * 2 + 1) - l;
                    int j2 = par5 + par2Random.nextInt(i1 * 2 + 1) - i1;

                    if (par1World.isAirBlock(i2, par4, j2))
                    {
                        int k2 = 0;

                        if (par1World.getBlockMaterial(i2 - 1, par4, j2).isCollidable())
                        {
                            ++k2;
                        }

                        if (par1World.getBlockMaterial(i2 + 1, par4, j2).isCollidable())
                        {
                            ++k2;
                        }

                        if (par1World.getBlockMaterial(i2, par4, j2 - 1).isCollidable())
                        {
                            ++k2;
                        }

                        if (par1World.getBlockMaterial(i2, par4, j2 + 1).isCollidable())
                        {
                            ++k2;
                        }

                        // Exactly one collidable horizontal neighbour means the spot is against a
                        // single wall; spots with 0 or 2 or more are skipped.
                        if (k2 == 1)
                        {
                            par1World.setBlock(i2, par4, j2, Block.chest.blockID, 0, 2);
                            TileEntityChest tileentitychest = (TileEntityChest)par1World.getTileEntity(i2, par4, j2);

                            if (tileentitychest != null)
                            {
                            	WorldGenChest.generateChest(par1World, par2Random, i2, par4, j2, 1);
                            }

                            break;
                        }
                    }
                }
            }

            // The spawner's mob is set only if the world returns a spawner tile entity; otherwise
            // an error is printed, but the room still counts as generated.
            par1World.setBlock(par3, par4, par5, Block.mobSpawner.blockID, 0, 2);
            TileEntityMobSpawner tileentitymobspawner = (TileEntityMobSpawner)par1World.getTileEntity(par3, par4, par5);

            if (tileentitymobspawner != null)
            {
                tileentitymobspawner.getSpawner().setEntityName(this.pickSpawnerMob(par2Random));
            }
            else
            {
                System.err.println("Failed to fetch mob spawner entity at (" + par3 + ", " + par4 + ", " + par5 + ")");
            }

            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Randomly picks an item stack as dungeon loot; may return null.
     */
    private ItemStack pickLoot(Random par1Random)
    {
        int i = par1Random.nextInt(12);

        return i == 0 ? new ItemStack(Item.firstSingleLoot) :
        (i == 1 ? new ItemStack(Item.firstStackLoot, par1Random.nextInt(4) + 1) :
        				(i == 2 ? new ItemStack(Item.secondSingleLoot) :
        						(i == 3 ? new ItemStack(Item.secondStackLoot, par1Random.nextInt(4) + 1) :
        						(i == 4 ? new ItemStack(Item.thirdStackLoot, par1Random.nextInt(4) + 1) :
        						(i == 5 ? new ItemStack(Item.fourthStackLoot, par1Random.nextInt(4) + 1) :
        						(i == 6 ? new ItemStack(Item.thirdSingleLoot) :
        										(i == 7 && par1Random.nextInt(100) == 0 ? new ItemStack(Item.rareLoot) :
        											(i == 8 && par1Random.nextInt(2) == 0 ? new ItemStack(Item.halfChanceLoot, par1Random.nextInt(4) + 1) :
        												(i == 9 && par1Random.nextInt(10) == 0 ? new ItemStack(Item.items[Item.pairedLootBase.itemID + par1Random.nextInt(2)]) :
        													(i == 10 ? new ItemStack(Item.damagedLoot, 1, 3) :
        														(i == 11 ? Item.lootItem.pickRandom(par1Random) : null)))))))))));
    }

    /**
     * Randomly picks the mob name for the dungeon's spawner.
     */
    private String pickSpawnerMob(Random par1Random)
    {
        int i = par1Random.nextInt(4);

        // Zombie covers two of the four values, so it comes up half the time; Skeleton and Spider
        // each come up a quarter of the time.
        return i == 0 ? "Skeleton" :
        			(i == 1 ? "Zombie" :
        				(i == 2 ? "Zombie" :
        					(i == 3 ? "Spider" : "")));
    }
}
