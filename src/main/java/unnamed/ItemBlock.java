/*
 * Turns a placeable block into an inventory item, taking name, creative tab, sub-items, icon,
 * light level and sprite sheet from the block at blockId in Block.blocksList. On use, the code
 * first picks the target cell. A thin snow layer, vine, tall grass or dead bush is replaced in
 * place; otherwise placement steps one cell off the clicked face. It then checks the stack, the
 * player and the height limit before setting the block and running the block's placement hooks.
 * placeBlockAt repeats the cell choice but only reports whether placement is allowed.
 */
package unnamed;

import java.util.List;

public class ItemBlock extends Item
{
    /**
     * Every delegating method indexes Block.blocksList with this id.
     */
    private int blockId;

    /**
     * Optional item-specific icon set by registerIcons; while null, the block's texture for side 1
     * is used instead.
     */
    private Icon icon;

    public ItemBlock(int id)
    {
        super(id);
        // Block ids are the item id plus 256, e.g. constructor argument 4 gives blockId 260.
        blockId = id + 256;
    }

    public int getBlockId()
    {
        return blockId;
    }

    @Override
    public int getSpriteNumber()
    {
        // Uses sprite sheet 1 when the block names its own item icon, otherwise sheet 0.
        return Block.blocksList[blockId].getItemIconName() != null ? 1 : 0;
    }

    @Override
    public Icon getIconFromDamage(int meta)
    {
        return icon != null ? icon : Block.blocksList[blockId].getBlockTextureFromSide(1);
    }

    @Override
    public boolean onItemUse(ItemStack pStack, EntityPlayer pPlayer, World pLevel, int pX, int pY, int pZ, int pSide, float pHitX, float pHitY, float pHitZ)
    {

        int targetBlockId = pLevel.getBlockId(pX, pY, pZ);

        // a thin snow layer is replaced in place instead of being built upon
        if (targetBlockId == Block.snow.blockID && (pLevel.getBlockMetadata(pX, pY, pZ) & 7) < 1)
        {
            // Forcing side 1 makes the later checks treat the click as hitting the top face while
            // the coordinates stay on the snow.
            pSide = 1;
        }
        else if (targetBlockId != Block.vine.blockID && targetBlockId != Block.tallGrass.blockID && targetBlockId != Block.deadBush.blockID)
        {
            if (pSide == 0)
            {
                --pY;
            }

            if (pSide == 1)
            {
                ++pY;
            }

            if (pSide == 2)
            {
                --pZ;
            }

            if (pSide == 3)
            {
                ++pZ;
            }

            if (pSide == 4)
            {
                --pX;
            }

            if (pSide == 5)
            {
                ++pX;
            }
        }

        // An empty stack places nothing.
        if (pStack.stackSize == 0)
        {
            return false;
        }

        if (!pPlayer.canPlaceItemAt(pX, pY, pZ, pSide, pStack))
        {
            return false;
        }

        // Solid blocks are refused at y 255, e.g. clicking the top of a block at y 254 moves pY to
        // 255 and returns false.
        if (pY == 255 && Block.blocksList[blockId].blockMaterial.isSolid())
        {
            return false;
        }

        if (pLevel.canPlaceEntityOnSide(blockId, pX, pY, pZ, false, pSide, pPlayer, pStack))
        {
            Block block = Block.blocksList[blockId];
            int metadata = getMetadata(pStack.getItemDamage());
            // Item damage is mapped to metadata, which the block may then change based on the side
            // and hit point.
            int newMetadata = Block.blocksList[blockId].onBlockPlaced(pLevel, pX, pY, pZ, pSide, pHitX, pHitY, pHitZ, metadata);

            // If setBlock fails, no item is used but true is still returned.
            if (pLevel.setBlock(pX, pY, pZ, blockId, newMetadata, 3))
            {
                // The placement hooks run only when the cell reads back as this block.
                if (pLevel.getBlockId(pX, pY, pZ) == blockId)
                {
                    Block.blocksList[blockId].a(pLevel, pX, pY, pZ, pPlayer, pStack);
                    Block.blocksList[blockId].onPostBlockPlaced(pLevel, pX, pY, pZ, newMetadata);
                }

                // Volume is averaged with 1 and pitch scaled by 0.8, e.g. volume 1.0 and pitch 1.0
                // give 1.0 and 0.8.
                pLevel.playSoundEffect((float)pX + 0.5F, (float)pY + 0.5F, (float)pZ + 0.5F, block.stepSound.getPlaceSound(), (block.stepSound.getVolume() + 1.0F) / 2.0F, block.stepSound.getPitch() * 0.8F);
                // One item is consumed per successful placement.
                --pStack.stackSize;
            }

            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Unlike onItemUse, any snow block is replaced in place whatever its metadata. The result
     * comes from canPlaceEntityOnSide alone with a null entity, and no block is set.
     */
    public boolean placeBlockAt(World pLevel, int pX, int pY, int pZ, int pSide, EntityPlayer pPlayer, ItemStack pStack)
    {
        int targetBlockId = pLevel.getBlockId(pX, pY, pZ);

        if (targetBlockId == Block.snow.blockID)
        {
            pSide = 1;
        }
        else if (targetBlockId != Block.vine.blockID && targetBlockId != Block.tallGrass.blockID && targetBlockId != Block.deadBush.blockID)
        {
            if (pSide == 0)
            {
                --pY;
            }

            if (pSide == 1)
            {
                ++pY;
            }

            if (pSide == 2)
            {
                --pZ;
            }

            if (pSide == 3)
            {
                ++pZ;
            }

            if (pSide == 4)
            {
                --pX;
            }

            if (pSide == 5)
            {
                ++pX;
            }
        }

        return pLevel.canPlaceEntityOnSide(this.getBlockId(), pX, pY, pZ, false, pSide, (EntityLiving)null, pStack);
    }

    @Override
    public String getUnlocalizedName(ItemStack pStack)
    {
        return Block.blocksList[blockId].getUnlocalizedName();
    }

    @Override
    public String getUnlocalizedName()
    {
        return Block.blocksList[blockId].getUnlocalizedName();
    }

    @Override
    public CreativeTabs getCreativeTab()
    {
        return Block.blocksList[blockId].getCreativeTabToDisplayOn();
    }

    @Override
    public void getSubItems(int pId, CreativeTabs pCreativeTabs, List pList)
    {
        Block.blocksList[blockId].getSubBlocks(pId, pCreativeTabs, pList);
    }

    @Override
    public void registerIcons(IconRegister pIconRegister)
    {
        String texture = Block.blocksList[blockId].getItemIconName();

        if (texture != null)
        {
            this.icon = pIconRegister.registerIcon(texture);
        }
    }

    @Override
    public float getLightLevel(ItemStack pStack)
    {
        // Light level is read from the block's entry in Block.lightValue.
        return Block.lightValue[blockId];
    }
}
