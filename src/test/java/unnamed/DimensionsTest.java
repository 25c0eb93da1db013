/*
 * Starts a fresh client and integrated server in a temporary folder for each test, then checks
 * generated blocks and biomes through the server's world for dimension 0 or the local player's
 * current world. The first test registers hills before any world exists, and the second moves one
 * player through dimensions 60, 120 and 0. The After method leaves no world loaded.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;

import me.rennomex.cubed.AdditionalDimensionManager;
import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The mod's extra biomes in the overworld's biome layers and the mod's dimensions.
 */
public class DimensionsTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Minecraft mc;

    @After
    public void stop()
    {
        mc.loadWorld(null);
    }

    @Test
    public void theHillsAddedByModLoaderGrowInTheOverworldBesideItsOceans()
    {
        // The same biome is added twice, so the next check holds only if allowedBiomes ends up
        // with at most one entry for hills.
        ModLoader.addBiome(BiomeGenBase.hills);
        ModLoader.addBiome(BiomeGenBase.hills);
        assertEquals(GenLayerBiome.allowedBiomes.indexOf(BiomeGenBase.hills), GenLayerBiome.allowedBiomes.lastIndexOf(BiomeGenBase.hills));
        // Hills are added before the client starts, so the world launched next is generated with
        // them in the list.
        mc = new Minecraft(folder.getRoot(), "Tester");
        mc.launchIntegratedServer("biomes", "biomes", new aai(11L, GameType.SURVIVAL, true, false, WorldType.NORMAL_BIOMES));
        WorldServer world = MinecraftServer.getServer().worldServerForDimension(0);
        int hills = 0, oceans = 0;
        // Samples a 150 by 150 grid, every 40 blocks from -3000 to 2960 on both axes, 22500 points
        // in all.
        for (int x = -3000; x < 3000; x += 40)
        {
            for (int z = -3000; z < 3000; z += 40)
            {
                BiomeGenBase biome = world.getBiomeGenForCoords(x, z);
                hills += biome == BiomeGenBase.hills ? 1 : 0;
                // Every abj biome counts toward oceans, but oceans++ == 0 is true only for the
                // first one, so sea level y=62 is checked once.
                if (biome instanceof abj && oceans++ == 0)
                {
                    assertEquals(Block.waterStill.blockID, world.getBlockId(x, 62, z));
                }
            }
        }
        assertTrue(hills > 0 && oceans > 0);
        assertEquals(Block.grass.blockID, world.getBlockId(0, 62, 0));
    }

    @Test
    public void thePlayerTravelsToSurrealityAndTheBossArenaAndBack()
    {
        mc = new Minecraft(folder.getRoot(), "Tester");
        mc.launchIntegratedServer("dims", "dims", new aai(9L, GameType.SURVIVAL, true, false, WorldType.NORMAL_BIOMES));
        EntityPlayer player = mc.localPlayer;
        // The switch replaces player.worldObj, so it is read again after each move.
        player.switchDimension(60);
        World surreality = player.worldObj;
        assertTrue(surreality.provider instanceof WorldProviderSurreality);
        assertSame(BiomeGenBase.surrealForest, surreality.getBiomeGenForCoords(0, 0));
        assertEquals(Block.grass.blockID, surreality.getBlockId(0, (int) player.posY - 1, 0));
        assertEquals(Float.valueOf(1.0F), surreality.shaderManager.getShaderVariables().get("surreality"));

        player.switchDimension(120);
        assertEquals("Boss Test", player.worldObj.provider.getDimensionName());
        assertEquals(Block.sand.blockID, player.worldObj.getBlockId(0, (int) player.posY - 1, 0));
        player.switchDimension(0);
        assertSame(MinecraftServer.getServer().worldServerForDimension(0), player.worldObj);
        assertTrue(surreality.playerEntities.isEmpty());
        // Each visited mod dimension gets its own DIM folder inside the save named dims.
        assertTrue(new File(folder.getRoot(), "saves/dims/DIM60").isDirectory() && new File(folder.getRoot(), "saves/dims/DIM120").isDirectory());
        // a dimension the mod doesn't have
        assertNull(AdditionalDimensionManager.getWorldProviderForDimension(99));
        // An id with no provider still gets a name, the fallback one.
        assertEquals("Unknown Dimension", AdditionalDimensionManager.getDimensionName(99));
    }
}
