/*
 * Creates the mod's blocks and block items, registers them and their tile entities with ModLoader,
 * and supplies the inventory and world render hooks keyed by model id. load must run first: it
 * builds each block with an id offset from blockBaseID, stores it in a static field, registers the
 * blocks, puts some custom items in place, then maps tile entity classes to string ids and
 * renderers. The model ids fetched during load are the shared state that renderInvBlock compares
 * against, so that hook can only match after load has run. renderBlockInInventory issues six
 * per-face calls on renderBlocks with the block at the origin.
 */
package unnamed;

import me.rennomex.cubed.BlockAppleLeaves;
import me.rennomex.cubed.BlockBonePiles;
import me.rennomex.cubed.BlockBookStand;
import me.rennomex.cubed.BlockCamoButton;
import me.rennomex.cubed.BlockCamoPressurePlate;
import me.rennomex.cubed.BlockCoral;
import me.rennomex.cubed.BlockCoralBase;
import me.rennomex.cubed.BlockCubedDoor;
import me.rennomex.cubed.BlockCubedFlowers;
import me.rennomex.cubed.BlockCubedStones;
import me.rennomex.cubed.BlockDungeonStone;
import me.rennomex.cubed.BlockFloorWeb;
import me.rennomex.cubed.BlockGoldenthorne;
import me.rennomex.cubed.BlockIndestructable;
import me.rennomex.cubed.BlockIndestructableStone;
import me.rennomex.cubed.BlockLockableDoor;
import me.rennomex.cubed.BlockLootChest;
import me.rennomex.cubed.BlockMagicDispenser;
import me.rennomex.cubed.BlockNetherLeaves;
import me.rennomex.cubed.BlockNetherLog;
import me.rennomex.cubed.BlockNetherOre;
import me.rennomex.cubed.BlockNightshade;
import me.rennomex.cubed.BlockRedstoneSequencer;
import me.rennomex.cubed.BlockRelic;
import me.rennomex.cubed.BlockSpiderNest;
import me.rennomex.cubed.BlockSpikes;
import me.rennomex.cubed.BlockStructureInfo;
import me.rennomex.cubed.BlockTransfusionCircle;
import me.rennomex.cubed.BlockWallWeb;
import me.rennomex.cubed.CubedBlockList;
import me.rennomex.cubed.CubedBlockListNether;
import me.rennomex.cubed.ItemBlockIndestructable;
import me.rennomex.cubed.ItemBonePiles;
import me.rennomex.cubed.ItemCubedFlowers;
import me.rennomex.cubed.ItemCubedStones;
import me.rennomex.cubed.ItemCustomBlock;
import me.rennomex.cubed.ItemRelic;
import me.rennomex.cubed.IvModProperties;
import me.rennomex.cubed.LootChestItemRenderHelper;
import me.rennomex.cubed.TileEntityBookStand;
import me.rennomex.cubed.TileEntityBookshelf;
import me.rennomex.cubed.TileEntityBookstandRenderer;
import me.rennomex.cubed.TileEntityCubedDoor;
import me.rennomex.cubed.TileEntityCubedDoorRenderer;
import me.rennomex.cubed.TileEntityLockableDoor;
import me.rennomex.cubed.TileEntityLootChest;
import me.rennomex.cubed.TileEntityLootChestRenderer;
import me.rennomex.cubed.TileEntityMagicDispenser;
import me.rennomex.cubed.TileEntityRedstoneSequencer;
import me.rennomex.cubed.TileEntityRelic;
import me.rennomex.cubed.TileEntityRelicRenderer;
import me.rennomex.cubed.TileEntitySpiderNest;
import me.rennomex.cubed.TileEntitySpiderNestRenderer;
import me.rennomex.cubed.TileEntitySpikes;
import me.rennomex.cubed.TileEntitySpikesRenderer;
import me.rennomex.cubed.TileEntityStructureInfo;
import me.rennomex.cubed.TileEntityTransfusionCircle;
import me.rennomex.cubed.store.BlockLottery;
import me.rennomex.cubed.store.BlockStoreBlock;
import me.rennomex.cubed.store.TileEntityStoreBlock;

