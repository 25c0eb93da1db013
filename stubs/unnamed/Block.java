// Stand-in for Minecraft 1.5.2's Block: one block type, registered by id in blocksList, with the hooks the world calls.
// The world calls the obfuscated hooks; each of them calls the readable one, so an override of either name takes effect.
package unnamed;

import java.util.List;
import java.util.Random;

public class Block
{
    public static final StepSound soundPowderFootstep = new StepSound("stone", 1.0F, 1.0F);
    public static final StepSound soundWoodFootstep = new StepSound("wood", 1.0F, 1.0F);
    public static final StepSound soundGravelFootstep = new StepSound("gravel", 1.0F, 1.0F);
    public static final StepSound soundGrassFootstep = new StepSound("grass", 1.0F, 1.0F);
    public static final StepSound soundStoneFootstep = new StepSound("stone", 1.0F, 1.0F);
    public static final StepSound soundMetalFootstep = new StepSound("stone", 1.0F, 1.5F);
    public static final StepSound soundGlassFootstep = new StepSound("glass", 1.0F, 1.0F);
    public static final StepSound soundClothFootstep = new StepSound("cloth", 1.0F, 1.0F);
    public static final StepSound soundSandFootstep = new StepSound("sand", 1.0F, 1.0F);
    public static final StepSound f = soundPowderFootstep;
    public static final StepSound g = soundWoodFootstep;
    public static final StepSound h = soundGravelFootstep;
    public static final StepSound i = soundGrassFootstep;
    public static final StepSound j = soundStoneFootstep;
    public static final StepSound k = soundMetalFootstep;
    public static final StepSound l = soundGlassFootstep;
    public static final StepSound m = soundClothFootstep;

    public static final Block[] blocksList = new Block[4096];
    public static final boolean[] opaqueCubeLookup = new boolean[4096];
    public static final int[] lightOpacity = new int[4096];
    public static final int[] lightValue = new int[4096];
    public static final Block[] r_2 = blocksList;
    public static final Block[] blocks = blocksList;
    public static final Block[] blocksByID = blocksList;
    public static final boolean[] s_2 = opaqueCubeLookup;
    public static final boolean[] opaqueBlocks = opaqueCubeLookup;

