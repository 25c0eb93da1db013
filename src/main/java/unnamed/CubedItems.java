/*
 * Creates the items held in the static fields below, each from a constructor taking a numeric ID
 * and then configured through chained setters, and registers crafting and smelting recipes that
 * read those fields. load must run before addRecipes, because the recipes use goldKey, lockPick,
 * ironOreChunk and the raw fish fields, which stay null until load assigns them. load also reads
 * CubedBlocks.nightshade.blockID, so that block must already exist when load runs. finalize and
 * renderInvBlock have empty bodies.
 */
package unnamed;

import me.rennomex.cubed.CubedBlockListNether;
import me.rennomex.cubed.CubedItemList;
import me.rennomex.cubed.ItemBlockSelector;
import me.rennomex.cubed.ItemBlockSelectorFloating;
import me.rennomex.cubed.ItemChestKey;
import me.rennomex.cubed.ItemCubedDoor;
import me.rennomex.cubed.ItemEQ;
import me.rennomex.cubed.ItemEntityPlacer;
import me.rennomex.cubed.ItemGenBrush;
import me.rennomex.cubed.ItemGenericLoot;
import me.rennomex.cubed.ItemGoldenthorne;
import me.rennomex.cubed.ItemGravityCape;
import me.rennomex.cubed.ItemLockableDoor;
import me.rennomex.cubed.ItemMoonBoots;
import me.rennomex.cubed.ItemNightVisionHelmet;
import me.rennomex.cubed.ItemPointTeleporter;
import me.rennomex.cubed.ItemRandomBow;
import me.rennomex.cubed.ItemRandomDagger;
import me.rennomex.cubed.ItemRandomScythe;
import me.rennomex.cubed.ItemRandomSword;
import me.rennomex.cubed.ItemRealityStabilizer;
import me.rennomex.cubed.ItemSoulScanner;
import me.rennomex.cubed.ItemSpiderNestInside;
import me.rennomex.cubed.IvModProperties;
import me.rennomex.cubed.IvSoundInstaller;

/**
 * All members are static, so the items live in class-wide fields.
 */
public class CubedItems {

	public static Item duoCoin;
	public static Item goldKey;
	public static Item silverKey;
	public static Item lockPick;
	public static Item ironOreChunk;
	public static Item goldOreChunk;
	public static Item natureStaff;
	public static Item materialPhazer;
	public static Item portalCreator;
	public static Item spiderNestInside;
	public static Item magmaTrout;
	public static Item magmaTroutCooked;
	/**
	 * These two fields are typed as ItemPModSword rather than Item, so code reading them gets the
	 * subtype without casting; load casts after the chained setter to fill them.
	 */
	public static CubedItemList.ItemPModSword champSword;
	public static CubedItemList.ItemPModSword homieSword;
	public static Item oxygenTank;
	public static Item realityStabilizer;
	public static Item moonBoots;

	public static Item lootSword;
	public static Item lootDagger;
	public static Item lootBattleScythe;
	public static Item lootBow;
	public static Item genericLoot;

	public static Item creativeWrench;
	public static Item nightVisionHelmet;
	public static Item netherGem;
	public static Item eqTestItem;

	public static Item rawAngelFish;
	public static Item cookedAngelFish;
	public static Item rawClownFish;
	public static Item cookedClownFish;

	public static Item nightshade;
	public static Item cookedNightshade;

	public static Item goldenthorne;

	public static Item blockSelector;
	public static Item blockSelectorFloating;
	public static Item genBrush;
	public static Item pointTeleporter;

	/**
	 * Typed as ItemEQ for the same reason as the sword fields; load casts after
	 * setUnlocalizedName, which hands back a plain Item.
	 */
	public static ItemEQ gravityCape;
	public static ItemEQ aresGlove;

	public static Item lastRecord;

	public static Item entityPlacer;
	public static Item soulScanner;

	public static Item helmetTungsten;
	public static Item plateTungsten;
	public static Item legsTungsten;
	public static Item bootsTungsten;

	public static Item lockableWoodenDoor;
	public static Item lockableIronDoor;
	public static Item alpacaSaddle;
	public static Item alpacaArmour;
	public static Item alpacaHelmet;
	public static Item cubedWoodenDoor;