import org.lwjgl.opengl.GL11;

/**
 * All members are static, so the block references are global and every call to load reassigns
 * them.
 */
public class CubedBlocks {
	// Constants
	public static int blockShift = 256;
	/**
	 * Every block id in load is this value plus a fixed offset, grouped from 200, 300 and 400. For
	 * example, +213 gives 2213. Changing this value moves all of them together.
	 */
	public static int blockBaseID = 2000;

	// Block Variables
	public static Block spiderNest;
	public static Block dungeonStone;
	public static Block dungeonStoneStairs;
	public static Block bookStand;
	public static Block wallWeb;
	public static Block floorWeb;
	public static Block coralBlock;
	public static Block coral1;
	public static Block coral2;
	public static Block coral3;
	public static Block coral4;
	public static Block coral5;
	public static Block netherLog;
	public static Block netherPlank;
	/**
	 * Typed as the concrete class, which is why load casts the built value back to
	 * BlockNetherLeaves.
	 */
	public static BlockNetherLeaves netherLeaves;
	public static Block smoothNetherrack;
	public static Block netherGlass;
	public static Block storeBlock;
	public static Block lotteryBlock;
	public static Block nightshade;
	public static Block goldenThorne;
	public static Block netherOre;
	public static Item netherOreItem;
	public static Block relic;
	public static Item relicItem;
	public static Block leavesAppleTree;
	public static Block redstoneSequencer;
	public static Block flameThrowerActive;
	public static Block flameThrowerIdle;
	public static Block spikes;
	public static Block camoButton;
	public static Block camoPressurePlate;
	public static Block lootChest;
	/**
	 * Render id handed out by ModLoader in load. renderInvBlock tests against it.
	 */
	public static int lootChestModelID;
	public static Block mud;
	public static Block cubedFlowers;
	public static Block cubedStones;
	public static Block cubedBonePiles;
	public static Block structureInfoBlock;
	public static Block blockIndestructuableStone;
	/**
	 * Built in load with the same id argument as its block, then placed into Item.f at that
	 * block's blockID.
	 */
	public static Item itemIndestructableStone;
	public static Block unlitTorch;
	public static Block transfusionCircle;
	// Doors
	public static Block lockableWoodenDoor;
	public static Block lockableIronDoor;
	
	public static Block cubedWoodenDoor;
	/**
	 * Fetched in load the same way as lootChestModelID.
	 */
	public static int woodenDoorModelID;
	
