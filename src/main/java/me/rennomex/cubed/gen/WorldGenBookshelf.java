/*
 * Places a bookshelf or a book stand and fills its tile entity with randomly generated books. Each
 * book comes from RandomBookGenerator, given the client font renderer, the world's
 * variableMemorizer and a source value; house (0) and dungeon (1) are the defined sources.
 */
package me.rennomex.cubed.gen;

import java.util.Random;

import me.rennomex.cubed.RandomBookGenerator;
import me.rennomex.cubed.TileEntityBookStand;
import me.rennomex.cubed.TileEntityBookshelf;

import unnamed.Block;
import unnamed.CubedBlocks;
import unnamed.ModLoader;
import unnamed.World;

public class WorldGenBookshelf {
	
	public static final int house = 0;
	public static final int dungeon = 1;
	
	public static void generateBookshelf(World world, Random random, int x, int y, int z, int source) {
		world.setBlock(x, y, z, Block.bookshelf.blockID);
		TileEntityBookshelf tileEntity = (TileEntityBookshelf)world.getTileEntity(x, y, z);
		// The tile entity is fetched right after placing the block; if none is found the block is
		// left without books.
		if (tileEntity != null) {
			// Three books are stored in slots 0, 1 and 2 through the tile entity's method a.
			for(int i = 0; i < 3; i++)
				tileEntity.a(i, RandomBookGenerator.getRandomBook(random, ModLoader.getMinecraftInstance().fontRenderer, world.getWorldInfo().variableMemorizer, source));
		}
	}
	
	public static void generateBookstand(World world, Random random, int x, int y, int z, int source) {
		world.setBlock(x, y, z, CubedBlocks.bookStand.blockID);
		TileEntityBookStand tileEntity = (TileEntityBookStand)world.getTileEntity(x, y, z);
		if (tileEntity != null) {
			tileEntity.setBook(RandomBookGenerator.getRandomBook(random, ModLoader.getMinecraftInstance().fontRenderer, world.getWorldInfo().variableMemorizer, source));
		}
	}
}