    public static final Block air = new Block(0, Material.air);
    public static final Block stone = new BlockStone(1).setUnlocalizedName("stone");
    /**
     * Grass, like most blocks listed here, is a plain Block whose hooks do nothing, so it never
     * spreads onto dirt or turns back into dirt; in Minecraft grass has its own class whose random
     * ticks do both.
     */
    public static final Block grass = new Block(2, Material.grass).setUnlocalizedName("grass");
    public static final Block dirt = new Block(3, Material.dirt).setUnlocalizedName("dirt");
    public static final Block cobblestone = new Block(4, Material.rock).setUnlocalizedName("stonebrick");
    public static final Block planks = new Block(5, Material.wood).setUnlocalizedName("wood");
    public static final Block bedrock = new Block(7, Material.rock).setBlockUnbreakable().setUnlocalizedName("bedrock");
    public static final Block waterMoving = new BlockFluid(8, Material.water).setUnlocalizedName("water");
    public static final Block waterStill = new BlockFluid(9, Material.water).setUnlocalizedName("water");
    public static final Block lavaMoving = new BlockFluid(10, Material.lava).setUnlocalizedName("lava");
    public static final Block lavaStill = new BlockFluid(11, Material.lava).setUnlocalizedName("lava");
    public static final Block sand = new Block(12, Material.sand).setUnlocalizedName("sand");
    public static final Block gravel = new Block(13, Material.sand).setUnlocalizedName("gravel");
    public static final Block oreGold = new OreBlock(14).setUnlocalizedName("oreGold");
    public static final Block oreIron = new OreBlock(15).setUnlocalizedName("oreIron");
    public static final Block oreCoal = new OreBlock(16).setUnlocalizedName("oreCoal");
    public static final Block wood = new Block(17, Material.wood).setUnlocalizedName("log");
    public static final Block leaves = new Block(18, Material.leaves).setUnlocalizedName("leaves");
    public static final Block glass = new BlockGlass(20, Material.glass, false).setUnlocalizedName("glass");
    public static final Block oreLapis = new OreBlock(21).setUnlocalizedName("oreLapis");
    public static final Block blockLapis = new Block(22, Material.rock).setUnlocalizedName("blockLapis");
    public static final Block sandStone = new Block(24, Material.rock).setUnlocalizedName("sandStone");
    public static final Block bed = new Block(26, Material.cloth).setUnlocalizedName("bed");
    public static final Block railPowered = new Block(27, Material.plant).setUnlocalizedName("goldenRail");
    public static final Block railDetector = new Block(28, Material.plant).setUnlocalizedName("detectorRail");
    public static final Block web = new Block(30, Material.web).setUnlocalizedName("web");
    public static final Block tallGrass = new TallGrassBlock(31).setUnlocalizedName("tallgrass");
    public static final Block deadBush = new Block(32, Material.vine).setUnlocalizedName("deadbush");
    public static final Block cloth = new Block(35, Material.cloth).setUnlocalizedName("cloth");
    public static final Block plantYellow = new PlantBlock(37).setUnlocalizedName("flower");
    public static final Block plantRed = new PlantBlock(38).setUnlocalizedName("rose");
    public static final Block mushroomBrown = new SaplingBlock(39, "mushroom_brown").setUnlocalizedName("mushroom");
    public static final Block mushroomRed = new SaplingBlock(40, "mushroom_red").setUnlocalizedName("mushroom");
    public static final Block stoneSingleSlab = new Block(44, Material.rock).setUnlocalizedName("stoneSlab");
    public static final Block brick = new Block(45, Material.rock).setUnlocalizedName("brick");
    public static final Block tnt = new Block(46, Material.tnt).setUnlocalizedName("tnt");
    public static final Block bookShelf = new BlockBookshelf(47).setUnlocalizedName("bookshelf");
    public static final Block cobblestoneMossy = new Block(48, Material.rock).setUnlocalizedName("stoneMoss");
    public static final Block obsidian = new Block(49, Material.rock).setUnlocalizedName("obsidian");
    public static final Block torchWood = new BlockTorch(50).setUnlocalizedName("torch");
    public static final Block fire = new Block(51, Material.fire).setUnlocalizedName("fire");
    public static final Block mobSpawner = new BlockMobSpawner(52).setUnlocalizedName("mobSpawner");
    public static final Block stairsWoodOak = new aoq(53, planks, 0).setUnlocalizedName("stairsWood");
    public static final Block chest = new BlockChest(54).setUnlocalizedName("chest");
    public static final Block redstoneWire = new Block(55, Material.plant).setUnlocalizedName("redstoneDust");
    public static final Block oreDiamond = new OreBlock(56).setUnlocalizedName("oreDiamond");
    public static final Block workbench = new Block(58, Material.wood).setUnlocalizedName("workbench");
    public static final Block furnaceIdle = new Block(61, Material.rock).setUnlocalizedName("furnace");
    public static final Block signPost = new Block(63, Material.wood).setUnlocalizedName("sign");
    public static final Block doorWood = new Block(64, Material.wood).setUnlocalizedName("doorWood");
    public static final Block ladder = new Block(65, Material.plant).setUnlocalizedName("ladder");
    public static final Block rail = new Block(66, Material.plant).setUnlocalizedName("rail");
    public static final Block stairsCobblestone = new aoq(67, cobblestone, 0).setUnlocalizedName("stairsStone");
    public static final Block pressurePlateStone = new BlockPressurePlate(70, "stone", Material.rock, EnumMobType.mobs).setUnlocalizedName("pressurePlate");
    public static final Block doorIron = new Block(71, Material.iron).setUnlocalizedName("doorIron");
    public static final Block oreRedstone = new Block(73, Material.rock).setUnlocalizedName("oreRedstone");
    public static final Block torchRedstoneIdle = new Block(75, Material.plant).setUnlocalizedName("notGate");
    public static final Block torchRedstoneActive = new Block(76, Material.plant).setUnlocalizedName("notGate");
    public static final Block stoneButton = new BlockButton(77, false).setUnlocalizedName("button");
    public static final Block snow = new Block(78, Material.snow).setUnlocalizedName("snow");
    public static final Block ice = new Block(79, Material.ice).setUnlocalizedName("ice");
    public static final Block cactus = new Block(81, Material.cactus).setUnlocalizedName("cactus");
    public static final Block blockClay = new Block(82, Material.clay).setUnlocalizedName("clay");
    public static final Block reed = new Block(83, Material.plant).setUnlocalizedName("reeds");
    public static final Block jukebox = new BlockJukebox(84).setUnlocalizedName("jukebox");
    public static final Block fence = new Block(85, Material.wood).setUnlocalizedName("fence");
    public static final Block pumpkin = new Block(86, Material.pumpkin).setUnlocalizedName("pumpkin");
    public static final Block netherrack = new Block(87, Material.rock).setUnlocalizedName("hellrock");
    public static final Block slowSand = new Block(88, Material.sand).setUnlocalizedName("hellsand");
    public static final Block glowStone = new Block(89, Material.glass).setLightValue(1.0F).setUnlocalizedName("lightgem");
    public static final Block redstoneRepeaterIdle = new Block(93, Material.plant).setUnlocalizedName("diode");
    public static final Block redstoneRepeaterActive = new Block(94, Material.plant).setUnlocalizedName("diode");
    public static final Block trapdoor = new Block(96, Material.wood).setUnlocalizedName("trapdoor");
    public static final Block stoneBrick = new Block(98, Material.rock).setUnlocalizedName("stonebricksmooth");
    public static final Block melon = new Block(103, Material.pumpkin).setUnlocalizedName("melon");
    public static final Block vine = new BlockVine(106).setUnlocalizedName("vine");
    public static final Block stairsStoneBrick = new aoq(109, stoneBrick, 0).setUnlocalizedName("stairsStoneBrickSmooth");
    public static final Block mushroomCapBrown = new Block(99, Material.wood).setUnlocalizedName("mushroom");
    public static final Block mushroomCapRed = new Block(100, Material.wood).setUnlocalizedName("mushroom");
    public static final Block mycelium = new Block(110, Material.grass).setUnlocalizedName("mycel");
    public static final Block waterlily = new PlantBlock(111).setUnlocalizedName("waterlily");
    public static final Block netherBrick = new Block(112, Material.rock).setUnlocalizedName("netherBrick");
    public static final Block stairsNetherBrick = new aoq(114, netherBrick, 0).setUnlocalizedName("stairsNetherBrick");
    public static final Block brewingStand = new Block(117, Material.iron).setUnlocalizedName("brewingStand");
    public static final Block woodDoubleSlab = new Block(125, Material.wood).setUnlocalizedName("woodSlab");
    public static final Block woodSingleSlab = new Block(126, Material.wood).setUnlocalizedName("woodSlab");
    public static final Block cocoaPlant = new Block(127, Material.plant).setUnlocalizedName("cocoa");
    public static final Block stairsSandStone = new aoq(128, sandStone, 0).setUnlocalizedName("stairsSandStone");
    public static final Block oreEmerald = new OreBlock(129).setUnlocalizedName("oreEmerald");
    public static final Block stairsWoodSpruce = new aoq(134, planks, 1).setUnlocalizedName("stairsWoodSpruce");
    public static final Block stairsWoodBirch = new aoq(135, planks, 2).setUnlocalizedName("stairsWoodBirch");
    public static final Block stairsWoodJungle = new aoq(136, planks, 3).setUnlocalizedName("stairsWoodJungle");
    public static final Block chestTrapped = new Block(146, Material.wood).setUnlocalizedName("chestTrap");
    public static final Block oreNetherQuartz = new OreBlock(153).setUnlocalizedName("netherquartz");

