/*
 * Hooks the mod's extra features into ModLoader at startup and routes its custom-payload network
 * messages. load reads settings into static fields and starts a background chunk-loading thread.
 * It also registers packet channels, chat commands, key bindings and an achievement, and on GUI
 * builds it prepares shaders and preloads flare textures; finalize then sets up soup recipes.
 * serverCustomPayload and clientCustomPayload pick a branch by channel name, split arguments with
 * PacketHelper, and update player or tile-entity state. The static key bindings are shared with
 * keyboardEvent, which compares incoming keys against them.
 */
package unnamed;

import me.rennomex.cubed.CommandBrushAlpha;
import me.rennomex.cubed.CommandCopy;
import me.rennomex.cubed.CommandDimensionSwitch;
import me.rennomex.cubed.CommandPaste;
import me.rennomex.cubed.CommandPushUndoState;
import me.rennomex.cubed.CommandRedo;
import me.rennomex.cubed.CommandSelectionFill;
import me.rennomex.cubed.CommandSelectionFillSphere;
import me.rennomex.cubed.CommandSelectionReplace;
import me.rennomex.cubed.CommandSelectionRotate;
import me.rennomex.cubed.CommandSelectionScale;
import me.rennomex.cubed.CommandSelectionSet;
import me.rennomex.cubed.CommandSpawnLoot;
import me.rennomex.cubed.CommandStructureExporter;
import me.rennomex.cubed.CommandStructureGen;
import me.rennomex.cubed.CommandStructureGenGeneric;
import me.rennomex.cubed.CommandStructureGenImport;
import me.rennomex.cubed.CommandStructureGenImportGeneric;
import me.rennomex.cubed.CommandUndo;
import me.rennomex.cubed.GuiOverlayPickupList;
import me.rennomex.cubed.IvLocalizedString;
import me.rennomex.cubed.IvModProperties;
import me.rennomex.cubed.IvSoundInstaller;
import me.rennomex.cubed.RandomBookGenerator;
import me.rennomex.cubed.RandomLoreGenerator;
import me.rennomex.cubed.RecipesSoup;
import me.rennomex.cubed.ShaderHelper;
import me.rennomex.cubed.ToDoList;
import me.rennomex.cubed.gen.GuiStructureInfo;
import me.rennomex.cubed.mob.EntityPerkManager;
import me.rennomex.cubed.server.ChunkLoadingThreadHandler;
import me.rennomex.cubed.utils.PacketHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;

import org.lwjgl.input.Keyboard;

public class CubedOther {

	/**
	 * Stays false until load reads it from the properties.
	 */
	public static boolean cowFeatureEnabled = false;
	public static float sunFlareIntensity = 1f;


	/**
	 * Both bindings are registered in load; keyboardEvent matches structureViewKey by key code
	 * only.
	 */
	public static KeyBinding structureViewKey = new KeyBinding("View Structure", Keyboard.KEY_Z);
	public static KeyBinding slowSwim = new KeyBinding("Swim Slowly", Keyboard.KEY_LCONTROL);

	public static Achievement gimmeTheLoot;

	/**
	 * Zero until load runs, which passes 100 as the default to getInteger.
	 */
	public static int maxUndoStates;

	public static int chunkHeight = 256;
	public static int seaLevel = 126;

