/*
 * Starts the program through ProgramStart into a survival world before each test, and checks what
 * the mod adds to the host game: server commands, block activation, kill drops, item use,
 * underwater breathing, tile entity saving and item names. Time passes only through tick, which
 * calls runTick. Commands and attacks act on the player and world taken from the local player at
 * start, and the After method leaves the world.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import me.rennomex.cubed.GuiBookshelf;
import me.rennomex.cubed.mob.EntityDesertGolem;
import me.rennomex.cubed.mob.EntityDuck;
import me.rennomex.cubed.mob.EntityMinotaur;
import me.rennomex.cubed.store.EntityNPCMercenaryFollower;
import me.rennomex.cubed.store.TileEntityStoreBlock;
import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * What the mod joins to the host, from the program's start: ModLoader loads mod_Cubed and the local player plays a
 * world of the integrated server.
 */
public class ModJoinsTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Minecraft mc;
    private EntityPlayerMP player;
    private World world;

    @Before
    public void enterTheWorld()
    {
        mc = ProgramStart.start(folder.getRoot());
        mc.launchIntegratedServer("w", "w", new aai(1L, GameType.SURVIVAL, true, false, WorldType.NORMAL_BIOMES));
        player = mc.localPlayer;
        world = player.worldObj;
    }

    @After
    public void leaveTheWorld()
    {
        mc.loadWorld(null);
    }

    private void tick(int ticks)
    {
        for (int n = 0; n < ticks; n++)
        {
            mc.runTick();
        }
    }

    @Test
    public void fillWithoutMetadataGivesMetadataZero()
    {
        // Cloth with metadata 14 gives a nonzero value that the commands below can be seen to
        // reset.
        world.setBlock(0, 70, 0, Block.cloth.blockID, 14, 2);
        // Selects the two blocks at 0,70,0 and 1,70,0; fill, replace and fillsphere then act on
        // this selection with block 35 and no metadata.
        MinecraftServer.getServer().getCommandManager().executeCommand(player, "/select 0 70 0 1 70 0");
        MinecraftServer.getServer().getCommandManager().executeCommand(player, "/fill 35");
        assertEquals(0, world.getBlockMetadata(1, 70, 0));
        MinecraftServer.getServer().getCommandManager().executeCommand(player, "/replace 35 all 5");
        // The block that held metadata 14 has 0 after replace.
        assertEquals(0, world.getBlockMetadata(0, 70, 0));
        MinecraftServer.getServer().getCommandManager().executeCommand(player, "/fillsphere 35");
        assertEquals(0, world.getBlockMetadata(1, 70, 0));
    }

    @Test
    public void rightClickingABookshelfOpensItsScreen()
    {
        world.setBlock(2, 70, 0, Block.bookshelf.blockID);
        player.inventory.mainInventory[player.inventory.currentItem] = null;
        // Side 1 and hit point 0.5,1.0,0.5 make a click on the centre of the bookshelf's top face.
        player.theItemInWorldManager.activateBlockOrUseItem(player, world, null, 2, 70, 0, 1, 0.5F, 1.0F, 0.5F);
        assertTrue(mc.currentScreen instanceof GuiBookshelf);
    }

    /** Mineral blocks dropped around a zombie killed by the player holding the given stack. */
    private int bonusDrops(ItemStack held, double x)
    {
        // Each call spawns its own zombie at x, so calls 10 blocks apart keep their drops out of
        // each other's 2-block search box.
        EntityZombie zombie = new EntityZombie(world);
        zombie.setLocationAndAngles(x, 63.0D, 0.5D, 0.0F, 0.0F);
        world.spawnEntityInWorld(zombie);
        player.inventory.mainInventory[player.inventory.currentItem] = held;
        // 100 damage from a player source kills the zombie as a player kill.
        zombie.attackEntityFrom(DamageSource.causePlayerDamage(player), 100);
        int bonus = 0;
        // Counts item entities, not stack sizes, whose id lies in the range from mineral A to
        // mineral G.
        for (Object drop : world.getEntitiesWithinAABB(EntityItem.class, zombie.boundingBox.expand(2.0D, 4.0D, 2.0D)))
        {
            int id = ((EntityItem) drop).getEntityItem().itemID;
            bonus += id >= Block.blockMineralA.blockID && id <= Block.blockMineralG.blockID ? 1 : 0;
        }
        return bonus;
    }

    /** What the soul scanner, used by the player, tells him. */
    private String scan()
    {
        // System.out is swapped for a buffer only around the item use, and finally puts it back
        // even if the use throws.
        PrintStream out = System.out;
        ByteArrayOutputStream chat = new ByteArrayOutputStream();
        System.setOut(new PrintStream(chat, true));
        try
        {
            player.theItemInWorldManager.tryUseItem(player, world, new ItemStack(CubedItems.soulScanner));
        }
        finally
        {
            System.setOut(out);
        }
        // trim drops surrounding whitespace, so endsWith compares the printed text's last
        // characters.
        return chat.toString().trim();
    }

    @Test
    public void aZombieKilledWithTheChampionSwordDropsItsBonusWhichThePlayerPicksUp()
    {
        // An empty hand makes no mineral block drop.
        assertEquals(0, bonusDrops(null, 2.5D));
        int dropped = bonusDrops(new ItemStack(CubedItems.champSword), 12.5D);
        assertTrue(dropped > 0);
        // Moves the player onto the second zombie's spot; after 40 ticks no item may remain within
        // 4 blocks.
        player.setPosition(12.5D, 63.0D, 0.5D);
        tick(40);
        assertTrue(world.getEntitiesWithinAABB(EntityItem.class, player.boundingBox.expand(4.0D, 4.0D, 4.0D)).isEmpty());
        int picked = 0;
        for (ItemStack stack : player.inventory.mainInventory)
        {
            if (stack != null && stack.itemID >= Block.blockMineralA.blockID && stack.itemID <= Block.blockMineralG.blockID)
            {
                // Each picked mineral stack is an ItemBlock for the block of the same id.
                assertEquals(stack.itemID, ((ItemBlock) stack.getItem()).getBlockId());
                picked += stack.stackSize;
            }
        }
        assertEquals(dropped, picked);

        // a mob's own maximum health, under both names, whichever its class overrides
        EntityDesertGolem golem = new EntityDesertGolem(world);
        golem.setLocationAndAngles(16.5D, 63.0D, 0.5D, 0.0F, 0.0F);
        world.spawnEntityInWorld(golem);
        // Expected maxima are 100 for the golem, 50 for the minotaur and 40 for the follower,
        // matched by both methods and by the end of the scanner's text.
        assertTrue(golem.getMaxHealth() == 100 && golem.aW() == 100 && scan().endsWith(": 100/100 health"));
        EntityMinotaur minotaur = new EntityMinotaur(world);
        minotaur.setLocationAndAngles(14.5D, 63.0D, 0.5D, 0.0F, 0.0F);
        world.spawnEntityInWorld(minotaur);
        assertTrue(minotaur.getMaxHealth() == 50 && minotaur.aW() == 50 && scan().endsWith(": 50/50 health"));
        EntityNPCMercenaryFollower follower = new EntityNPCMercenaryFollower(world);
        follower.setLocationAndAngles(13.5D, 63.0D, 0.5D, 0.0F, 0.0F);
        world.spawnEntityInWorld(follower);
        assertTrue(follower.getMaxHealth() == 40 && follower.aW() == 40 && scan().endsWith(": 40/40 health"));

        // the homie sword's killing blow on a mob stronger than a zombie drops its best bonus
        player.inventory.mainInventory[player.inventory.currentItem] = new ItemStack(CubedItems.homieSword);
        // At health 1 the sword's hit is sure to be the killing blow.
        minotaur.setEntityHealth(1);
        player.attackTargetEntityWithCurrentItem(minotaur);
        assertTrue(minotaur.getHealth() <= 0);
        boolean loot = false;
        for (Object drop : world.getEntitiesWithinAABB(EntityItem.class, minotaur.boundingBox.expand(2.0D, 4.0D, 2.0D)))
        {
            // Once a drop is itemLootA, |= keeps loot true.
            loot |= ((EntityItem) drop).getEntityItem().itemID == Item.itemLootA.itemID;
        }
        assertTrue(loot);
    }

    @Test
    public void aPlayerWithAFilledOxygenTankUnderWaterKeepsHisHealth()
    {
        player.inventory.armorInventory[2] = new ItemStack(CubedItems.oxygenTank);
        world.setBlock(0, 63, 0, Block.waterStill.blockID);
        world.setBlock(0, 64, 0, Block.waterStill.blockID);
        // Water at 63 and 64 covers the player's feet and head at 0.5,63,0.5.
        player.setPosition(0.5D, 63.0D, 0.5D);
        // 400 ticks under water outlast a player's 300 ticks of air, so full health at the end
        // shows the tank supplied the air.
        tick(400);
        assertEquals(20, player.getHealth());
        // The tank wears down as it is used.
        assertTrue(player.inventory.armorInventory[2].getItemDamage() > 0);
    }

    @Test
    public void aPlacedStoreBlockIsSavedUnderItsName()
    {
        world.setBlock(3, 70, 0, CubedBlocks.storeBlock.blockID);
        NBTTagCompound saved = new NBTTagCompound();
        world.getBlockTileEntity(3, 70, 0).b(saved);
        // Loading the compound back gives a TileEntityStoreBlock only if the saved name maps to
        // that class.
        assertTrue(TileEntity.createAndLoadEntity(saved) instanceof TileEntityStoreBlock);
    }

    @Test
    public void everyBlockAndItemTheModRegistersHasAName() throws Exception
    {
        List unnamed = new ArrayList();
        for (Class registry : new Class[] {CubedBlocks.class, CubedItems.class})
        {
            for (Field field : registry.getFields())
            {
                // Reads every public field with get(null), as static registry entries.
                Object value = field.get(null);
                // skipped: what another test put in place of the mod's (unnamed, or at the block's id)
                Item item = value instanceof Block && Block.blocksList[((Block) value).blockID] == value ? Item.itemsList[((Block) value).blockID] : value instanceof Item ? (Item) value : null;
                List stacks = new ArrayList();
                // Items whose unlocalized name ends in .null are skipped along with any field left
                // null above.
                if (item != null && !item.getUnlocalizedName().endsWith(".null"))
                {
                    // Getting the sub-items with a null tab fills stacks, so each listed variant's
                    // name is checked.
                    item.getSubItems(item.itemID, null, stacks);
                }
                for (Object stack : stacks)
                {
                    String name = item.getItemDisplayName((ItemStack) stack);
                    // the indestructible blocks are named after the vanilla blocks they copy, which the stand-in leaves unnamed
                    if (!name.startsWith("Indestructable ") && (name.endsWith(".name") || name.trim().isEmpty()))
                    {
                        unnamed.add(name);
                    }
                }
            }
        }
        // Comparing the list's text with "[]" puts each unnamed name in the failure message.
        assertEquals("[]", unnamed.toString());
    }
}
