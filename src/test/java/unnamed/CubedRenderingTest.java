package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.rennomex.cubed.BookRenderer;
import me.rennomex.cubed.IvShaderInstance;
import me.rennomex.cubed.RandomLoreGenerator;
import me.rennomex.cubed.ShaderHelper;
import net.minecraft.client.Minecraft;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * What the rendering jobs work out before anything is drawn (dynamic lights, capes, book pages), reached
 * where the stand-in renderers call the mod, in a world with mod_Cubed loaded. Nothing here reaches the graphics card.
 */
public class CubedRenderingTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Minecraft mc;
    private EntityPlayerMP player;

    @Before
    public void enterTheWorld()
    {
        RandomLoreGenerator.loadLoreInfo();
        mc = ProgramStart.start(folder.getRoot());
        mc.launchIntegratedServer("w", "w", new aai(1L, GameType.SURVIVAL, true, false, WorldType.NORMAL_BIOMES));
        player = mc.localPlayer;
    }

    @After
    public void leaveTheWorld()
    {
        // The shader and the limits are static and outlive the test, so they are cleared for the
        // next one.
        ShaderHelper.shaderInstance = null;
        ShaderHelper.maxDynamicLightSources = ShaderHelper.maxDynamicLightRange = 0;
        mc.loadWorld(null);
    }

    /** A shader as a graphics card with GLSL would have it set up, keeping the float uniforms it is given. */
    private static class UniformsKept extends IvShaderInstance
    {
        /**
         * Keyed by uniform name. Each render replaces the arrays, so the asserts read the last
         * render's values.
         */
        final Map floats = new HashMap();

        public boolean useShader()
        {
            return true;
        }

        public void setUniformFloats(String key, float[] values)
        {
            floats.put(key, values);
        }
    }

    private void torch(double x, double z)
    {
        EntityItem torch = new EntityItem(player.worldObj, x, player.posY, z, new ItemStack(Block.torchWood));
        torch.setLocationAndAngles(x, player.posY, z, 0F, 0F);
        player.worldObj.spawnEntityInWorld(torch);
    }

    @Test
    public void theLightsInRangeUpToTheLimitReachTheShader()
    {
        UniformsKept shader = new UniformsKept();
        ShaderHelper.shaderInstance = shader;
        // as CubedOther sets them from the properties "dynamicLightsources" and "maxDynamicLightRange"
        ShaderHelper.maxDynamicLightSources = 2;
        ShaderHelper.maxDynamicLightRange = 10;
        player.setLocationAndAngles(0.5D, 63D, 0.5D, 0F, 0F);
        player.inventory.mainInventory[player.inventory.currentItem] = new ItemStack(Block.torchWood);
        torch(3.5D, 0.5D);
        torch(0.5D, -6.5D); // farther than the others: dropped for the limit
        torch(20.5D, 0.5D); // out of range
        mc.u.renderWorld(0.5F, 0L);

        float[] values = (float[]) shader.floats.get("dynamicLightsValues");
        // The array keeps 30 slots whatever the limit; slots past the lights found stay 0.
        assertEquals(30, values.length);
        // The player, holding a torch, is the first light at x 0 and the torch 3 blocks east the
        // second at x 3, both at level 14. The third value is 0: the torch 7 blocks north is
        // within range 10 but past the limit of 2, and the one 20 blocks east is out of range.
        assertArrayEquals(new float[] {14F, 14F, 0F}, Arrays.copyOf(values, 3), 0F);
        assertArrayEquals(new float[] {0F, 3F}, Arrays.copyOf((float[]) shader.floats.get("dynamicLightsX"), 2), 0F);
        assertArrayEquals(new float[] {0F, 0F}, Arrays.copyOf((float[]) shader.floats.get("dynamicLightsZ"), 2), 0F);

        // no limit set (the console's no-GUI start leaves it at 0): no light at all
        ShaderHelper.maxDynamicLightSources = 0;
        mc.u.renderWorld(0.5F, 0L);
        assertArrayEquals(new float[30], (float[]) shader.floats.get("dynamicLightsValues"), 0F);
    }

    @Test
    public void aCapeIsTheGravityCapeWornOrOneOfTheListedPlayers()
    {
        final List textures = new ArrayList();
        RenderPlayer render = new RenderPlayer()
        {
            // Recording the paths instead of loading them keeps the cape choice away from the
            // graphics card.
            protected void loadTexture(String par1Str)
            {
                textures.add(par1Str);
            }
        };
        render.renderSpecials(player, 0F);
        player.username = "ExampleUser01";
        render.renderSpecials(player, 0F);
        player.username = "ExampleUser14";
        render.renderSpecials(player, 0F);
        player.inventory.armorInventory[2] = new ItemStack(CubedItems.gravityCape);
        render.renderSpecials(player, 0F);
        // Four renders give three textures. The default name has no cape, and the gravity cape in
        // armour slot 2 is chosen over the listed name still set.
        assertEquals(Arrays.asList("/cubed/items3D/capeBacon.png", "/cubed/items3D/capeCubed.png", "/cubed/items3D/gravityCapeArmorTexture.png"), textures);
    }

    @Test
    public void aClickTurnsTwoPagesWithinTheBookOnceTheCooldownIsOver()
    {
        BookRenderer book = new BookRenderer(mc.fontRenderer);
        BookRenderer.maxPages = 4; // as drawing a book of 5 pages sets it
        assertFalse(book.clickMouse(player, 0)); // no page before the first
        // A refused click still starts the 20-tick cooldown.
        assertEquals(20, BookRenderer.clickCooldown);
        assertFalse(book.clickMouse(player, 1)); // cooling down
        BookRenderer.clickCooldown = 0; // as drawing the pages counts it down
        assertTrue(book.clickMouse(player, 1)); // pages 3 and 4
        BookRenderer.clickCooldown = 0;
        assertTrue(book.clickMouse(player, 1)); // page 5
        BookRenderer.clickCooldown = 0;
        // For a 5-page book the last page is 5, so no turn goes past it.
        assertFalse(book.clickMouse(player, 1));
        BookRenderer.clickCooldown = 0;
        assertTrue(book.clickMouse(player, 0));
    }
}
