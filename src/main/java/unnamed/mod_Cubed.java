/*
 * Acts as the mod's entry point. Most loader callbacks are handed to the CubedBlocks, CubedItems,
 * CubedEntities, CubedGuis, CubedWorldGen or CubedOther helper, and each call passes this instance
 * along. Loading runs in phases over one shared properties object. Every helper loads, then item
 * and block recipes are added, then every helper finalizes, and the properties finalize last. The
 * class also holds resource path constants and a static instance. Item pickups feed an on-screen
 * pickup list, and picked-up coins are credited.
 */
package unnamed;

import java.util.Map;
import java.util.Random;

import me.rennomex.cubed.GuiOverlayPickupList;
import me.rennomex.cubed.IvModProperties;

import net.minecraft.client.Minecraft;

public class mod_Cubed extends BaseMod {
	// Version information
	private static final String version = "0.3";
	private static final String mcVersion = "1.5.2";
	
	public static final boolean debug = true; // debug mode
	
	/**
	 * Set by the constructor, so getInstance returns null until the mod has been constructed, and
	 * the last constructed object wins.
	 */
	private static mod_Cubed instance; // Instance of the mod (singleton)
	
	// The base minecraft directory
	public static final String minecraftDir = "minecraft-cubed";
	
	// Various paths for images, resources, etc.
	public static final String pathBlocks = "/textures/blocks/";
	public static final String pathItems = "/textures/items/";
	public static final String pathRoot = "/cubed/";
	/**
	 * Built from pathRoot, so pathMobs is "/cubed/mobs/" and changing pathRoot moves all of these
	 * folders.
	 */
	public static final String pathMobs = pathRoot + "mobs/";
	public static final String pathItems3D = pathRoot + "items3D/";
	public static final String pathBlocks3D = pathRoot + "blocks3D/";
	public static final String pathGuis = pathRoot + "guis/";
	public static final String pathTexts = pathRoot + "texts/";
	public static final String pathStructures = pathRoot + "structures/";
	public static final String pathSounds = pathRoot + "sounds/";
	public static final String pathMusic = pathRoot + "music/";
	public static final String pathLanguages = pathRoot + "languages/";
	public static final String pathShaders = pathRoot + "shaders/";
	public static final String pathOther = pathRoot + "other/";
	
	// The maximum amount of additional data that a multi textured block / item can have.
	public static final int additionalMultiTextureMax = 6;
	
	public mod_Cubed() {
		instance = this;
	}
	
	@Override
	public void load() {
		// One properties object is shared by every helper so that all their settings go into a
		// single store.
		IvModProperties prop = new IvModProperties("Cubed", "Properties for the Cubed Mod. Don't change anything if you don't know what you're doing.");
		
		CubedBlocks.load(prop, this);
		CubedItems.load(prop, this);
		CubedEntities.load(prop, this);
		CubedGuis.load(prop, this);
		CubedWorldGen.load(prop, this);
		CubedOther.load(prop, this);
		
		// Recipes are added only after every group has loaded, so a recipe can use blocks or items
		// from any group.
		CubedItems.addRecipes(prop, this);
		CubedBlocks.addRecipes(prop, this);
		
		// Finalizing runs after recipes, in the same group order as loading except that items come
		// before blocks.
		CubedItems.finalize(prop, this);
		CubedBlocks.finalize(prop, this);
		CubedEntities.finalize(prop, this);
		CubedGuis.finalize(prop, this);
		CubedWorldGen.finalize(prop, this);
		CubedOther.finalize(prop, this);
		
		// Runs only after every helper has finalized, so no setting read or written during loading
		// is left out.
		prop.finalize();
	}
	
	@Override
	public void addRenderer(Map map) {
		CubedEntities.addRenderer(map, this);
	}
	
	@Override
	public Entity spawnEntity(int id, World world, double x, double y, double z) {
		return null;
	}
	
	/**
	 * Spawning from a packet and building that packet are both handled by CubedEntities, which
	 * keeps the two sides of the exchange in one place.
	 */
	public Entity spawnEntity(World world, SpawnPacket packet) {
		return CubedEntities.spawnEntity(world, packet, this);
	}
	
	@Override
	public SpawnPacket getSpawnPacket(Entity entity, int entityId) {
		return CubedEntities.getSpawnPacket(entity, entityId, this);
	}
	
	@Override
	public boolean onTickInGame(float f, Minecraft mc) {
		CubedOther.onTickInGame(f, mc, this);
		
		return true;
	}
	
	@Override
	public void onItemPickup(EntityPlayer player, ItemStack is) {
		ItemStack newIS = is.m();
		GuiOverlayPickupList.addItemPickup(newIS);
		
		// Picked up coins are credited to the player
		if (is.itemID == CubedItems.duoCoin.itemID) {
			player.addToPlayerCoins(is.stackSize);
		}
	}
	
	public void addCoins(EntityPlayer p, int i) {
		p.addToPlayerCoins(i);
	}
	
	@Override
	public void serverCustomPayload(NetServerHandler serverHandler, Packet250CustomPayload packet) {
		CubedOther.serverCustomPayload(serverHandler, packet, this);
	}
	
	@Override
	public void clientCustomPayload(NetClientHandler clientHandler, Packet250CustomPayload packet) {
		CubedOther.clientCustomPayload(clientHandler, packet, this);
	}
	
	@Override
	public void renderInvBlock(RenderBlocks renderBlocks, Block block, int metadata, int modelID) {
		// Inventory rendering is offered to the blocks helper and then the items helper, but world
		// rendering below goes only to the blocks helper.
		CubedBlocks.renderInvBlock(renderBlocks, block, metadata, modelID, this);
		CubedItems.renderInvBlock(renderBlocks, block, metadata, modelID, this);
	}
	
	@Override
	public boolean renderWorldBlock(RenderBlocks renderBlocks, IBlockAccess blockAccess, int x, int y, int z, Block block, int modelID) {
		return CubedBlocks.renderWorldBlock(renderBlocks, blockAccess, x, y, z, block, modelID, this);
	}
	
	@Override
	public void generateSurface(World world, Random random, int chunkX, int chunkZ) {
		CubedWorldGen.generateSurface(world, random, chunkX, chunkZ, this);
	}
	
	@Override
	public void generateDimension(int dimensionID, World world, Random random, int chunkX, int chunkZ) {
		CubedWorldGen.generateDimension(dimensionID, world, random, chunkX, chunkZ, this);
	}
	
	@Override
	public void generateNether(World world, Random random, int chunkX, int chunkZ) {
		CubedWorldGen.generateNether(world, random, chunkX, chunkZ, this);
	}
	
	@Override
	public GuiContainer getContainerGUI(ClientPlayer player, int ID, int locX, int locY, int locZ) {
		return CubedGuis.getContainerGUI(player, ID, locX, locY, locZ, this);
	}
	
	@Override
	public String getVersion() {
		// Gives "0.3 (MC 1.5.2)" with the current constants.
		return version + " (MC " + mcVersion + ")";
	}
	
	@Override
	public void keyboardEvent(KeyBinding event) {
		CubedOther.keyboardEvent(event);
		
		// Cubed key handling runs first, then the base class handling.
		super.keyboardEvent(event);
	}
	
	public static mod_Cubed getInstance() {
		return instance;
	}
	
}