	/**
	 * Must be called before the render hooks, since it sets the model ids they test. It works in
	 * three phases: build every block and separately built item, register the blocks, then
	 * register the tile entities. The Item.f assignments depend on registration having come first.
	 */
	public static void load(IvModProperties properties, mod_Cubed mod) {
		// Ids in this group start at blockBaseID + 200, which is 2200 with the default base.
		structureInfoBlock = new BlockStructureInfo(blockBaseID + 200).c("structureInfoBlock").a(CreativeTabs.d); 
		spiderNest = new BlockSpiderNest(blockBaseID + 201).k(1).c(4).c("spiderNest");
		dungeonStone = new BlockDungeonStone(blockBaseID + 202).r().b(10000.0F).a(Block.j).c("dungeonstone");
		dungeonStoneStairs = new aoq(blockBaseID + 203, dungeonStone, 0).r().b(10000.0F).a(Block.j).c("dungeonstonestairs");
		bookStand = new BlockBookStand(blockBaseID + 204).c(2).b(5.0F).a(Block.g).c("bookStand");
				// Webs
		wallWeb = new BlockWallWeb(blockBaseID + 205).c(0.2f).a(Block.i).c("webWall");
		floorWeb = new BlockFloorWeb(blockBaseID + 206).c("webFloor");
				// Coral
		coralBlock = new BlockCoralBase(blockBaseID + 207, Material.e).c("coralBlock");
		coral1 = new BlockCoral(blockBaseID + 208, Material.waterPlants).c("coral1");
		coral2 = new BlockCoral(blockBaseID + 209, Material.waterPlants).c("coral2").a(0.3f);
		coral3 = new BlockCoral(blockBaseID + 210, Material.waterPlants).c("coral3");
		coral4 = new BlockCoral(blockBaseID + 211, Material.waterPlants).c("coral4");
		coral5 = new BlockCoral(blockBaseID + 212, Material.waterPlants).c("coral5");
		netherLog = new BlockNetherLog(blockBaseID + 213).c("netherLog").a(0.25f);
		netherPlank = new Block(blockBaseID + 214, Material.netherWood).c(3.0F).a(Block.g).c("netherWood").a(CreativeTabs.f);
		smoothNetherrack = new Block(blockBaseID + 215, Material.e).c(3.0F).a(Block.g).c("smoothNetherrack").a(CreativeTabs.f);
		netherGlass = new CubedBlockList.BlockNetherGlass(blockBaseID + 216).c(3.0F).a(Block.l).c("netherGlass");
				// Flora
		nightshade = new BlockNightshade(blockBaseID + 217).c("nightshade").a(0.25f);
		goldenThorne = new BlockGoldenthorne(blockBaseID + 218).c("goldenThorne").a(0.25f);
				// Nether Ore
		netherOre = new BlockNetherOre(blockBaseID + 219).c("netherOre").a(CreativeTabs.b).a(0.25f);
		// The item id is the block's blockID minus blockShift; with a blockID of 2219 that is 2219
		// - 256 = 1963.
		netherOreItem = new CubedBlockListNether.ItemNetherOre(netherOre.blockID - blockShift).b("netherOre");
				// Nether Leaves
		netherLeaves = (BlockNetherLeaves) new BlockNetherLeaves(blockBaseID + 220).c(0.2f).k(1).a(Block.i).c("netherLeaves").a(CreativeTabs.b).a(0.25f);
				// Indestructable Blocks
		blockIndestructuableStone = (BlockIndestructable) new BlockIndestructableStone(blockBaseID + 221).a(CreativeTabs.b).c("indestructableStone");
		// The block is cast to BlockIndestructable to suit this constructor, which takes the same
		// id argument as the block, blockBaseID + 221.
		itemIndestructableStone = new ItemBlockIndestructable(blockBaseID + 221, (BlockIndestructable) blockIndestructuableStone).b("indestructableStone");
				// Torches
		unlitTorch = new CubedBlockList.BlockUnlitTorch(blockBaseID + 223).c("unlitTorch").c(0.0F).a(0.0F).a(Block.g);
				// Loot Chest
		lootChest = new BlockLootChest(blockBaseID + 224, Material.d).c("lootChest").a(CreativeTabs.c).c(2.5F);
		// ModLoader hands out a fresh render id here. Passing true asks for the block to be drawn
		// as a 3D item through the mod's inventory render hook, and renderInvBlock matches on this
		// value.
		lootChestModelID = ModLoader.getUniqueBlockModelID(mod, true);
				// Mud
		mud = new CubedBlockList.BlockMud(blockBaseID + 225).c(0.4F).b(0.3F).c("mud");
				// Apple Tree Leaves
		leavesAppleTree = new BlockAppleLeaves(blockBaseID + 226).c("appleTreeLeaves").a(CreativeTabs.b);	
				// Simple Plants Utilities
		cubedFlowers = new BlockCubedFlowers(blockBaseID + 227).c(0.4F).b(0.3F).c("cubedFlowers").a(CreativeTabs.c);
		cubedStones = new BlockCubedStones(blockBaseID + 228).c(0.4F).b(0.3F).c("cubedStones").a(CreativeTabs.c);
		cubedBonePiles = new BlockBonePiles(blockBaseID + 229).c(0.4F).b(0.3F).c("cubedBonePiles").a(CreativeTabs.c);

		// Ids in this group start at blockBaseID + 300.
		redstoneSequencer = new BlockRedstoneSequencer(blockBaseID + 300).c("redstoneSequencer").c(15.0f).a(CreativeTabs.d);
		// The active and idle variants take separate ids, 2301 and 2302 by default. The boolean
		// argument is the only constructor difference between them.
		flameThrowerActive = new BlockMagicDispenser(blockBaseID + 301, true).c("magicDispenserActive").c(15.0f).a(1.0F);
		flameThrowerIdle = new BlockMagicDispenser(blockBaseID + 302, false).c("magicDispenserIdle").c(15.0f).a(CreativeTabs.d);
		
		spikes = new BlockSpikes(blockBaseID + 303).c("spikes").c(15.0f).a(CreativeTabs.d);;
		
		camoButton = new BlockCamoButton(blockBaseID + 304, true).c("camoButton").a(CreativeTabs.d).a(Block.g);
		camoPressurePlate = new BlockCamoPressurePlate(blockBaseID + 305, EnumMobType.everything, Material.e).c("camoPressurePlate").a(CreativeTabs.d).a(Block.j);
	
		storeBlock = new BlockStoreBlock(blockBaseID + 306).c("storeBlock");
		lotteryBlock = new BlockLottery(blockBaseID + 307).c("lotteryBlock").a(CreativeTabs.f);
		relic = new BlockRelic(blockBaseID + 308).c("relic").r().a(1.0F);
		// The item id is blockBaseID + 9011, which is 11011 by default, and is not derived from
		// any block id.
		relicItem = new ItemRelic(blockBaseID + 9011).b("relicItem").a(CreativeTabs.b);
		
		// Ids from here on start at blockBaseID + 400.
		transfusionCircle = new BlockTransfusionCircle(blockBaseID + 400).c("transfusionCircle").c(5.0f).a(CreativeTabs.b);;
		
		//Doors
		lockableWoodenDoor = new BlockLockableDoor(blockBaseID + 401, Material.d).c(3.0F).a(Block.g).c("lockableDoorWood").D();
		lockableIronDoor = new BlockLockableDoor(blockBaseID + 402, Material.f).c(5.0F).a(Block.k).c("lockableDoorIron").D();
		cubedWoodenDoor = new BlockCubedDoor(blockBaseID + 403, Material.d).c("cubedDoorWood");
		// A second render id from ModLoader, distinct from lootChestModelID.
		woodenDoorModelID = ModLoader.getUniqueBlockModelID(mod, true);

			// Coral
		ModLoader.registerBlock(coralBlock);
		ModLoader.registerBlock(coral1);
		ModLoader.registerBlock(coral2);
		ModLoader.registerBlock(coral3);
		ModLoader.registerBlock(coral4);
		ModLoader.registerBlock(coral5);
			// Nether Wood
		ModLoader.registerBlock(netherLog);
		// Done after registerBlock, so this item, built with id blockID - blockShift, replaces
		// whatever entry that call left at Item.f[netherLog.blockID].
		Item.f[netherLog.blockID] = new ur(netherLog.blockID - blockShift, netherLog).b("netherLog");
		ModLoader.registerBlock(netherPlank);
		ModLoader.registerBlock(netherLeaves);
		ModLoader.registerBlock(smoothNetherrack);
		ModLoader.registerBlock(netherGlass);
		ModLoader.registerBlock(spiderNest);
		// This overload gives ModLoader an item class to build the block's item from, in place of
		// the default one.
		ModLoader.registerBlock(dungeonStone, ItemCustomBlock.ItemDungeonStone.class);
		ModLoader.registerBlock(wallWeb);
		ModLoader.registerBlock(floorWeb);
		ModLoader.registerBlock(storeBlock);
		ModLoader.registerBlock(lotteryBlock);
		ModLoader.registerBlock(bookStand);
		ModLoader.registerBlock(nightshade);
		ModLoader.registerBlock(goldenThorne);
		ModLoader.registerBlock(netherOre, CubedBlockListNether.ItemNetherOre.class);
		ModLoader.registerBlock(relic);
		ModLoader.registerBlock(leavesAppleTree);
		
		ModLoader.registerBlock(redstoneSequencer);
		
		ModLoader.registerBlock(flameThrowerIdle);
		ModLoader.registerBlock(flameThrowerActive);
		ModLoader.registerBlock(spikes);
		ModLoader.registerBlock(camoButton);
		ModLoader.registerBlock(camoPressurePlate);
		ModLoader.registerBlock(lootChest);
		ModLoader.registerBlock(mud);
		ModLoader.registerBlock(cubedFlowers);
		// Same pattern as netherLog: the item is assigned after registration so it is the one left
		// in that slot.
		Item.f[cubedFlowers.blockID] = new ItemCubedFlowers(cubedFlowers.blockID - blockShift).b("cubedFlowers");
		ModLoader.registerBlock(cubedStones);
		Item.f[cubedStones.blockID] = new ItemCubedStones(cubedStones.blockID - blockShift).b("cubedStones");
		ModLoader.registerBlock(cubedBonePiles);
		Item.f[cubedBonePiles.blockID] = new ItemBonePiles(cubedBonePiles.blockID - blockShift).b("cubedBonePiles");
		ModLoader.registerBlock(structureInfoBlock);
		ModLoader.registerBlock(blockIndestructuableStone);
		// Places the item built earlier in load at the block's slot instead of creating a new one.
		Item.f[blockIndestructuableStone.blockID] = itemIndestructableStone;
		ModLoader.registerBlock(unlitTorch);
		ModLoader.registerBlock(transfusionCircle);
		ModLoader.registerBlock(lockableWoodenDoor);
		ModLoader.registerBlock(lockableIronDoor);
		ModLoader.registerBlock(cubedWoodenDoor);

			// Tile Entities
		ModLoader.registerTileEntity(TileEntityBookStand.class, "Book Stand", new TileEntityBookstandRenderer());
		// No renderer is given, so only the id mapping is registered.
		ModLoader.registerTileEntity(TileEntityBookshelf.class, "Bookshelf");
		ModLoader.registerTileEntity(TileEntitySpiderNest.class, "SpiderNest", new TileEntitySpiderNestRenderer());
		ModLoader.registerTileEntity(TileEntityRelic.class, "Relic Top", new TileEntityRelicRenderer());
		
		ModLoader.registerTileEntity(TileEntityRedstoneSequencer.class, "Redstone Sequencer");
		ModLoader.registerTileEntity(TileEntityMagicDispenser.class, "Magic Dispenser");
		ModLoader.registerTileEntity(TileEntitySpikes.class, "Spikes", new TileEntitySpikesRenderer());
		ModLoader.registerTileEntity(TileEntityLootChest.class, "Loot Chest", new TileEntityLootChestRenderer());
		ModLoader.registerTileEntity(TileEntityStructureInfo.class, "Structure Info Block");
		ModLoader.registerTileEntity(TileEntityTransfusionCircle.class, "Transfusion Circle");
		ModLoader.registerTileEntity(TileEntityStoreBlock.class, "Store Block");
		
		// Doors
		ModLoader.registerTileEntity(TileEntityLockableDoor.class, "Lockable Door");
		// Registered last, after the lockable door's mapping, with its own renderer.
		ModLoader.registerTileEntity(TileEntityCubedDoor.class, "Cubed Door", new TileEntityCubedDoorRenderer());
	}

