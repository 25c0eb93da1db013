package me.rennomex.cubed;

import java.util.Random;

import unnamed.CubedItems;
import unnamed.World;
import unnamed.Material;
import unnamed.Block;
import unnamed.AxisAlignedBB;
import unnamed.Icon;
import unnamed.IconRegister;
import unnamed.Item;
import unnamed.ItemStack;

/**
 * A hanging plant whose metadata 0 to 15 is its growth. It hangs under bh or under a fully grown
 * goldenthorne and extends downward.
 */
public class BlockGoldenthorne extends Block
{
    private Icon iconBottom;

    private Icon iconTop;

    public BlockGoldenthorne(int par1)
    {
        super(par1, Material.netherPlants);
        b(true);
        float width = 0.15F;
        // Inset 0.15 on x and z, and covering the upper 0.6 of the cell.
        a(width, 0.4F, width, 1.0F - width, 1.0F, 1.0F - width);
    }

    @Override
    public Icon a(int par1, int par2)
    {
        // Metadata 15 is fully grown and uses the top icon; every lower value uses the bottom
        // icon.
        if (par2 >= 15)
        {
            return iconTop;
        }
        else
        {
            return iconBottom;
        }
    }

    @Override
    public void a(IconRegister iconRegister)
    {
    	this.iconBottom = iconRegister.a("goldenthorne_bottom");
        this.iconTop = iconRegister.a("goldenthorne_top");
    }

    /**
     * Now and then spawns smoke and flame particles inside the block.
     */
    @Override
    public void b(World worldObj, int posX, int posY, int posZ, Random rand)
    {
    	if(rand.nextInt(4) == 0)
    	{
            worldObj.a("smoke", (double)((float)posX + rand.nextFloat()), (double)((float)posY + rand.nextFloat()), (double)((float)posZ + rand.nextFloat()), 0.0D, 0.0D, 0.0D);
            worldObj.a("flame", (double)((float)posX + rand.nextFloat()), (double)((float)posY + rand.nextFloat()), (double)((float)posZ + rand.nextFloat()), 0.0D, 0.0D, 0.0D);
    	}
    }

    /**
     * Ticks the block if it's been scheduled
     */
    @Override
    public void a(World world, int posX, int posY, int posZ, Random rand)
    {
        // Growth happens only while world.c holds for the cell below.
        if (world.c(posX, posY - 1, posZ))
        {
            int size;

            // Counts this block plus the matching blocks stacked directly above it, so size is at
            // least 1.
            for (size = 1; world.a(posX, posY + size, posZ) == blockID; ++size)
            {
                ;
            }

            // The bottom block of a chain three or more long stops growing; in a chain of two the
            // bottom one still grows.
            if (size < 3)
            {
                int growth = world.h(posX, posY, posZ);

                // At full growth a new goldenthorne is placed directly below. Otherwise metadata
                // rises by one, so it takes 15 growth ticks from 0.
                if (growth >= 15)
                {
                    world.c(posX, posY - 1, posZ, blockID);
                }
                else
                {
                    world.b(posX, posY, posZ, growth + 1, 2);
                }
            }
        }
    }

    /**
     * Only hangs below block bh or below a fully grown goldenthorne.
     */
    @Override
    public boolean c(World worldObj, int posX, int posY, int posZ)
    {
    	int id = worldObj.a(posX, posY + 1, posZ);
    	int meta = worldObj.h(posX, posY + 1, posZ);
        // Only a goldenthorne at metadata 15 above can carry one, matching the growth step that
        // extends downward only at 15.
        return id == Block.bh.blockID || id == this.blockID && meta == 15;
    }

    /**
     * Lets the block know when one of its neighbor changes. Doesn't know which neighbor changed (coordinates passed are
     * their own) Args: x, y, z, neighbor Block
     */
    @Override
    public void a(World worldObj, int posX, int posY, int posZ, int id)
    {
        checkBlockCoordValid(worldObj, posX, posY, posZ);
    }

    /**
     * Checks if current block pos is valid, if not, breaks the block as an item and sets the block to air
     */
    protected final void checkBlockCoordValid(World worldObj, int posX, int posY, int posZ)
    {
        if (!f(worldObj, posX, posY, posZ))
        {
            // Drops with the current metadata before the position is cleared.
            c(worldObj, posX, posY, posZ, worldObj.h(posX, posY, posZ), 0);
            worldObj.i(posX, posY, posZ);
        }
    }

    /**
     * Checks if the block can stay at its current location.
     */
    @Override
    public boolean f(World worldObj, int posX, int posY, int posZ)
    {
        return c(worldObj, posX, posY, posZ);
    }

    /**
     * Returns a bounding box from the pool of bounding boxes (this means this box can change after the pool has been
     * cleared to be reused)
     */
    @Override
    public AxisAlignedBB b(World worldObj, int posX, int posY, int posZ)
    {
        return null;
    }

    /**
     * Returns the bounding box of the wired rectangular prism to render.
     */
    @Override
    public AxisAlignedBB c_(World worldObj, int posX, int posY, int posZ)
    {
            float width = 0.15F;
            // Below full growth the box covers the upper 0.6 of the cell; at y 64 that is 64.4 to
            // 65. At full growth the height is 0, so the box is flat at posY + 1.
            float height = worldObj.h(posX, posY, posZ) >= 15 ? 0.0F : 0.6F;
            return AxisAlignedBB.a().a((double)((float)posX + width), (double)((float)posY + 1 - height), (double)((float)posZ + width), (double)((float)(posX + 1) - width), (double)(posY + 1), (double)((float)(posZ + 1) - width));
    }

    /**
     * Drops the block items with a specified chance of dropping the specified items
     */
    @Override
    public void a(World worldObj, int posX, int posY, int posZ, int metadata, float par6, int fortune)
    {
        // The parent drop always gets fortune 0; fortune only adds rolls to the extra drops below.
        super.a(worldObj, posX, posY, posZ, metadata, par6, 0);

        // Extra drops happen only when not remote and only from metadata 7. Each of the 3 +
        // fortune rolls succeeds when nextInt(15), which is 0 to 14, is at most the metadata. At 7
        // that is 8 chances in 15; at 14 or 15 every roll succeeds.
        if (!worldObj.isRemote && metadata >= 7)
        {
            int count = 3 + fortune;

            for (int i = 0; i < count; ++i)
            {
                if (worldObj.rand.nextInt(15) <= metadata)
                {
                    b(worldObj, posX, posY, posZ, new ItemStack(Item.br, 1, 0));
                }
            }
        }
    }

    /**
     * Returns the ID of the items to drop on destruction.
     */
    @Override
    public int a(int par1, Random rand, int par3)
    {
        return CubedItems.goldenthorne.itemID;
    }

    /**
     * Returns how many items are dropped.
     */
    @Override
    public int a(Random rand)
    {
        return 1;
    }

    /**
     * Is this block (a) opaque and (b) a full 1m cube?  This determines whether or not to render the shared face of two
     * adjacent blocks and also whether the player can attach torches, redstone wire, etc to this block.
     */
    @Override
    public boolean c()
    {
        return false;
    }

    /**
     * If this block doesn't render as an ordinary block it will return False (examples: signs, buttons, stairs, etc)
     */
    @Override
    public boolean b()
    {
        return false;
    }
    
    /**
     * The type of render function that is called for this block
     */
    @Override
    public int d()
    {
        return 1;
    }

    /**
     * Returns the item id that belongs to the block at the given position.
     */
    @Override
    public int d(World worldObj, int posX, int posY, int posZ)
    {
        return CubedItems.goldenthorne.itemID;
    }
}