    // the same blocks under the obfuscated and the other readable names the mod reads
    public static final Block x = stone, y = grass, z = dirt, A = cobblestone, B = planks, E = waterMoving, F = waterStill, G = lavaMoving,
        I = sand, J = gravel, K = oreGold, L = oreIron, M = oreCoal, N = wood, O = leaves, Q = glass, R = oreLapis, S = blockLapis, U = sandStone,
        W = bed, X = railPowered, Y = railDetector, aa = web, ab = tallGrass, af = cloth, ah = plantYellow, ai = plantRed, aj = mushroomBrown,
        ak = mushroomRed, ao = stoneSingleSlab, ap = brick, aq = tnt, ar = bookShelf, as = cobblestoneMossy, at = obsidian, au = torchWood,
        av = fire, aw = mobSpawner, ay = chest, az = redstoneWire, aA = oreDiamond, aC = workbench, aF = furnaceIdle, aH = signPost,
        aI = doorWood, aJ = ladder, aK = rail, aL = stairsCobblestone, aP = doorIron, aR = oreRedstone, aT = torchRedstoneIdle,
        aU = torchRedstoneActive, aW = snow, aX = ice, aZ = cactus, bb = reed, bd_2 = fence, bf_2 = netherrack, bg = slowSand, bh = glowStone,
        bl = redstoneRepeaterIdle, bm = redstoneRepeaterActive, bo_2 = trapdoor, bq = stoneBrick, by = vine, bB = stairsStoneBrick,
        bD = waterlily, bE = netherBrick, bG = stairsNetherBrick, bJ = brewingStand, bR = woodDoubleSlab, bS = woodSingleSlab,
        bU = stairsSandStone, bV = oreEmerald, ca = stairsWoodSpruce, cb = stairsWoodBirch, cc = stairsWoodJungle;
    public static final Block log = wood, cobble = cobblestone, mossy = cobblestoneMossy, water = waterMoving, stillWater = waterStill,
        lava = lavaMoving, coalOre = oreCoal, goldOre = oreGold, diamondOre = oreDiamond, lapisOre = oreLapis, emeraldOre = oreEmerald,
        redstoneOre = oreRedstone, quartzOre = oreNetherQuartz, brownMushroom = mushroomBrown, BROWN_MUSHROOM = mushroomBrown,
        redMushroom = mushroomRed, RED_MUSHROOM = mushroomRed, redFlower = plantRed, yellowFlower = plantYellow, torch = torchWood,
        woodDoor = doorWood, woodFence = fence, woodSlab = woodSingleSlab, bookshelf = bookShelf, furnace = furnaceIdle,
        cobbleStairs = stairsCobblestone, oakStairs = stairsWoodOak, birchStairs = stairsWoodBirch, trappedChest = chestTrapped,
        blockJukebox = jukebox;

