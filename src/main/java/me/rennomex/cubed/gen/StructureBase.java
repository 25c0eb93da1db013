/*
 * Abstract base for structure generators. It holds a World, a Random and the player read at
 * construction, and offers box-shaped helpers (walls along x or z, flat layers, pillars, cleared
 * volumes) that walk inclusive coordinate ranges. Several helpers draw from the shared Random once
 * per cell, so the order of calls changes which blocks a given seed produces. isBlockOverwritable
 * decides how far the downward column fills reach, and genStructureFloor uses
 * genWallForStructureFloor to pad a stepped base under a footprint. Block ids are cached in static
 * fields that are set once when the class loads.
 */
package me.rennomex.cubed.gen;

import java.util.Iterator;
import java.util.Random;

import unnamed.CubedBlocks;
import unnamed.ModLoader;
import unnamed.World;
import unnamed.Material;
import unnamed.Block;
import unnamed.Vec3;
import unnamed.do_;
import unnamed.WorldServer;
import unnamed.EntityPlayerMP;
import unnamed.Entity;
import unnamed.EntityPlayer;
import unnamed.zw;

public abstract class StructureBase {

	/**
	 * Reads ModLoader.getMinecraftInstance().thePlayer once, so player keeps whatever that held
	 * when the generator was built.
	 */
	public StructureBase(World world, Random rand) {
		this.world = world;
		this.random = rand;
		player = ModLoader.getMinecraftInstance().thePlayer;
	}

	public String getName() {
		return "Structure";
	}

	/**
	 * Returns null here, and saveData passes this result straight to
	 * StructureSaveHandler.addStructure, so a subclass that does not override it saves null.
	 */
	public StructureInfo getStructureInfo() {
		return null;
	}
	
	public void saveData() {
		StructureSaveHandler.addStructure(getStructureInfo(), true);
	}

	/**
	 * Starts at j = 63 and steps up until world.c is true for the cell above j, then returns that
	 * j. The search never looks below 63 and has no upper bound of its own.
	 */
	public int getFirstUncoveredBlock(int i, int k) {
		int j;
		for(j = 63; !world.c(i, j + 1, k); j++) {
		}
		return j;
	}

	protected void genXWall(int x, int y, int z, int length, int height, int i) {
		genXWall(x, y, z, length, height, i, 0);
	}

	/**
	 * Bounds are inclusive on both axes, so length 3 and height 2 cover 4 by 3 cells along x at a
	 * fixed z. A negative length or height places nothing, and the other box helpers use the same
	 * inclusive bounds.
	 */
	protected void genXWall(int x, int y, int z, int length, int height, int i, int m) {
		for(int ix = 0; ix <= length; ix++)
			for(int iy = 0; iy <= height; iy++)
				world.f(x + ix, y + iy, z, i, m, 3);
	}

	protected void genZWall(int x, int y, int z, int length, int height, int i, int m) {
		for(int iz = 0; iz <= length; iz++)
			for(int iy = 0; iy <= height; iy++)
				world.f(x, y + iy, z + iz, i, m, 3);
	}

	protected void genZWall(int x, int y, int z, int length, int height, int i) {
		genZWall(x, y, z, length, height, i, 0);
	}

	protected void genPillar(int x, int y, int z, int height, int i) {
		genPillar(x, y, z, height, i, 0);
	}

	protected void genPillar(int x, int y, int z, int height, int i, int m) {
		for(int j = 0; j <= height; j++)
			world.f(x, y + j, z, i, m, 3);
	}

	/**
	 * The base cell goes at y - 1, one below the first pillar cell, and is written after the
	 * pillar.
	 */
	protected void genPillarWithBase(int x, int y, int z, int height, int i, int m, int block, int blockm) {
		genPillar(x, y, z, height, i, m);
		world.f(x, y - 1, z, block, blockm, 3);
	}

	protected void genPillarWithBase(int x, int y, int z, int height, int i, int block) {
		genPillarWithBase(x, y, z, height, i, 0, block, 0);
	}