	public static void load(IvModProperties properties, mod_Cubed mod){

		cowFeatureEnabled = properties.getBoolean("tag2930", false);
		maxUndoStates = properties.getInteger("maxUndoStates", 100);

		IvLocalizedString.registerFromBaseJarFile("/cubed/languages/@.properties");

		// No reference to the thread is kept, so nothing here can stop or join it.
		new Thread(new ChunkLoadingThreadHandler()).start();

		ModLoader.setInGameHook(mod, true, false);

		ModLoader.registerPacketChannel(mod, "dropDuoCoins");
		ModLoader.registerPacketChannel(mod, "updatePerks");
		ModLoader.registerPacketChannel(mod, "levelUpPerk");
		ModLoader.registerPacketChannel(mod, "upShieldPoints");
		ModLoader.registerPacketChannel(mod, "tileData");
		ModLoader.registerPacketChannel(mod, "blockSel");

		ModLoader.addCommand(new CommandDimensionSwitch());
		ModLoader.addCommand(new CommandStructureExporter());
		ModLoader.addCommand(new CommandStructureGen());
		ModLoader.addCommand(new CommandStructureGenImport());
		ModLoader.addCommand(new CommandStructureGenGeneric());
		ModLoader.addCommand(new CommandStructureGenImportGeneric());
		ModLoader.addCommand(new CommandSelectionReplace());
		ModLoader.addCommand(new CommandUndo());
		ModLoader.addCommand(new CommandPushUndoState());
		ModLoader.addCommand(new CommandRedo());
		ModLoader.addCommand(new CommandCopy());
		ModLoader.addCommand(new CommandPaste());
		ModLoader.addCommand(new CommandSelectionSet());
		ModLoader.addCommand(new CommandSelectionFill());
		ModLoader.addCommand(new CommandSelectionFillSphere());
		ModLoader.addCommand(new CommandSelectionScale());
		ModLoader.addCommand(new CommandSelectionRotate());
		ModLoader.addCommand(new CommandBrushAlpha());
		ModLoader.addCommand(new CommandSpawnLoot());

		RandomBookGenerator.loadBooks();
		RandomLoreGenerator.loadLoreInfo();

		GuiOverlayPickupList.initialize();
		EntityPerkManager.preload();

		// Everything in this block needs client rendering, so headless runs skip shaders, light
		// limits, the to-do list, flare intensity and texture preloading.
		if(!CommandLineInterpreter.noGui){

			// Setup is attempted before the enable flags are applied, and the info is printed only
			// after both flags are set.
			ShaderHelper.trySettingUpShader();
			ShaderHelper.setShaderEnabled(properties.getBoolean("shaderEnabled", true));
			ShaderHelper.setShader2DEnabled(properties.getBoolean("shader2DEnabled", true));
			ShaderHelper.outputShaderInfo();

			ShaderHelper.maxDynamicLightSources = properties.getInteger("dynamicLightsources", 25);
			ShaderHelper.maxDynamicLightRange = properties.getInteger("maxDynamicLightRange", 25);

			new ToDoList();

			sunFlareIntensity = properties.getFloat("sunFlareIntensity", 1f);

			// Preload one flare texture per flare size
			for(int i = 0; i < aww.sunFlareSizes.length; i++){
				// One texture per entry of the size array, named by index: with three sizes this
				// loads flare0.png, flare1.png and flare2.png.
				ModLoader.getMinecraftInstance().renderEngine.b("/cubed/guis/flare" + i + ".png");
			}

		}



		ModLoader.registerKey(mod, structureViewKey, true);
		ModLoader.registerKey(mod, slowSwim, true);

		addAchievements();

		IvSoundInstaller.installSound("/cubed/sounds/LevelUp.wav", "sound3/mod/sound/levelUp.wav");

	}

	public static void finalize(IvModProperties properties, mod_Cubed mod){

		RecipesSoup.init();

	}