    // placeholders: no vanilla block has these names (see the README)
    public static final Block wall = new Block(3000, Material.rock), pillar = new Block(3001, Material.rock), table = new Block(3002, Material.wood),
        counter = new Block(3003, Material.wood), shelf = new Block(3004, Material.wood), rug = new Block(3005, Material.cloth),
        test = new Block(3006, Material.rock), thornVine = new Block(3007, Material.plant), ceilingBlock = new Block(3008, Material.rock),
        forestOre = new Block(3009, Material.rock), forestGrass = new Block(3010, Material.grass), stalactite = new Block(3011, Material.rock),
        blockMineralA = new Block(3012, Material.rock), blockMineralB = new Block(3013, Material.rock), blockMineralC = new Block(3014, Material.rock),
        blockMineralD = new Block(3015, Material.rock), blockMineralE = new Block(3016, Material.rock), blockMineralF = new Block(3017, Material.rock),
        blockMineralG = new Block(3018, Material.rock), blockMineralH = new Block(3019, Material.rock), blockMineralI = new Block(3020, Material.rock);

    // the blocks a miner mines, which the "Skilled Miner" perk reads: Minecraft's ores
    public static final Block minableBlock1 = oreCoal, minableBlock2 = oreIron, minableBlock3 = oreGold, minableBlock4 = oreDiamond,
        minableBlock5 = oreRedstone, minableBlock6 = oreLapis, minableBlock7 = oreEmerald, minableBlock8 = oreNetherQuartz;

    static
    {
        // This loop covers ids 1 to 4095, so the placeholder blocks from 3000 up get an ItemBlock
        // too. Minecraft's Block runs its loop only over ids below 256, and it first gives some
        // blocks, such as cloth and slabs, item classes of their own, which this stub does not.
        for (int n = 1; n < blocksList.length; n++)
        {
            if (blocksList[n] != null && Item.itemsList[n] == null)
            {
                new ItemBlock(n - 256);
            }
        }
    }

    public final int blockID;
    public final Material blockMaterial;
    public StepSound stepSound = soundPowderFootstep;
    public Icon blockIcon;
    protected float blockHardness;
    protected float blockResistance;
    protected boolean needsRandomTick;
    protected boolean isBlockContainer;
    protected boolean enableStats = true;
    public double minX, minY, minZ, maxX, maxY, maxZ;
    private String unlocalizedName;
    private CreativeTabs displayOnCreativeTab;

    public Block(int par1, Material par2Material)
    {
        this.blockID = par1;
        this.blockMaterial = par2Material;
        setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
        if (par1 > 0)
        {
            // A second block with the same id silently replaces the first here, unlike Minecraft,
            // whose constructor throws an IllegalArgumentException saying the slot is already
            // occupied. Ids of 0 or below are not entered, so blocksList[0] stays null.
            blocksList[par1] = this;
            opaqueCubeLookup[par1] = isOpaqueCube();
            lightOpacity[par1] = isOpaqueCube() ? 255 : 0;
        }
    }

    public Block setStepSound(StepSound par1StepSound)
    {
        this.stepSound = par1StepSound;
        return this;
    }

    public Block setLightOpacity(int par1)
    {
        lightOpacity[this.blockID] = par1;
        return this;
    }

    public Block setLightValue(float par1)
    {
        lightValue[this.blockID] = (int) (15.0F * par1);
        return this;
    }

    public Block setResistance(float par1)
    {
        this.blockResistance = par1 * 3.0F;
        return this;
    }