	/**
	 * The IDs passed in this method are all distinct: 5001–5009, 5050–5056, 6000–6012, 6060–6063,
	 * 6999, 7000 and 7003–7009, 7050–7056 and 8000. A new item should take a number outside these.
	 */
	public static void load(IvModProperties properties, mod_Cubed mod){

		// Each chained setter returns the item, so one expression builds and configures it. Items
		// with no setCreativeTab call, such as lockableWoodenDoor, get no tab from this code.
		goldKey = new ItemChestKey(5001).setUnlocalizedName("goldKey").setCreativeTab(CreativeTabs.f);
		silverKey = new ItemChestKey(5002).setUnlocalizedName("silverKey").setCreativeTab(CreativeTabs.f);
		lockPick = new Item(5003).setUnlocalizedName("lockpick").setCreativeTab(CreativeTabs.f);
		ironOreChunk = new Item(5004).setUnlocalizedName("ironOreChunk").setCreativeTab(CreativeTabs.f);
		goldOreChunk = new Item(5005).setUnlocalizedName("goldOreChunk").setCreativeTab(CreativeTabs.f);

		// Both lockable doors share ItemLockableDoor; only the Material argument differs between
		// the wooden and the iron one.
		lockableWoodenDoor = new ItemLockableDoor(5006, Material.wood).setUnlocalizedName("lockableWoodenDoor");
		lockableIronDoor = new ItemLockableDoor(5007, Material.iron).setUnlocalizedName("lockableIronDoor");
		cubedWoodenDoor = new ItemCubedDoor(5008).setUnlocalizedName("cubedWoodenDoor").setCreativeTab(CreativeTabs.c);

		netherGem = new CubedBlockListNether.ItemNetherGems(5009).setUnlocalizedName("netherGem").setCreativeTab(CreativeTabs.f);
		creativeWrench = new Item(5050).setUnlocalizedName("creativeModeWrench").setCreativeTab(CreativeTabs.d);
		nightVisionHelmet = new ItemNightVisionHelmet(5051).setUnlocalizedName("nightVisionHelmet");

		blockSelector = new ItemBlockSelector(5052).setUnlocalizedName("blockSelector").setCreativeTab(CreativeTabs.i);
		blockSelectorFloating = new ItemBlockSelectorFloating(5054).setUnlocalizedName("blockSelectorFloating").setCreativeTab(CreativeTabs.i);
		entityPlacer = new ItemEntityPlacer(5053).setUnlocalizedName("entityPlacer");
		genBrush = new ItemGenBrush(5055).setUnlocalizedName("generationBrush");
		pointTeleporter = new ItemPointTeleporter(5056).setUnlocalizedName("pointTeleporter");

		natureStaff = new CubedItemList.ItemNatureStaff(6000).setUnlocalizedName("natureStaff");
		materialPhazer = new CubedItemList.ItemMineralPhazer(6001).setUnlocalizedName("materialPhazer");
		oxygenTank = new CubedItemList.ItemOxygenTank(6002).setUnlocalizedName("oxygenTank");
		spiderNestInside = new ItemSpiderNestInside(6003).setUnlocalizedName("spiderNestInside");
		realityStabilizer = new ItemRealityStabilizer(6004, EnumArmorMaterial.IRON, 2, 0).setUnlocalizedName("realityStabilizer");
		// The cast assumes the chained call hands back the same ItemChampSword instance, which is
		// an ItemPModSword.
		champSword = (CubedItemList.ItemPModSword) new CubedItemList.ItemChampSword(6005).setUnlocalizedName("champSword");
		homieSword = (CubedItemList.ItemPModSword) new CubedItemList.ItemHomieSword(6006).setUnlocalizedName("homieSword");
		// ItemFood takes a heal amount, a saturation modifier and a flag. In standard food stats
		// the saturation gained is heal × modifier × 2, so raw trout gives 4 × 0.3 × 2 = 2.4 and
		// cooked trout gives 5 × 0.6 × 2 = 6.0.
		magmaTrout = new ItemFood(6007, 4, 0.3f, false).setUnlocalizedName("magmaTrout").setCreativeTab(CreativeTabs.tabFood);
		magmaTroutCooked = new ItemFood(6008, 5, 0.6f, false).setUnlocalizedName("magmaTroutCooked");

		// In ItemArmor the last argument is the armor slot: 0 helmet, 1 chestplate, 2 leggings, 3
		// boots. The third argument, 2, is the render index shared by all four tungsten pieces.
		helmetTungsten = new ItemArmor(6009, EnumArmorMaterial.TUNGSTEN, 2, 0).setUnlocalizedName("helmetTungsten");
		plateTungsten = new ItemArmor(6010, EnumArmorMaterial.TUNGSTEN, 2, 1).setUnlocalizedName("chestplateTungsten");
		legsTungsten = new ItemArmor(6011, EnumArmorMaterial.TUNGSTEN, 2, 2).setUnlocalizedName("leggingsTungsten");
		bootsTungsten = new ItemArmor(6012, EnumArmorMaterial.TUNGSTEN, 2, 3).setUnlocalizedName("bootsTungsten");

		lastRecord = new CubedItemList.ItemRecordLastSong(6999).setUnlocalizedName("lastRecord");

		// Runs right after lastRecord is created and pairs the bundled .ogg file with the
		// streaming path.
		IvSoundInstaller.installSound("/cubed/music/lastRecord.ogg", "streaming/lastRecord.ogg");

		moonBoots = new ItemMoonBoots(6060, EnumArmorMaterial.IRON, 4, 3).setUnlocalizedName("moonBoots");
		gravityCape = (ItemEQ) new ItemGravityCape(6061).setUnlocalizedName("gravityCape");
		soulScanner = new ItemSoulScanner(6062).setUnlocalizedName("soulScanner").setCreativeTab(CreativeTabs.d);
		// Unlike the other items, this generic EQ item receives its display name and description
		// text directly in the constructor.
		aresGlove = (ItemEQ) new ItemEQ.ItemEQGeneric(6063, "Ares Glove", "Halves the damage items take when being used").setUnlocalizedName("aresGlove");

		genericLoot = new ItemGenericLoot(7000).setUnlocalizedName("genericLoot").setCreativeTab(CreativeTabs.f);
		lootSword = new ItemRandomSword(7003).setUnlocalizedName("lootSword");
		lootDagger = new ItemRandomDagger(7004).setUnlocalizedName("lootDagger");
		lootBow = new ItemRandomBow(7005).setUnlocalizedName("lootBow");
		lootBattleScythe = new ItemRandomScythe(7006).setUnlocalizedName("lootBattleScythe");

		// A max stack size of 1 makes each alpaca saddle, helmet or armour piece take its own
		// slot.
		alpacaSaddle = new Item(7007).setMaxStackSize(1).setCreativeTab(CreativeTabs.j).setUnlocalizedName("alpacaSaddle");
		alpacaHelmet = new Item(7008).setMaxStackSize(1).setCreativeTab(CreativeTabs.j).setUnlocalizedName("alpacaHelmet");
		alpacaArmour = new Item(7009).setMaxStackSize(1).setCreativeTab(CreativeTabs.j).setUnlocalizedName("alpacaArmour");


		// All four fish share modifier 0.3, so cooking only raises the heal amount. Cooked angel
		// fish gives 3 × 0.3 × 2 = 1.8 saturation, against 0.6 for raw.
		rawAngelFish = new ItemFood(7050, 1, 0.3F, false).setUnlocalizedName("rawAngelFish").setCreativeTab(CreativeTabs.tabFood);
		cookedAngelFish = new ItemFood(7051, 3, 0.3F, false).setUnlocalizedName("cookedAngelFish").setCreativeTab(CreativeTabs.tabFood);
		rawClownFish = new ItemFood(7052, 1, 0.3F, false).setUnlocalizedName("rawClownFish").setCreativeTab(CreativeTabs.tabFood);
		cookedClownFish = new ItemFood(7053, 2, 0.3F, false).setUnlocalizedName("cookedClownFish").setCreativeTab(CreativeTabs.tabFood);

		// ItemSeedFood is eaten like food (heal 2, modifier 0.3) and can also be planted as the
		// nightshade crop block. Planting needs the soil block whose ID comes from Block.bg.
		nightshade = new ItemSeedFood(7054, 2, 0.3f, CubedBlocks.nightshade.blockID, Block.bg.blockID).setUnlocalizedName("nightshade").setCreativeTab(CreativeTabs.tabFood);
		cookedNightshade = new ItemFood(7055, 6, 0.6f, false).setUnlocalizedName("cookedNightshade").setCreativeTab(CreativeTabs.tabFood);

		goldenthorne = new ItemGoldenthorne(7056).setUnlocalizedName("goldenthorne").setCreativeTab(CreativeTabs.c);

		duoCoin = new Item(8000).setUnlocalizedName("duoCoin");

	}