	/**
	 * Each branch looks up the player named in the packet and acts only if that entity is the
	 * sender's own, so a client cannot affect someone else through these channels.
	 */
	public static void serverCustomPayload(NetServerHandler handler, Packet250CustomPayload packet, mod_Cubed mod) {
		if(packet.channel.equals("dropDuoCoins")){
			String[] args = PacketHelper.argumentsFromPacket(packet);
			String playerUsername = args[0];
			String amount = args[1];
			EntityPlayer player = MinecraftServer.getServer().getConfigurationManager().getPlayerForUsername(playerUsername);
			if(player != null && player == handler.playerEntity){
				// Arguments are username then amount; a non-numeric amount makes Integer.valueOf
				// throw NumberFormatException.
				player.dropPlayerCoinsIfPossible(Integer.valueOf(amount));
			}
		}else if(packet.channel.equals("levelUpPerk")){
			String[] args = PacketHelper.argumentsFromPacket(packet);
			String playerUsername = args[0];
			String perk = args[1];
			EntityPlayer player = MinecraftServer.getServer().getConfigurationManager().getPlayerForUsername(playerUsername);
			if(player != null && player == handler.playerEntity){
				player.perkManager.levelUpPerk(perk, player);
				// The difference of two floats in [0, 1) lies in (-1, 1), so the pitch varies
				// between about 0.95 and 1.05.
				player.worldObj.playSoundAtEntity(player, "random.levelup", 0.2F, ((player.rand.nextFloat() - player.rand.nextFloat()) * 0.05F + 1.0F));
			}
		}else if(packet.channel.equals("tileData")){
			String[] args = PacketHelper.argumentsFromPacket(packet);
			// Argument layout is dimension, x, y, z, an integer code, then any number of string
			// keys.
			int dimension = Integer.valueOf(args[0]);
			World world = MinecraftServer.getServer().worldServerForDimension(dimension);
			// The world must be the sender's own, and 64 is a squared distance, so the sender must
			// be within 8 blocks of the block's centre (x + 0.5 and so on).
			if(world != null && world == handler.playerEntity.worldObj && handler.playerEntity.getDistanceSq(Integer.valueOf(args[1]) + 0.5D, Integer.valueOf(args[2]) + 0.5D, Integer.valueOf(args[3]) + 0.5D) <= 64.0D){

				TileEntity tileEnt = world.getBlockTileEntity(Integer.valueOf(args[1]), Integer.valueOf(args[2]), Integer.valueOf(args[3]));
				if(tileEnt instanceof PacketHelper.TileEntityDataReceiver){
					PacketHelper.TileEntityDataReceiver tileEntity = (PacketHelper.TileEntityDataReceiver) tileEnt;
					// Keys are everything after the fifth argument; a packet with exactly five
					// arguments yields an empty array, and fewer makes the size negative and
					// throws.
					String[] keys = new String[args.length - 5];
					for(int i = 0; i < keys.length; i++){
						keys[i] = args[5 + i];
					}
					tileEntity.receiveTileEntityData(Integer.valueOf(args[4]), keys);
				}
			}
		}else if(packet.channel.equals("blockSel")){
			String[] args = PacketHelper.argumentsFromPacket(packet);
			String playerUsername = args[0];
			EntityPlayer player = MinecraftServer.getServer().getConfigurationManager().getPlayerForUsername(playerUsername);
			// The Boolean string constructor is case-insensitive for "true"; any other text means
			// false and sets the first position.
			boolean second = new Boolean(args[1]);
			int[] selection = {new Integer(args[2]), new Integer(args[3]), new Integer(args[4])};
			if(player != null && player == handler.playerEntity){
				if(!second){
					player.selectedPos1 = selection;
				}else{
					player.selectedPos2 = selection;
				}
				// The message reads, for example, "First position set at: 10, 64, -3".
				player.b((second ? "Second" : "First") + " position set at: " + selection[0] + ", " + selection[1] + ", " + selection[2]);
			}
		}
	}