    public Block setHardness(float par1)
    {
        this.blockHardness = par1;
        if (this.blockResistance < par1 * 5.0F)
        {
            this.blockResistance = par1 * 5.0F;
        }
        return this;
    }

    public Block setBlockUnbreakable()
    {
        setHardness(-1.0F);
        return this;
    }

    public float getBlockHardness(World par1World, int par2, int par3, int par4)
    {
        return this.blockHardness;
    }

    public Block setTickRandomly(boolean par1)
    {
        this.needsRandomTick = par1;
        return this;
    }

    public boolean getTickRandomly()
    {
        return this.needsRandomTick;
    }

    public Block setUnlocalizedName(String par1Str)
    {
        this.unlocalizedName = par1Str;
        return this;
    }

    public String getUnlocalizedName()
    {
        return "tile." + this.unlocalizedName;
    }

    public Block setCreativeTab(CreativeTabs par1CreativeTabs)
    {
        this.displayOnCreativeTab = par1CreativeTabs;
        return this;
    }

    public CreativeTabs getCreativeTabToDisplayOn()
    {
        return this.displayOnCreativeTab;
    }

    public Block disableStats()
    {
        this.enableStats = false;
        return this;
    }

    public final void setBlockBounds(float par1, float par2, float par3, float par4, float par5, float par6)
    {
        this.minX = par1;
        this.minY = par2;
        this.minZ = par3;
        this.maxX = par4;
        this.maxY = par5;
        this.maxZ = par6;
    }

    public void setBlockBoundsBasedOnState(IBlockAccess par1IBlockAccess, int par2, int par3, int par4) {}

    public void setBlockBoundsForItemRender() {}

    public boolean isOpaqueCube()
    {
        return true;
    }

    public boolean renderAsNormalBlock()
    {
        return true;
    }

    public int getRenderType()
    {
        return 0;
    }

    public int getMobilityFlag()
    {
        return this.blockMaterial.getMobility();
    }

    public void registerIcons(IconRegister par1IconRegister)
    {
        this.blockIcon = par1IconRegister.registerIcon(this.unlocalizedName);
    }

    public String getItemIconName()
    {
        return null;
    }

    public Icon getIcon(int par1, int par2)
    {
        return this.blockIcon;
    }

    public final Icon getBlockTextureFromSide(int par1)
    {
        return a(par1, 0);
    }

    public Icon getBlockTextureFromSideAndMetadata(int par1, int par2)
    {
        return a(par1, par2);
    }

    public Icon getBlockTexture(IBlockAccess par1IBlockAccess, int par2, int par3, int par4, int par5)
    {
        return a(par5, par1IBlockAccess.getBlockMetadata(par2, par3, par4));
    }

    public int getBlockColor()
    {
        return 16777215;
    }

    public int getRenderColor(int par1)
    {
        return 16777215;
    }

    public int colorMultiplier(IBlockAccess par1IBlockAccess, int par2, int par3, int par4)
    {
        return 16777215;
    }

    public int getMapColor()
    {
        return this.blockMaterial.mapColor.colorValue;
    }

    public boolean shouldSideBeRendered(IBlockAccess par1IBlockAccess, int par2, int par3, int par4, int par5)
    {
        // Only the neighbour's opacity decides here. Minecraft first shows a face whenever the
        // block's own bounds stop short of that side, so a half-height block with stone directly
        // above has its top face drawn in Minecraft but not in this stub.
        return !par1IBlockAccess.isBlockOpaqueCube(par2, par3, par4);
    }

    public AxisAlignedBB getCollisionBoundingBoxFromPool(World par1World, int par2, int par3, int par4)
    {
        // Each call builds a new box, whereas Minecraft takes these boxes from the per-thread
        // AxisAlignedBB pool.
        return AxisAlignedBB.getBoundingBox(par2 + this.minX, par3 + this.minY, par4 + this.minZ, par2 + this.maxX, par3 + this.maxY, par4 + this.maxZ);
    }

    public AxisAlignedBB getSelectedBoundingBoxFromPool(World par1World, int par2, int par3, int par4)
    {
        return AxisAlignedBB.getBoundingBox(par2 + this.minX, par3 + this.minY, par4 + this.minZ, par2 + this.maxX, par3 + this.maxY, par4 + this.maxZ);
    }

    public void addCollisionBoxesToList(World par1World, int par2, int par3, int par4, AxisAlignedBB par5AxisAlignedBB, List par6List, Entity par7Entity)
    {
        AxisAlignedBB box = b(par1World, par2, par3, par4);
        if (box != null && par5AxisAlignedBB.intersectsWith(box))
        {
            par6List.add(box);
        }
    }