	/**
	 * Body is empty, so calling it changes nothing.
	 */
	public static void addRecipes(IvModProperties properties, mod_Cubed mod) {

	}
	
	/**
	 * Body is empty, so calling it changes nothing.
	 */
	public static void finalize(IvModProperties properties, mod_Cubed mod) {

	}
	// Render Inventory Block
	public static void renderInvBlock(RenderBlocks renderBlocks, Block block, int metadata, int modelID, mod_Cubed mod) {
		Tessellator tessellator = Tessellator.a;
		if (modelID == lootChestModelID) {
			LootChestItemRenderHelper.instance.renderChest(block);
		}
		
	}
	// Render Inventory Block
	public static void renderBlockInInventory(RenderBlocks renderBlocks, Block block, int metadata, int modelID, mod_Cubed mod) {
		Tessellator tessellator = Tessellator.a;
		
		// Tinting applies only when block is Block.y and renderBlocks has useInventoryTint set.
		boolean _Grass = block.blockID == Block.y.blockID;
		// Fixed at 1, so multiplying by it leaves each color channel unchanged.
		float brightness = 1;
		block.g();
		GL11.glRotatef(90, 0, 1, 0);
		// Offsets by half a unit on each axis so the faces drawn at the origin end up centered.
		// The +0.5 translate at the end undoes it.
		GL11.glTranslatef(-0.5F, -0.5F, -0.5F);
		tessellator.b();
		tessellator.b(0.0F, -1F, 0.0F);
		renderBlocks.a(block, 0.0D, 0.0D, 0.0D, block.a(0, metadata));
		tessellator.a();
		if (_Grass && renderBlocks.useInventoryTint) {
			// Unpacks 0xRRGGBB into channels in 0..1. For 0x80FF40 that gives r = 128/255 ≈ 0.502,
			// g = 255/255 = 1.0 and b = 64/255 ≈ 0.251.
			int color = block.b(metadata);
			float r = (float) (color >> 16 & 0xff) / 255F;
			float g = (float) (color >> 8 & 0xff) / 255F;
			float b = (float) (color & 0xff) / 255F;
			// Set between the first and second face and reset right after the second, so this
			// color is in effect only for that face's calls.
			GL11.glColor4f(r * brightness, g * brightness, b * brightness,
					1.0F);
		}
		tessellator.b();
		tessellator.b(0.0F, 1.0F, 0.0F);
		renderBlocks.b(block, 0.0D, 0.0D, 0.0D, block.a(1, metadata));
		tessellator.a();
		if (_Grass && renderBlocks.useInventoryTint) {
			// Restores white (brightness is 1) so the remaining four faces are not drawn with the
			// tint.
			GL11.glColor4f(brightness, brightness, brightness, 1.0F);
		}
		tessellator.b();
		tessellator.b(0.0F, 0.0F, -1F);
		renderBlocks.f(block, 0.0D, 0.0D, 0.0D, block
				.a(2, metadata));
		tessellator.a();
		tessellator.b();
		tessellator.b(0.0F, 0.0F, 1.0F);
		renderBlocks.e(block, 0.0D, 0.0D, 0.0D, block
				.a(3, metadata));
		tessellator.a();
		tessellator.b();
		tessellator.b(-1F, 0.0F, 0.0F);
		renderBlocks.d(block, 0.0D, 0.0D, 0.0D, block
				.a(4, metadata));
		tessellator.a();
		tessellator.b();
		tessellator.b(1.0F, 0.0F, 0.0F);
		renderBlocks.c(block, 0.0D, 0.0D, 0.0D, block
				.a(5, metadata));
		tessellator.a();

		// Cancels the earlier -0.5 shift. The rotation about Y is left in place.
		GL11.glTranslatef(0.5F, 0.5F, 0.5F);
	}
	// Render World Block
	public static boolean renderWorldBlock(RenderBlocks renderBlocks, IBlockAccess world, int x, int y, int z, 
			Block block, int modelId, mod_Cubed mod) {
		Tessellator tessellator = Tessellator.a;
		
		return false;
	}
}
