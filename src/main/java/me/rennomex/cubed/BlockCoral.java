package me.rennomex.cubed;

import java.util.Random;

import unnamed.CubedBlocks;
import unnamed.World;
import unnamed.IBlockAccess;
import unnamed.Material;
import unnamed.Block;
import unnamed.AxisAlignedBB;
import unnamed.WorldServer;
import unnamed.Entity;
import unnamed.EntityLiving;
import unnamed.DamageSource;
import unnamed.CreativeTabs;
import unnamed.ItemStack;

public class BlockCoral extends Block {

   public BlockCoral(int i, Material m) {
      super(i, m);
      this.setCreativeTab(CreativeTabs.tabDecorations);
      setTickRandomly(true);
   }


   public int colorMultiplier(IBlockAccess blockAccess, int x, int y, int z)
   {
      // The +1 keeps metadata 0 from giving a colour of 0.
      return getColorByMeta(blockAccess.getBlockMetadata(x, y, z) + 1);
   }

   public static int getColorByMeta(int metadata){
      // e.g. metadata 1 gives 10021837, and 16 gives 160349392, which still fits in an int.
      return metadata * 10021837;
   }

   public void onBlockPlacedBy(World par1World, int x, int y, int z, EntityLiving par5EntityLiving, ItemStack par6ItemStack)
   {
      super.onBlockPlacedBy(par1World, x, y, z, par5EntityLiving, par6ItemStack);

      // Colour is rolled only on the server. Flag 3 sends the change to clients.
      if (par1World instanceof WorldServer)
      {
         // 0..15 fits the four metadata bits.
         int colorInt = par1World.rand.nextInt(16);
         par1World.setBlockMetadataWithNotify(x, y, z, colorInt, 0x3);
      }
   }


   public boolean canBlockStay(World par1World, int x, int y, int z)
   {
      // Needs water directly above and a coral block directly below.
      return par1World.getBlockMaterial(x, y + 1, z) == Material.water && par1World.getBlockId(x, y - 1, z) == CubedBlocks.coralBlock.blockID;
   }

   public boolean canPlaceBlockAt(World par1World, int par2, int par3, int par4)
   {
      // Placement also needs water in the target space itself.
      return !this.canBlockStay(par1World, par2, par3, par4) ? false : par1World.getBlockMaterial(par2, par3, par4) == Material.water;
   }


   public void updateTick(World par1World, int par2, int par3, int par4, Random par5Random)
   {
      if (!this.canBlockStay(par1World, par2, par3, par4))
      {
         // Replaced with id 0 directly, so nothing drops.
         par1World.setBlock(par2, par3, par4, 0);
      }
   }



   public void randomDisplayTick(World world, int x, int y, int z, Random rand)
   {
      // Picks one of four side faces. The pixel offset puts the splash just outside that face, and
      // the velocity pushes it outward. Y stays random.
      int metadata = rand.nextInt(4);
      float pixel = 1F/16F; //One (nonscaled) pixel is worth this much in OpenGL units.

      double sourceXPos = x + rand.nextFloat();
      double sourceYPos = y + rand.nextFloat();
      double sourceZPos = z + rand.nextFloat();

      if(metadata == 0){ //-X facing surface
         sourceXPos = x - pixel;
      }

      if(metadata == 1){ //+X facing surface
         sourceXPos = x + 1 + pixel;
      }

      if(metadata == 2){ //-Z facing surface
         sourceZPos = z - pixel;
      }

      if(metadata == 3){ //+Z facing surface
         sourceZPos = z + 1 + pixel;
      }

      double xVelocity = 0D;
      double zVelocity = 0D;

      if (metadata == 0)
      {
         xVelocity = -pixel;
      }
      if (metadata == 1)
      {
         xVelocity = pixel;
      }
      if (metadata == 2)
      {
         zVelocity = -pixel;
      }
      if (metadata == 3)
      {
         zVelocity = pixel;
      }

      world.spawnParticle("splash", sourceXPos, sourceYPos, sourceZPos, xVelocity, 0D, zVelocity);

      super.randomDisplayTick(world, x, y, z, rand);
   }



   public void breakBlock(World world, int x, int y, int z, int par5, int par6)
   {
      super.breakBlock(world, x, y, z, par5, par6);
      // After the break the space is refilled with still water.
      world.setBlock(x, y, z, Block.waterStill.blockID);
   }

   @Override
   public void onEntityCollidedWithBlock(World world, int x, int y, int z, Entity entity)
   {
      // Only the coral1 variant hurts on contact.
      if(blockID == CubedBlocks.coral1.blockID){
         entity.attackEntityFrom(DamageSource.cactus, 1);
      }
      super.onEntityCollidedWithBlock(world, x, y, z, entity);
   }

   public AxisAlignedBB getCollisionBoundingBoxFromPool(World par1World,int x,int y,int z) {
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

}