    public boolean canPlaceBlockAt(World par1World, int par2, int par3, int par4)
    {
        int id = par1World.getBlockId(par2, par3, par4);
        return id == 0 || blocksList[id] instanceof BlockFluid || blocksList[id].blockMaterial.isReplaceable();
    }

    public boolean canPlaceBlockOnSide(World par1World, int par2, int par3, int par4, int par5)
    {
        return c(par1World, par2, par3, par4);
    }

    public boolean canBlockStay(World par1World, int par2, int par3, int par4)
    {
        return true;
    }

    public boolean canProvidePower()
    {
        return false;
    }

    public int isProvidingWeakPower(IBlockAccess par1IBlockAccess, int par2, int par3, int par4, int par5)
    {
        return 0;
    }

    public int isProvidingStrongPower(IBlockAccess par1IBlockAccess, int par2, int par3, int par4, int par5)
    {
        return 0;
    }

    public void onBlockAdded(World par1World, int par2, int par3, int par4) {}

    public void breakBlock(World par1World, int par2, int par3, int par4, int par5, int par6) {}

    public int onBlockPlaced(World par1World, int par2, int par3, int par4, int par5, float par6, float par7, float par8, int par9)
    {
        return par9;
    }

    public void onBlockPlacedBy(World par1World, int par2, int par3, int par4, EntityLiving par5EntityLiving, ItemStack par6ItemStack) {}

    public void onPostBlockPlaced(World par1World, int par2, int par3, int par4, int par5) {}

    public void onNeighborBlockChange(World par1World, int par2, int par3, int par4, int par5) {}

    public void updateTick(World par1World, int par2, int par3, int par4, Random par5Random) {}

    public void randomDisplayTick(World par1World, int par2, int par3, int par4, Random par5Random) {}

    public void onEntityCollidedWithBlock(World par1World, int par2, int par3, int par4, Entity par5Entity)
    {
        if (par5Entity instanceof EntityLiving)
        {
            onEntityCollidedWithBlock(par1World, par2, par3, par4, (EntityLiving) par5Entity);
        }
    }

    public void onEntityCollidedWithBlock(World par1World, int par2, int par3, int par4, EntityLiving par5EntityLiving) {}

    public void onEntityWalking(World par1World, int par2, int par3, int par4, Entity par5Entity) {}

    public void onFallenUpon(World par1World, int par2, int par3, int par4, EntityLiving par5EntityLiving, float par6) {}

    public boolean onBlockActivated(World par1World, int par2, int par3, int par4, EntityPlayer par5EntityPlayer, int par6, float par7, float par8, float par9)
    {
        return false;
    }

    public void onBlockClicked(World par1World, int par2, int par3, int par4, EntityPlayer par5EntityPlayer) {}

    public void onBlockDestroyedByPlayer(World par1World, int par2, int par3, int par4, int par5) {}

    public void harvestBlock(World par1World, EntityPlayer par2EntityPlayer, int par3, int par4, int par5, int par6)
    {
        // This only drops the block's items with fortune 0. Minecraft's harvestBlock also adds to
        // the player's mined-block statistic and exhaustion, drops the block itself under silk
        // touch, and passes the player's fortune level on.
        c(par1World, par3, par4, par5, par6, 0);
    }

    public final void dropBlockAsItem(World par1World, int par2, int par3, int par4, int par5, int par6)
    {
        a(par1World, par2, par3, par4, par5, 1.0F, par6);
    }

    public void dropBlockAsItemWithChance(World par1World, int par2, int par3, int par4, int par5, float par6, int par7)
    {
        if (!par1World.isRemote)
        {
            int count = quantityDroppedWithBonus(par7, par1World.rand);
            for (int n = 0; n < count; n++)
            {
                // The dropped id is asked for before the chance roll, while Minecraft rolls first
                // and calls idDropped only on success. So here an idDropped override that uses
                // par1World.rand draws on every try, and the sequence of random numbers differs.
                int id = a(par5, par1World.rand, par7);
                if (par1World.rand.nextFloat() <= par6 && id > 0)
                {
                    b(par1World, par2, par3, par4, new ItemStack(id, 1, a(par5)));
                }
            }
        }
    }