	protected void genFlat(int x, int y, int z, int length, int width, int i) {
		genFlat(x, y, z, length, width, i, 0);
	}

	protected void genFlat(int x, int y, int z, int length, int width, int i, int m) {
		for(int ix = 0; ix <= length; ix++)
			for(int iz = 0; iz <= width; iz++)
				world.f(x + ix, y, z + iz, i, m, 3);
	}

	/**
	 * Unlike genFlat, a cell is passed on only when world.c is true for it or its world.g result
	 * is Material.h. Every other cell is left as it was.
	 */
	protected void genFillerFlat(int x, int y, int z, int length, int width, int i, int m) {
		for(int ix = 0; ix <= length; ix++)
			for(int iz = 0; iz <= width; iz++)
				if(world.c(x + ix, y, z + iz) || world.g(x + ix, y, z + iz) == Material.h)
					world.f(x + ix, y, z + iz, i, m, 3);

	}

	protected void genFillerFlat(int x, int y, int z, int length, int width, int i) {
		genFillerFlat(x, y, z, length, width, i, 0);
	}

	/**
	 * Each cell calls getRandomStoneBrickMeta separately, so metadata varies across the wall and
	 * each cell consumes Random draws.
	 */
	protected void genXWallStoneBrick(int x, int y, int z, int length, int height, int i) {
		for(int ix = 0; ix <= length; ix++)
			for(int iy = 0; iy <= height; iy++)
				world.f(x + ix, y + iy, z, i, getRandomStoneBrickMeta(), 3);

	}

	protected void genZWallStoneBrick(int x, int y, int z, int length, int height, int i) {
		for(int iz = 0; iz <= length; iz++)
			for(int iy = 0; iy <= height; iy++)
				world.f(x, y + iy, z + iz, i, getRandomStoneBrickMeta(), 3);

	}

	protected void genFlatStoneBrick(int x, int y, int z, int length, int width, int i) {
		for(int ix = 0; ix <= length; ix++)
			for(int iz = 0; iz <= width; iz++)
				world.f(x + ix, y, z + iz, i, getRandomStoneBrickMeta(), 3);

	}

	protected void genPillarStoneBrick(int x, int y, int z, int height, int i) {
		for(int iy = 0; iy <= height; iy++)
			world.f(x, y + iy, z, i, getRandomStoneBrickMeta(), 3);

	}

	/**
	 * One nextInt(3) per cell gives cobble about two times in three and mossyCobble one time in
	 * three. These use the four-argument world.c, with no metadata.
	 */
	protected void genXWallCobbleOrMossy(int x, int y, int z, int length, int height) {
		for(int ix = 0; ix <= length; ix++)
			for(int iy = 0; iy <= height; iy++)
				world.c(x + ix, y + iy, z, random.nextInt(3) != 0 ? cobble : mossyCobble);

	}

	protected void genZWallCobbleOrMossy(int x, int y, int z, int length, int height) {
		for(int iz = 0; iz <= length; iz++)
			for(int iy = 0; iy <= height; iy++)
				world.c(x, y + iy, z + iz, random.nextInt(3) != 0 ? cobble : mossyCobble);

	}

	protected void genFlatCobbleOrMossy(int x, int y, int z, int length, int width) {
		for(int ix = 0; ix <= length; ix++)
			for(int iz = 0; iz <= width; iz++)
				world.c(x + ix, y, z + iz, random.nextInt(3) != 0 ? cobble : mossyCobble);
	}

	protected void genPillarCobbleOrMossy(int x, int y, int z, int height) {
		for(int iy = 0; iy <= height; iy++)
			world.c(x, y + iy, z, random.nextInt(3) != 0 ? cobble : mossyCobble);
	}
	
	/**
	 * Metadata is random.nextInt(3), so it is 0, 1 or 2 with equal odds for each cell.
	 */
	protected void genXWallDungeonStone(int x, int y, int z, int length, int height) {
		for(int ix = 0; ix <= length; ix++)
			for(int iy = 0; iy <= height; iy++)
				world.f(x + ix, y + iy, z, CubedBlocks.dungeonStone.blockID, random.nextInt(3), 3);
	}
	
