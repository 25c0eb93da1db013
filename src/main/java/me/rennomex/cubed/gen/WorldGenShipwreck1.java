/*
 * Builds a small wooden hull with random gaps and two stocked chests, but only where
 * canGenerateHere accepts the start position. The overridden genFlat, genXWall and genZWall place
 * each block with a 50% chance. Both bounds are inclusive, so width 10 and height 3 cover an 11 by
 * 4 area. generate lays the floor, two side walls and a three-row roof, then two chests flanked by
 * Block.aF, and adds five getChestItem results to random slots of each chest.
 */
package me.rennomex.cubed.gen;

import java.util.Random;

import unnamed.World;
import unnamed.Material;
import unnamed.Block;
import unnamed.TileEntityChest;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.EnchantmentHelper;

public class WorldGenShipwreck1 extends StructureBase {
	public WorldGenShipwreck1(World w, Random r) { super(w, r); }
	
	public void generate(int x, int y, int z) {
		if(!canGenerateHere(x, y, z)) return;
		
		// floor
		genFlat(x, y, z, 10, 3, planks, 1);
		
		// walls
		genXWall(x, y + 1, z, 10, 3, planks, 1);
		genXWall(x, y + 1, z + 4, 10, 3, planks, 1);

		// The roof rows at y+5 and y+6 are one block high and step in toward z+2.
		genXWall(x, y + 5, z + 1, 10, 0, planks, 1);
		genXWall(x, y + 5, z + 3, 10, 0, planks, 1);
		genXWall(x, y + 6, z + 2, 10, 0, planks, 1);
		
		world.c(x + 4, y + 1, z + 1, Block.aF.blockID);
		WorldGenChest.generateChest(world, random, x + 5, y + 1, z + 1, 2);
		WorldGenChest.generateChest(world, random, x + 6, y + 1, z + 1, 2);
		world.c(x + 7, y + 1, z + 1, Block.aF.blockID);
		
		// The cast relies on world.r returning the chest entity that WorldGenChest.generateChest
		// set up at that spot.
		TileEntityChest chest1 = (TileEntityChest)world.r(x + 5, y + 1, z + 1);
		TileEntityChest chest2 = (TileEntityChest)world.r(x + 6, y + 1, z + 1);
		
		// Each chest gets five items (i from 0 to 4). Slots are drawn at random below j_(), so a
		// later item can land in the same slot as an earlier one.
		for(int i = 0; i <= 4; i++) {
			chest1.a(random.nextInt(chest1.j_()), getChestItem());
			chest2.a(random.nextInt(chest2.j_()), getChestItem());
		}
	}
	
	private ItemStack getChestItem() {
		// nextInt(5) picks one of branches 0 to 4.
		int i = random.nextInt(5);
		if(i == 0) {
			// This branch gives a count of 1 with damage value 0, 6 or 12.
			return new ItemStack(Block.B, 1, random.nextInt(3) * 6);
		} else if(i == 1) {
			// The count is 6, 12 or 18.
			return new ItemStack(Block.A, (random.nextInt(3) + 1) * 6);
		} else if(i == 2) {
			ItemStack sword = new ItemStack(Item.H);
			sword.a(random.nextInt(20), player);
			EnchantmentHelper.a(random, sword, 3);
			return sword;
		} else if(i == 3) {
			ItemStack pick = new ItemStack(Item.h);
			pick.a(random.nextInt(100), player);
			EnchantmentHelper.a(random, pick, 3);
			return pick;
		} else if(i == 4) {
			// The count is 2 to 8.
			return new ItemStack(Item.k, random.nextInt(7) + 2);
		} else return new ItemStack(Item.bn, random.nextInt(7) + 2);
	}
	
	@Override
	protected boolean canGenerateHere(int x, int y, int z) {
		// Both conditions must hold: world.t at the start position and Material.h one block above
		// it.
		if(!world.t(x, y, z)) {
			return false;
		}	
		
		if(world.g(x, y + 1, z) != Material.h) {
			return false;
		}
		
		return true;
	}
	
	@Override
	protected void genFlat(int x, int y, int z, int width, int height, int block, int meta) {
		for(int i = 0; i <= width; i++) {
			for(int j = 0; j <= height; j++) {
				// nextInt(2)==0 keeps roughly half of the cells.
				if(random.nextInt(2) == 0) world.f(x + i, y, z + j, block, meta, 3);
			}
		}
	}
	
	@Override
	protected void genXWall(int x, int y, int z, int width, int height, int block, int meta) {
		for(int i = 0; i <= width; i++) {
			for(int j = 0; j <= height; j++) {
				if(random.nextInt(2) == 0) world.f(x + i, y + j, z, block, meta, 3);
			}
		}
	}
	
	@Override
	protected void genZWall(int x, int y, int z, int width, int height, int block, int meta) {
		for(int i = 0; i <= width; i++) {
			for(int j = 0; j <= height; j++) {
				if(random.nextInt(2) == 0) world.f(x, y + j, z + i, block, meta, 3);
			}
		}
	}
}
