/*
 * Places small shop structures at a given point, centered on x, after checking that the site fits.
 * The tier-one shop is a 5 by 3 booth with corner fence posts. The tier-two shop is a 7 by 4 room
 * with corner pillars; it also clears existing NPCs and spawns a merchant and a nurse. Both place
 * a store block on the front row and read its tile entity as a TileEntityStoreBlock to set its
 * tier. The plain generate method never builds anything.
 */
package me.rennomex.cubed.store;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

import me.rennomex.cubed.gen.StructureBase;
import me.rennomex.cubed.mob.EntityNPC;

import net.minecraft.client.Minecraft;

import unnamed.AxisAlignedBBPool;
import unnamed.Block;
import unnamed.CubedBlocks;
import unnamed.EntityLiving;
import unnamed.World;

public class StoreGenerate extends StructureBase {
	public StoreGenerate(World w, Random r) {
		super(w, r);
	}

	/**
	 * Shared instance built from the client's current world and its random source when the class
	 * is first loaded.
	 */
	public static StoreGenerate instance = new StoreGenerate(Minecraft.getMinecraft().theWorld, Minecraft.getMinecraft().theWorld.rand);

	/**
	 * Always returns false and leaves the world untouched; the building is done by the tier
	 * methods.
	 */
	public boolean generate(World world, Random r, int x, int y, int z) {
		return false;
	}

	public boolean generateTierOne(World world, Random r, int x, int y, int z) {
		// Shifts x so the 5-wide footprint (offsets 0 to 4) spans x-2 to x+2 around the given
		// point, so x=10 covers 8 to 12.
		x -= 2;
		// Needs free space above and solid ground below the whole footprint
		for(int i = 0; i <= 4; i++){
			for(int j = 0; j <= 2; j++){
				for(int k = 1; k <= 2; k++){
					if(!world.isAirBlock(x+i, y+k, z+j)) return false;
					if(!world.isBlockNormalCube(x+i, y-1, z+j)) return false;
				}
			}
		}
		
		// After this increment, genFlat at y-1 puts the floor on the original y level, the room on
		// y+1 and the roof on y+3.
		y++;
		
		genFlat(x, y-1, z, 4, 2, plank, 1);
		genFlat(x, y+2, z, 4, 2, Block.wall.blockID, 1);
		
		world.setBlock(x, y, z, plank, 0, 3);
		world.setBlock(x + 1, y, z, Block.wall.blockID, 8, 3);
		world.setBlock(x + 2, y, z, plank, 0, 3);
		world.setBlock(x + 3, y, z, Block.wall.blockID, 8, 3);
		world.setBlock(x + 4, y, z, plank, 0, 3);
		world.setBlock(x, y, z + 1, Block.wall.blockID, 8, 3);
		world.setBlock(x + 1, y, z + 1, Block.table.blockID, 0, 3);
		world.setBlock(x + 3, y, z + 1, Block.counter.blockID);
		world.setBlock(x + 4, y, z + 1, Block.wall.blockID, 8, 3);
		world.setBlock(x, y, z + 2, plank);
		world.setBlock(x + 1, y, z + 2, Block.wall.blockID, 8, 3);
		world.setBlock(x + 2, y, z + 2, Block.shelf.blockID);
		world.setBlock(x + 3, y, z + 2, Block.wall.blockID, 8, 3);
		world.setBlock(x + 4, y, z + 2, plank);
		world.setBlock(x, y + 1, z, fence);
		world.setBlock(x + 4, y + 1, z, fence);
		world.setBlock(x, y + 1, z + 2, fence);
		world.setBlock(x + 4, y + 1, z + 2, fence);
		// Replaces the plank set earlier at x+2 in the front row. It must come after that call, or
		// the plank would replace the store block and its tile entity.
		world.setBlock(x + 2, y, z, CubedBlocks.storeBlock.blockID);
		
		TileEntityStoreBlock storeBlock = (TileEntityStoreBlock)world.getTileEntity(x+2, y, z);
		storeBlock.setTier(1);
		
		return true;
	}
	
