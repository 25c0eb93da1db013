package me.rennomex.cubed;

import java.util.List;
import java.util.Random;

import unnamed.World;
import unnamed.Material;
import unnamed.Block;
import unnamed.AxisAlignedBB;
import unnamed.Icon;
import unnamed.IconRegister;
import unnamed.CreativeTabs;
import unnamed.Item;
import unnamed.ItemStack;

public class BlockBonePiles extends Block {
   
   
   public BlockBonePiles(int i, Material m) {
      super(i, m);
      this.setTickRandomly(true);
      float f = 0.2F;

      // With f = 0.2 the box spans 0.3..0.7 on X and Z and is 0.6 high.
      this.setBlockBounds(0.5F - f, 0.0F, 0.5F - f, 0.5F + f, f * 3.0F, 0.5F + f);
      setCreativeTab(CreativeTabs.tabDecorations);
   }
   
   public BlockBonePiles(int i) {
      this(i, Material.z);
   }

   /**
    * Can only be placed on top of an opaque block.
    */
   public boolean canPlaceBlockAt(World world, int x, int y, int z)
   {
       // opaqueCubeLookup is indexed by the id of the block underneath.
       return super.canPlaceBlockAt(world, x, y, z) && this.opaqueCubeLookup[world.getBlockId(x, y - 1, z)];
   }

   public void onNeighborBlockChange(World world, int x, int y, int z, int neighborId)
   {
       super.onNeighborBlockChange(world, x, y, z, neighborId);
       this.checkFlowerChange(world, x, y, z);
   }

   public void updateTick(World world, int x, int y, int z, Random random)
   {
       this.checkFlowerChange(world, x, y, z);
   }

   /**
    * Metadata is read as an argument before setBlockToAir, so the drop still sees the block's own
    * variant.
    */
   protected final void checkFlowerChange(World world, int x, int y, int z)
   {
       if (!this.canBlockStay(world, x, y, z))
       {
           this.dropBlockAsItem(world, x, y, z, world.getBlockMetadata(x, y, z), 0);
           world.setBlockToAir(x, y, z);
       }
   }

   public boolean canBlockStay(World world, int x, int y, int z)
   {
       return this.opaqueCubeLookup[world.getBlockId(x, y - 1, z)];
   }

   public AxisAlignedBB getCollisionBoundingBoxFromPool(World par1World,int x,int y,int z) {
       // No collision box, so entities walk through the pile.
       return null;
   }

   public boolean isOpaqueCube() {
      return false;
   }

   public boolean renderAsNormalBlock() {
      return false;
   }

   public int getRenderType() {
      return 1;
   }
   
   public void dropBlockAsItemWithChance(World world, int x, int y, int z, int meta, float chance, int fortune) {
      // Metadata 0 drops 3 bones and 1 drops 2. Any other value drops nothing. chance and fortune
      // are ignored.
      int boneQuantity = meta == 0 ? 3 : meta == 1 ? 2 : 0;
      for(int cf = 0; cf < boneQuantity; cf++){
         ItemStack bone = new ItemStack(Item.bone);
         this.dropBlockAsItem_do(world, x, y, z, bone);
      }
   }

   public Icon[] icons = new Icon[2];

   public void registerIcons(IconRegister registry)
   {
       icons[0] = registry.registerIcon("bonePile");
       icons[1] = registry.registerIcon("skullPole");
       this.blockIcon = icons[0];
   }
   
   public Icon getIcon(int side, int metadata)
   {
           // Metadata indexes icons directly. Only 0 and 1 are valid, and others throw.
           return icons[metadata];
   }
   
   public void getSubBlocks(int id, CreativeTabs tab, List list)
   {
	   // One creative entry per icon, i.e. metadata 0 and 1.
	   for(int i = 0; i < icons.length; i++) {
		   list.add(new ItemStack(this, 1, i));
	   }
   }

}