	/**
	 * This static method takes parameters, so it overloads rather than overrides
	 * Object.finalize(); its body is empty.
	 */
	public static void finalize(IvModProperties properties, mod_Cubed mod){



	}

	/**
	 * Must run after load, since every stack and itemID below comes from a field that load
	 * assigns.
	 */
	public static void addRecipes(IvModProperties properties, mod_Cubed mod){

		// A one-column shaped recipe: the 'N' ingredient on top of two 'I' ingredients gives one
		// gold key.
		ModLoader.addRecipe(new ItemStack(goldKey, 1), "N", "I", "I", 'N', Item.br, 'I', Item.q);
		// Four '#' items in an L, three across the top and one under the left, give four lock
		// picks. The trailing spaces in "#  " keep the grid three wide.
		ModLoader.addRecipe(new ItemStack(lockPick, 4), "###", "#  ", '#', Item.p);

		// addSmelting takes the input itemID, the output stack and 0 experience. An iron ore chunk
		// smelts into the same Item.p used for lock picks.
		ModLoader.addSmelting(ironOreChunk.itemID, new ItemStack(Item.p), 0f);
		// Each raw fish smelts into its cooked field, so load must have created both the raw and
		// the cooked item.
		ModLoader.addSmelting(magmaTrout.itemID, new ItemStack(magmaTroutCooked), 0f);
		ModLoader.addSmelting(rawAngelFish.itemID, new ItemStack(cookedAngelFish), 0f);
		ModLoader.addSmelting(rawClownFish.itemID, new ItemStack(cookedClownFish), 0f);

	}

	/**
	 * Takes render arguments but draws nothing.
	 */
	public static void renderInvBlock(RenderBlocks renderBlocks, Block block, int metadata, int modelID, mod_Cubed mod){

	}

}