	protected void genZWallDungeonStone(int x, int y, int z, int length, int height) {
		for(int iz = 0; iz <= length; iz++)
			for(int iy = 0; iy <= height; iy++)
				world.f(x, y + iy, z + iz, CubedBlocks.dungeonStone.blockID, random.nextInt(3), 3);
	}
	
	protected void genFlatDungeonStone(int x, int y, int z, int length, int width) {
		for(int ix = 0; ix <= length; ix++)
			for(int iz = 0; iz <= width; iz++)
				world.f(x + ix, y, z + iz, CubedBlocks.dungeonStone.blockID, random.nextInt(3), 3);
	}
	
	protected void genPillarDungeonStone(int x, int y, int z, int height) {
		for(int iy = 0; iy <= height; iy++)
			world.f(x, y + iy, z, CubedBlocks.dungeonStone.blockID, random.nextInt(3), 3);
	}

	/**
	 * Fills downward from y while isBlockOverwritable holds. Since that check is false below y =
	 * 2, the lowest cell written is y = 2, and nothing is placed if the start cell fails.
	 */
	protected void genWallUntilFloor(int x, int y, int z, int i, int m) {
		int iy = 0;
		while(isBlockOverwritable(world, x, y - iy, z, false, false, null, null)) {
			world.f(x, y - iy, z, i, m, 3);
			iy++;
		}
	}

	/**
	 * The first cell (iy == 0) gets grass and every cell below it gets dirt, with the same
	 * stopping rule as genWallUntilFloor.
	 */
	protected void genWallForStructureFloor(int x, int y, int z) {
		int iy = 0;
		while(isBlockOverwritable(world, x, y - iy, z, false, false, null, null)) {
			world.c(x, y - iy, z, iy == 0 ? grass : dirt);
			iy++;
		}
	}
	
	/**
	 * Checks run in a fixed order: y below 2 is refused first, then noOverwrite beats overwrite,
	 * so an id listed in both arrays returns false. Either array may be null to skip it. Otherwise
	 * the cell qualifies when overwriteNature is set and it holds the log id, when
	 * overwriteNonSolid is set and world.u is false, or when world.c is true or world.g reports a
	 * liquid.
	 */
	public static boolean isBlockOverwritable(World world, int x, int y, int z, boolean overwriteNature, boolean overwriteNonSolid, int noOverwrite[], int overwrite[]) {
		if(y < 2) return false;
		
		int id = world.a(x, y, z);
		
		if(noOverwrite != null) {
			for(int b : noOverwrite) {
				if(b == id) {
					return false;
				}
			}
		}
		
		if(overwrite != null) {
			for(int b : overwrite) {
				if(b == id) {
					return true;
				}
			}
		}
		
		// Block.N.blockID is the same id that is cached in log.
		boolean nature = overwriteNature && id == Block.N.blockID;
		boolean nonSolid = overwriteNonSolid && !world.u(x, y, z);
		boolean other = world.c(x, y, z) || world.g(x, y, z).isLiquid();
		
		return nature || nonSolid || other;
	}
	
	protected void genWallUntilFloor(int x, int y, int z, int i) {
		genWallUntilFloor(x, y, z, i, 0);
	}

	/**
	 * For each depth num from 1 to floorWidth - 1, the loop spans -num..size+num but skips the
	 * outer ring, so layer y - num covers -num+1..size+num-1. With sizeX = sizeZ = 4 and
	 * floorWidth 3, y - 1 gets a 5 by 5 patch at 0..4 and y - 2 gets a 7 by 7 patch at -1..5, each
	 * cell filled downward. A floorWidth of 1 or less does nothing.
	 */
	protected void genStructureFloor(int x, int y, int z, int sizeX, int sizeZ, int floorWidth) {
		for(int num = 1; num < floorWidth; num++) {
			for(int i = -num; i <= sizeX + num; i++) {
				for(int j = -num; j <= sizeZ + num; j++) {
					if(i != -num && j != -num && i != sizeX + num && j != sizeZ + num) {
						genWallForStructureFloor(x + i, y - num, z + j);
					}
				}
			}
		}
	}
	