    protected void dropBlockAsItem_do(World par1World, int par2, int par3, int par4, ItemStack par5ItemStack)
    {
        if (!par1World.isRemote)
        {
            // The item appears at the exact block centre with no game-rule check. Minecraft skips
            // the drop when the doTileDrops rule is off and scatters the item by a random offset
            // inside the block.
            EntityItem item = new EntityItem(par1World, par2 + 0.5D, par3 + 0.5D, par4 + 0.5D, par5ItemStack);
            item.delayBeforeCanPickup = 10;
            par1World.spawnEntityInWorld(item);
        }
    }

    protected void dropXpOnBlockBreak(World par1World, int par2, int par3, int par4, int par5)
    {
        while (par5 > 0 && !par1World.isRemote)
        {
            int xp = EntityXPOrb.getXPSplit(par5);
            par5 -= xp;
            par1World.spawnEntityInWorld(new EntityXPOrb(par1World, par2 + 0.5D, par3 + 0.5D, par4 + 0.5D, xp));
        }
    }

    protected boolean canSilkHarvest()
    {
        return renderAsNormalBlock() && !this.isBlockContainer;
    }

    protected ItemStack createStackedBlock(int par1)
    {
        return new ItemStack(this.blockID, 1, Item.itemsList[this.blockID] != null && Item.itemsList[this.blockID].getHasSubtypes() ? par1 : 0);
    }

    public int idDropped(int par1, Random par2Random, int par3)
    {
        return this.blockID;
    }

    public int quantityDropped(Random par1Random)
    {
        return 1;
    }

    public int quantityDroppedWithBonus(int par1, Random par2Random)
    {
        return a(par2Random);
    }

    public int damageDropped(int par1)
    {
        return 0;
    }

    public int idPicked(World par1World, int par2, int par3, int par4)
    {
        return this.blockID;
    }

    public int getDamageValue(World par1World, int par2, int par3, int par4)
    {
        return a(par1World.getBlockMetadata(par2, par3, par4));
    }

    public void getSubBlocks(int par1, CreativeTabs par2CreativeTabs, List par3List)
    {
        par3List.add(new ItemStack(par1, 1, 0));
    }

