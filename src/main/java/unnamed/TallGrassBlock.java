/*
 * Implements a three-way plant block, with metadata 0 a dead bush, 1 tall grass and 2 a fern, with
 * matching icons and tints. Grass and fern take the biome's grass colour except on sand, where
 * they get a fixed pale tint; the dead bush stays untinted. Breaking drops seeds only by chance,
 * while server-side shears drop the vanilla tall grass item with the same metadata.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class TallGrassBlock extends PlantBlock
{
	/**
	 * Array order sets the metadata of each variant: 0 dead bush, 1 tall grass, 2 fern.
	 */
	private static final String[] plantNames = new String[] {"deadbush", "tallgrass", "fern"};
	private Icon[] icons;
	
	protected TallGrassBlock(int par1)
	{
		super(par1, Material.vine);
		float h = 0.4F;
		this.setBlockBounds(0.5F - h, 0.0F, 0.5F - h, 0.5F + h, 0.8F, 0.5F + h);
	}

	@Override
	public Icon getIcon(int side, int meta)
	{
		// Metadata past the icon array falls back to the dead bush icon.
		if (meta >= this.icons.length)
		{
			meta = 0;
		}

		return this.icons[meta];
	}
	
	@Override
    public int getBlockColor()
    {
        double d = 0.5D;
        double d1 = 1.0D;
        // Item tint from the grass colorizer at temperature 0.5 and humidity 1.0.
        return ColorizerGrass.getGrassColor(d, d1);
    }
	
	@Override
    public int getRenderColor(int i)
    {
        if(i == 0)
        {
            // Metadata 0, the dead bush, is drawn untinted.
            return 0xffffff;
        } else
        {
            return ColorizerFoliage.getFoliageColorBasic();
        }
    }

    @Override
    public int colorMultiplier(IBlockAccess iblockaccess, int i, int j, int k)
    {
        int l = iblockaccess.getBlockMetadata(i, j, k);
        int i1 = iblockaccess.getBlockId(i, j - 1, k);
        // Grass and fern on sand get the fixed tint 0xffed9e instead of the biome colour.
        if((l == 1 || l == 2) && i1 == Block.sand.blockID)
        {
            return 0xffed9e;
        } else
        {
            return l == 0 ? 0xffffff : iblockaccess.getBiomeGenForCoords(i, k).getBiomeGrassColor();
        }
    }

    @Override
    protected boolean canSustainPlant(int id) {
        
        return id == Block.dirt.blockID || id == Block.grass.blockID || id == Block.sand.blockID;
    }

    @Override
    public int idDropped(int i, Random random, int j)
    {
        // Seeds drop one time in 8; -1 means nothing drops.
        if(random.nextInt(8) == 0)
        {
            return Item.seeds.itemID;
        } else
        {
            return -1;
        }
    }

    @Override
    public int quantityDroppedWithBonus(int i, Random random)
    {
        // Fortune raises the upper bound: fortune 2 gives 1 to 5 items.
        return 1 + random.nextInt(i * 2 + 1);
    }

    @Override
    public void harvestBlock(World world, EntityPlayer player, int i, int j, int k, int l)
    {
        // Shears only count on the server; otherwise the normal chance-based drop applies.
        if(!world.isRemote && player.getCurrentEquippedItem() != null && player.getCurrentEquippedItem().itemID == Item.shears.itemID)
        {
            player.addStat(StatList.mineBlockStatArray[blockID], 1);
            dropBlockAsItem_do(world, i, j, k, new ItemStack(Block.tallGrass, 1, l));
        } else
        {
            super.harvestBlock(world, player, i, j, k, l);
        }
    }
    
    @Override
	public int getDamageValue(World par1World, int par2, int par3, int par4)
	{
		return par1World.getBlockMetadata(par2, par3, par4);
	}
    
    @Override
	public void getSubBlocks(int par1, CreativeTabs par2CreativeTabs, List par3List)
	{
		// Only metadata 1 and 2 are listed in the creative tab; the dead bush variant is left out.
		for (int meta = 1; meta < 3; ++meta)
		{
			par3List.add(new ItemStack(par1, 1, meta));
		}
	}

	@Override
	public void registerIcons(IconRegister register)
	{
		// Sized from plantNames, so adding a name adds an icon slot.
		this.icons = new Icon[plantNames.length];

		for (int i = 0; i < this.icons.length; ++i)
			this.icons[i] = register.registerIcon(plantNames[i]);
	}
}