	/**
	 * sizeZ comes before sizeY in the parameters. Every cell of the (sizeX+1)(sizeZ+1)(sizeY+1)
	 * box is passed to world.c with 0, whatever it held.
	 */
	protected void genStructureSpace(int x, int y, int z, int sizeX, int sizeZ, int sizeY) {
		for(int i = 0; i <= sizeX; i++) {
			for(int j = 0; j <= sizeZ; j++) {
				for(int k = 0; k <= sizeY; k++) {
					world.c(x + i, y + k, z + j, 0);
				}
			}
		}
	}
	
	/**
	 * Same box and parameter order as genStructureSpace, but only cells whose world.a id equals id
	 * are passed to world.c with 0.
	 */
	protected void genArea(int x, int y, int z, int sizeX, int sizeZ, int sizeY, int id) {
		for(int i = 0; i <= sizeX; i++) {
			for(int j = 0; j <= sizeZ; j++) {
				for(int k = 0; k <= sizeY; k++) {
					if(world.a(x + i, y + k, z + j) == id) {
						world.c(x + i, y + k, z + j, 0);
					}
				}
			}
		}
		
	}

	/**
	 * Compares l against the world.a ids of the four horizontal neighbours only. Cells above and
	 * below are not checked.
	 */
	protected boolean nextTo(int i, int j, int k, int l) {
		int i1 = world.a(i + 1, j, k);
		int j1 = world.a(i - 1, j, k);
		int k1 = world.a(i, j, k + 1);
		int l1 = world.a(i, j, k - 1);
		return i1 == l || j1 == l || k1 == l || l1 == l;
	}

	protected boolean canGenerateHere(int i, int j, int k) {
		return false;
	}
	
	/**
	 * Adds 0.5 on x and z so the position given to entity.b lies mid-cell, then hands the entity
	 * to world.d. y is used as given.
	 */
	protected void spawnEntityAt(int x, int y, int z, Entity entity) {
		entity.b(x + 0.5D, y, z + 0.5D, 0.0F, 0.0F);
		world.d(entity);
	}
	
	/**
	 * Odds are 1 with 1/10, 2 with 9/10 × 1/10 = 9/100, and otherwise 0 (81/100).
	 */
	protected int getRandomStoneBrickMeta() {
		if(random.nextInt(10) == 0)
			return 1;
		if(random.nextInt(10) == 0)
			return 2;
		return 0;
	}
	
	/**
	 * Adds a third draw: 4 with 81/100 × 1/25 ≈ 3.2%, which leaves 0 at about 77.8%.
	 */
	protected int getRandomStoneBrickMetaPrison() {
		if(random.nextInt(10) == 0)
			return 1;
		if(random.nextInt(10) == 0)
			return 2;
		if(random.nextInt(25) == 0)
			return 4;
		return 0;
	}

	protected int getCobbleOrMossy() {
		if(random.nextInt(3) != 0)
			return cobble;
		else
			return mossyCobble;
	}

	/**
	 * True as soon as world.c is false for any of the six face neighbours. isTouchingAir below is
	 * its mirror and is true when world.c is true for any of them.
	 */
	protected boolean isTouchingBlock(int x, int y, int z) {
		if(!world.c(x + 1, y, z) || !world.c(x - 1, y, z))
			return true;
		if(!world.c(x, y, z + 1) || !world.c(x, y, z - 1))
			return true;
		return !world.c(x, y + 1, z) || !world.c(x, y - 1, z);
	}
	
	protected boolean isTouchingAir(int i, int j, int k) {
		if(world.c(i + 1, j, k) || world.c(i - 1, j, k))
			return true;
		if(world.c(i, j, k + 1) || world.c(i, j, k - 1))
			return true;
		return world.c(i, j + 1, k) || world.c(i, j - 1, k);
	}
	