	/**
	 * Runs on the client with the same argument format as the server side; here the player is
	 * looked up by name in the client's world.
	 */
	public static void clientCustomPayload(NetClientHandler handler, Packet250CustomPayload packet, mod_Cubed mod) {
		if(packet.channel.equals("updatePerks")){
			String[] args = PacketHelper.argumentsFromPacket(packet);
			String playerUsername = args[0];
			EntityPlayer player = ModLoader.getMinecraftInstance().theWorld.getPlayerEntityByName(playerUsername);
			if(player != null){
				for(int i = 0; i < EntityPerkManager.tabs.length; i++){
					// Levels arrive in the order of EntityPerkManager.tabs, starting at args[1],
					// so the packet needs tabs.length + 1 arguments.
					player.perkManager.setPerkLevel(EntityPerkManager.tabs[i], player, Integer.valueOf(args[1 + i]));
				}
			}
		}
		if(packet.channel.equals("addDuoCoins")){
			String[] args = PacketHelper.argumentsFromPacket(packet);
			String playerUsername = args[0];
			String amount = args[1];
			EntityPlayer player = MinecraftServer.getServer().getConfigurationManager().getPlayerForUsername(playerUsername);
			if(player != null){
				player.addToPlayerCoins(Integer.valueOf(amount));
			}
		}
		if(packet.channel.equals("upShieldPoints")){
			String[] args = PacketHelper.argumentsFromPacket(packet);
			String playerUsername = args[0];
			EntityPlayer player = ModLoader.getMinecraftInstance().theWorld.getPlayerEntityByName(playerUsername);
			if(player != null){
				// Comparing with Integer.valueOf unboxes, so this is a numeric comparison; both
				// assignments run only when the value actually changed.
				if(player.shieldPoints != Integer.valueOf(args[1])){
					player.shieldPoints = Integer.valueOf(args[1]);
					player.af = player.av / 2;
				}
			}
		}else if(packet.channel.equals("blockSel")){
			String[] args = PacketHelper.argumentsFromPacket(packet);
			String playerUsername = args[0];
			EntityPlayer player = ModLoader.getMinecraftInstance().theWorld.getPlayerEntityByName(playerUsername);
			// Same decoding as the server branch, but with no check of who sent the packet.
			boolean second = new Boolean(args[1]);
			int[] selection = {new Integer(args[2]), new Integer(args[3]), new Integer(args[4])};
			if(player != null){
				if(!second){
					player.selectedPos1 = selection;
				}else{
					player.selectedPos2 = selection;
				}

				player.b((second ? "Second" : "First") + " position set at: " + selection[0] + ", " + selection[1] + ", " + selection[2]);
			}
		}
	}


	/**
	 * The pickup overlay needs a screen, so headless runs skip it every tick.
	 */
	public static void onTickInGame(float f, Minecraft mc, mod_Cubed mod) {
		if(!CommandLineInterpreter.noGui){
			GuiOverlayPickupList.handleInfoMessage();
		}
	}

	public static void keyboardEvent(KeyBinding key) {
		// Only opens the structure screen while the client player has a current structure;
		// otherwise the key press is ignored.
		if(key.keyCode == structureViewKey.keyCode && Minecraft.getMinecraft().thePlayer.currentStructure != null){
			ModLoader.openGUI(Minecraft.getMinecraft().thePlayer, new GuiStructureInfo(Minecraft.getMinecraft().thePlayer.currentStructure));
		}
	}

	public static void addAchievements(){

		// Uses the Achievement constructor arguments id, name, column, row, icon and parent, which
		// place it at grid position (5, -2) beneath the given parent.
		gimmeTheLoot = new Achievement(1000, "gimmeTheLoot", 5, -2, CubedBlocks.lootChest, AchievementList.r).c();
		ModLoader.addAchievementDesc(gimmeTheLoot, "Gimme the Loot", "Find and uncrate a loot chest");

	}

	/**
	 * Used to create a Packet wrapper for a TileEntity.
	 *
	 * @param tileEntity the TileEntity that the packet will represent.
	 * @return a <code>Packet132TileEntityData</code> which updates the
	 *         specified TileEntity.
	 */
	public static Packet getDefaultDescriptionPacket(TileEntity tileEntity) {
	        // Fills the compound from the tile entity's own save data before wrapping it.
	        NBTTagCompound nbt = new NBTTagCompound();

	        tileEntity.writeToNBT(nbt);
	        // The id is written after writeToNBT, so this registered name replaces any id the tile
	        // entity wrote; a class missing from classToNameMap gives a null lookup.
	        nbt.setString("id",
	                (String) TileEntity.classToNameMap.get(tileEntity.getClass()));

	        // The packet carries the tile entity's coordinates so the receiver can find the
	        // matching block.
	        return new Packet132TileEntityData(tileEntity.xCoord,
	                tileEntity.yCoord, tileEntity.zCoord, 255, nbt);
	}

}