	public boolean generateTierTwo(World world, Random r, int x, int y, int z){
		// Centers the 7-wide footprint (offsets 0 to 6) on the given x, so x=10 spans 7 to 13;
		// depth runs from z to z+3.
		x -= 3;
		
		// Fails if anything solid is in the space or the ground below has gaps
		for(int i = 0; i <= 6; i++){
			for(int j = 0; j <= 3; j++){
				for(int k = 0; k <= 2; k++){
					if(world.isBlockNormalCube(x+i, y+k, z+j)) return false;
					if(world.isAirBlock(x+i, y-1, z+j)) return false;
				}
			}
		}
		
		genStructureSpace(x, y, z, 6, 3, 2);
		
		// Kills every EntityNPC inside the box from x+1 to x+5, y to y+2 and z to z+2 before new
		// NPCs are added; each match is cast to EntityLiving.
		List entities = world.getEntitiesWithinAABB(EntityNPC.class, AxisAlignedBBPool.getPool().getBoundingBox(x + 1, y, z, x + 1 + 4, y + 2, z + 2));
		Iterator it = entities.iterator();
		while(it.hasNext()){
			EntityLiving entity = (EntityLiving)it.next();
			entity.setDead();
		}
						
		// The floor replaces the ground layer at y-1, which the check above required to be
		// non-air. The roof goes at y+2, directly over the single wall row at y.
		genFlat(x, y-1, z, 6, 3, planks, 1);
		genFlat(x, y+2, z, 6, 3, Block.wall.blockID, 1);
		
		world.setBlock(x, y, z, plank);
		world.setBlock(x + 1, y, z, Block.wall.blockID, 8, 3);
		world.setBlock(x + 2, y, z, Block.wall.blockID, 8, 3);
		world.setBlock(x + 3, y, z, CubedBlocks.storeBlock.blockID);
		// Read right after placement so the new store block's tile entity gets tier 2.
		TileEntityStoreBlock storeBlock = (TileEntityStoreBlock)world.getTileEntity(x+3, y, z);
		storeBlock.setTier(2);
		world.setBlock(x + 4, y, z, Block.wall.blockID, 8, 3);
		world.setBlock(x + 5, y, z, Block.wall.blockID, 8, 3);
		world.setBlock(x + 6, y, z, plank);
		
		world.setBlock(x, y, z + 3, plank);
		world.setBlock(x + 1, y, z + 3, Block.wall.blockID, 8, 3);
		world.setBlock(x + 2, y, z + 3, Block.wall.blockID, 8, 3);
		world.setBlock(x + 3, y, z + 3, Block.shelf.blockID);
		world.setBlock(x + 4, y, z + 3, Block.wall.blockID, 8, 3);
		world.setBlock(x + 5, y, z + 3, Block.wall.blockID, 8, 3);
		world.setBlock(x + 6, y, z + 3, plank);
		
		world.setBlock(x, y, z + 1, Block.wall.blockID, 8, 3);
		world.setBlock(x, y, z + 2, Block.wall.blockID, 8, 3);
		world.setBlock(x + 4, y, z + 2, Block.wall.blockID, 8, 3);
		world.setBlock(x + 6, y, z + 1, Block.wall.blockID, 8, 3);
		world.setBlock(x + 6, y, z + 2, Block.wall.blockID, 8, 3);
		
		world.setBlock(x + 1, y, z + 1, Block.counter.blockID);
		world.setBlock(x + 1, y, z + 2, Block.table.blockID);
		world.setBlock(x + 5, y, z + 2, Block.rug.blockID);
		
		world.setBlock(x, y + 1, z, Block.pillar.blockID);
		world.setBlock(x + 6, y + 1, z, Block.pillar.blockID);
		world.setBlock(x, y + 1, z + 3, Block.pillar.blockID);
		world.setBlock(x + 6, y + 1, z + 3, Block.pillar.blockID);
		
		// NPCs are spawned only when the world is not remote, that is, on the server side.
		if(!world.isRemote){
			EntityNPCMerchant merchant = new EntityNPCMerchant(world);
			merchant.setTier(2);
			merchant.setPosition(x + 3.5D, y, z + 1.5D);
			world.spawnEntityInWorld(merchant);
			EntityNPCNurse nurse = new EntityNPCNurse(world);
			nurse.setTier(1);
			// The brewing stand coordinates are the rug's cell at x+5, z+2, and the nurse is
			// placed beside it at z+1.5.
			nurse.setHasBrewingStand(true, x+5, y, z+2);
			nurse.setPosition(x + 5.5D, y, z + 1.5D);
			world.spawnEntityInWorld(nurse);
		}
		return true;
	}
}