	/**
	 * nextInt(4) gives 0..3, so Zombie comes back half the time and Skeleton and Spider a quarter
	 * each.
	 */
	protected String getRandomVanillaMob() {
		switch(random.nextInt(4)) {
			case 0: return "Skeleton";
			case 1: return "Zombie";
			case 2: return "Zombie";
			case 3: return "Spider";
		}
		return "Zombie";
	}
	
	/**
	 * Uses the world parameter, not the field, and does nothing unless it is a WorldServer. Every
	 * entry in playerEntities is cast to EntityPlayerMP, so a player of another type there would
	 * throw ClassCastException. Only players whose e(x, y, z) is below 4096 get a do_ built from
	 * the position, the strength, explosion.affectedBlockPositions and that player's Vec3 from
	 * explosion.b().
	 */
	public void createExplosion(World world, double x, double y, double z, float f) {
        if(world instanceof WorldServer) {
            zw explosion = new zw(world, (Entity) null, x, y, z, f);
            explosion.isFlaming = false;
            explosion.a();
            explosion.a(false);
            Object obj1 = world.playerEntities.iterator();
            while(((Iterator) (obj1)).hasNext()) {
                EntityPlayer entityplayermp = (EntityPlayer)((Iterator) (obj1)).next();
                if(entityplayermp.e(x, y, z) < 4096D) {
                	((EntityPlayerMP)entityplayermp).playerNetServerHandler.b(new do_(x, y, z, f, explosion.affectedBlockPositions, (Vec3)explosion.b().get(entityplayermp)));
                }
            }
        }
    }

	public void outputDebugInfo(String name, int x, int y, int z) {
		System.out.println(name + " generated at (" + x + "; " + y + "; " + z + ")");
	}

	/**
	 * Takes its label from toString(), not getName(), so without an override the output shows the
	 * default Object form.
	 */
	public void outputDebugInfo(int x, int y, int z) {
		outputDebugInfo(toString(), x, y, z);
	}

	/**
	 * Shared by every helper, and random is the source of all the random choices above.
	 */
	protected World world;
	protected Random random;
	protected EntityPlayer player;

	/**
	 * Block ids are read once in the static block below, and plank is an alias of planks.
	 */
	protected static int log;
	protected static int planks;
	protected static int plank;
	protected static int fence;
	protected static int leaves;
	protected static int grass;
	protected static int dirt;
	protected static int water;
	protected static int halfSlab;
	protected static int woodStair;
	protected static int cobble;
	protected static int stone;
	protected static int stoneBrick;
	protected static int glowstone;
	protected static int furnace;
	protected static int workbench;
	protected static int glass;
	protected static int sandstone;
	protected static int sand;
	protected static int stoneBrickStair;
	protected static int dimTorch;
	protected static int netherBrick;
	protected static int netherBrickStair;
	protected static int mossyCobble;
	protected static int spawner;
	protected static int torch;
	protected static int gravel;
	protected static int rail;

	static {
		log = Block.N.blockID;
		planks = Block.B.blockID;
		plank = planks;
		fence = Block.bd_2.blockID;
		leaves = Block.O.blockID;
		grass = Block.y.blockID;
		dirt = Block.z.blockID;
		water = Block.F.blockID;
		halfSlab = Block.ao.blockID;
		woodStair = Block.cb.blockID;
		cobble = Block.A.blockID;
		stone = Block.x.blockID;
		stoneBrick = Block.bq.blockID;
		glowstone = Block.bh.blockID;
		furnace = Block.aF.blockID;
		workbench = Block.aC.blockID;
		glass = Block.Q.blockID;
		sandstone = Block.U.blockID;
		sand = Block.I.blockID;
		stoneBrickStair = Block.bB.blockID;
		netherBrick = Block.bE.blockID;
		netherBrickStair = Block.bG.blockID;
		mossyCobble = Block.as.blockID;
		spawner = Block.aw.blockID;
		torch = Block.au.blockID;
		gravel = Block.J.blockID;
		rail = Block.aK.blockID;
	}
}