    public void a(float par1, float par2, float par3, float par4, float par5, float par6) { setBlockBounds(par1, par2, par3, par4, par5, par6); }
    public Block a(StepSound par1StepSound) { return setStepSound(par1StepSound); }
    public Block k(int par1) { return setLightOpacity(par1); }
    public Block a(float par1) { return setLightValue(par1); }
    public Block b(float par1) { return setResistance(par1); }
    public Block c(float par1) { return setHardness(par1); }
    public Block r() { return setBlockUnbreakable(); }
    public Block b(boolean par1) { return setTickRandomly(par1); }
    public Block c(String par1Str) { return setUnlocalizedName(par1Str); }
    public Block a(CreativeTabs par1CreativeTabs) { return setCreativeTab(par1CreativeTabs); }
    public Block D() { return disableStats(); }
    public void a(IBlockAccess par1IBlockAccess, int par2, int par3, int par4) { setBlockBoundsBasedOnState(par1IBlockAccess, par2, par3, par4); }
    public void g() { setBlockBoundsForItemRender(); }
    public boolean c() { return isOpaqueCube(); }
    public boolean b() { return renderAsNormalBlock(); }
    public int d() { return getRenderType(); }
    public int n() { return getMobilityFlag(); }
    public void a(IconRegister par1IconRegister) { registerIcons(par1IconRegister); }
    public Icon a(int par1, int par2) { return getIcon(par1, par2); }
    public int o() { return getBlockColor(); }
    public int b(int par1) { return getRenderColor(par1); }
    public int c(IBlockAccess par1IBlockAccess, int par2, int par3, int par4) { return colorMultiplier(par1IBlockAccess, par2, par3, par4); }
    public boolean a(IBlockAccess par1IBlockAccess, int par2, int par3, int par4, int par5) { return shouldSideBeRendered(par1IBlockAccess, par2, par3, par4, par5); }
    public AxisAlignedBB b(World par1World, int par2, int par3, int par4) { return getCollisionBoundingBoxFromPool(par1World, par2, par3, par4); }
    public AxisAlignedBB c_(World par1World, int par2, int par3, int par4) { return getSelectedBoundingBoxFromPool(par1World, par2, par3, par4); }
    public void a(World par1World, int par2, int par3, int par4, AxisAlignedBB par5AxisAlignedBB, List par6List, Entity par7Entity) { addCollisionBoxesToList(par1World, par2, par3, par4, par5AxisAlignedBB, par6List, par7Entity); }
    public boolean c(World par1World, int par2, int par3, int par4) { return canPlaceBlockAt(par1World, par2, par3, par4); }
    public boolean c(World par1World, int par2, int par3, int par4, int par5) { return canPlaceBlockOnSide(par1World, par2, par3, par4, par5); }
    public boolean f(World par1World, int par2, int par3, int par4) { return canBlockStay(par1World, par2, par3, par4); }
    public void a(World par1World, int par2, int par3, int par4) { onBlockAdded(par1World, par2, par3, par4); }
    public void a(World par1World, int par2, int par3, int par4, int par5, int par6) { breakBlock(par1World, par2, par3, par4, par5, par6); }
    public void a(World par1World, int par2, int par3, int par4, EntityLiving par5EntityLiving, ItemStack par6ItemStack) { onBlockPlacedBy(par1World, par2, par3, par4, par5EntityLiving, par6ItemStack); }
    public void a(World par1World, int par2, int par3, int par4, int par5) { onNeighborBlockChange(par1World, par2, par3, par4, par5); }
    public void a(World par1World, int par2, int par3, int par4, Random par5Random) { updateTick(par1World, par2, par3, par4, par5Random); }
    public void b(World par1World, int par2, int par3, int par4, Random par5Random) { randomDisplayTick(par1World, par2, par3, par4, par5Random); }
    public void a(World par1World, int par2, int par3, int par4, Entity par5Entity) { onEntityCollidedWithBlock(par1World, par2, par3, par4, par5Entity); }
    public void b(World par1World, int par2, int par3, int par4, Entity par5Entity) { onEntityWalking(par1World, par2, par3, par4, par5Entity); }
    public boolean a(World par1World, int par2, int par3, int par4, EntityPlayer par5EntityPlayer, int par6, float par7, float par8, float par9) { return onBlockActivated(par1World, par2, par3, par4, par5EntityPlayer, par6, par7, par8, par9); }
    public void a(World par1World, int par2, int par3, int par4, EntityPlayer par5EntityPlayer) { onBlockClicked(par1World, par2, par3, par4, par5EntityPlayer); }
    public void g(World par1World, int par2, int par3, int par4, int par5) { onBlockDestroyedByPlayer(par1World, par2, par3, par4, par5); }
    public void a(World par1World, EntityPlayer par2EntityPlayer, int par3, int par4, int par5, int par6) { harvestBlock(par1World, par2EntityPlayer, par3, par4, par5, par6); }
    public void c(World par1World, int par2, int par3, int par4, int par5, int par6) { dropBlockAsItem(par1World, par2, par3, par4, par5, par6); }
    public void a(World par1World, int par2, int par3, int par4, int par5, float par6, int par7) { dropBlockAsItemWithChance(par1World, par2, par3, par4, par5, par6, par7); }
    protected void b(World par1World, int par2, int par3, int par4, ItemStack par5ItemStack) { dropBlockAsItem_do(par1World, par2, par3, par4, par5ItemStack); }
    public int a(int par1, Random par2Random, int par3) { return idDropped(par1, par2Random, par3); }
    public int a(Random par1Random) { return quantityDropped(par1Random); }
    public int a(int par1) { return damageDropped(par1); }
    public int d(World par1World, int par2, int par3, int par4) { return idPicked(par1World, par2, par3, par4); }
    public void a(int par1, CreativeTabs par2CreativeTabs, List par3List) { getSubBlocks(par1, par2CreativeTabs, par3List); }

    // added for mobs
    public float getExplosionResistance(Entity par1Entity)
    {
        return this.blockResistance / 5.0F;
    }

    public void onBlockHarvested(World par1World, int par2, int par3, int par4, int par5, EntityPlayer par6EntityPlayer) {}

    public void dropBlockAsItem(World par1World, int par2, int par3, int par4, int par5)
    {
        dropBlockAsItemWithChance(par1World, par2, par3, par4, par5, 1.0F, 0);
    }

    // added for screens
    /** The share of the block that one tick of digging by hand breaks. */
    public float getPlayerRelativeBlockHardness(EntityPlayer par1EntityPlayer, World par2World, int par3, int par4, int par5)
    {
        float hardness = getBlockHardness(par2World, par3, par4, par5);
        // This ignores the player, whereas Minecraft divides the player's tool strength by the
        // hardness, and by 100 rather than 30 when the player cannot harvest the block. Here a
        // hardness of 1.5 gives 1 / 1.5 / 30 ≈ 0.022, about 45 ticks of digging; hardness -1
        // (unbreakable) gives 0, and hardness 0 gives 1, a break in one tick.
        return hardness < 0.0F ? 0.0F : hardness == 0.0F ? 1.0F : 1.0F / hardness / 30.0F;
    }
}
