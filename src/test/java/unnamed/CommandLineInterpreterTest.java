/*
 * Drives the command-line interpreter the way the console does: lines are queued in
 * commandLineInputs, one update runs them, a client tick follows, and the text captured from
 * System.out is the reply. Each test gets a fresh client in a temporary folder with the window
 * switched off; the world is closed and the console restored afterwards. The tests cover help,
 * creating, listing, loading and deleting worlds, status and print, stopping, chunk pre-generation
 * and the chunk loading thread. The last test runs the whole program in a child process fed on
 * standard input.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.Socket;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.rennomex.cubed.server.ChunkLoadingThreadHandler;
import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CommandLineInterpreterTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Minecraft mc;
    private CommandLineInterpreter cmd;
    /**
     * Collects all console output of a test; run resets it, so each call returns only its own
     * lines.
     */
    private ByteArrayOutputStream out = new ByteArrayOutputStream();
    private PrintStream console = System.out;

    @Before
    public void startClient()
    {
        CommandLineInterpreter.noGui = true;
        mc = new Minecraft(folder.getRoot(), "Tester");
        cmd = new CommandLineInterpreter(mc);
        // Redirected only after the client is built, so output from its construction is not
        // captured.
        System.setOut(new PrintStream(out, true));
    }

    @After
    public void stopClient()
    {
        System.setOut(console);
        mc.loadWorld(null);
    }

    /**
     * Queues all the given lines, then does one update and one tick. Called with no lines, it only
     * advances the interpreter and the client, as the pre-generation loop does.
     */
    private String run(String... lines)
    {
        out.reset();
        for (String line : lines)
        {
            cmd.commandLineInputs.add(line);
        }
        cmd.update();
        mc.runTick();
        return out.toString();
    }

    @Test
    public void helpListsTheCommandsAndUnknownOnesAreRefused()
    {
        String help = run("help");
        assertTrue(help, help.contains("create/createworld, newworld, load/loadworld, delete, worldlist"));
        assertTrue(run("help pregen").contains("Usage: pregen range(chunks) x(block) z(block)"));
        // Asking help for an unknown name and running the unknown command give the same error.
        assertTrue(run("help fly").contains("Error: 'fly' is not a valid server command!"));
        assertTrue(run("fly away").contains("Error: 'fly' is not a valid server command!"));
    }

    @Test
    public void worldsAreCreatedListedLoadedAndDeleted() throws Exception
    {
        // "newworld seed 42" sets the seed for the next create. The reply names a communication
        // port, and opening a loopback socket to it shows that it accepts connections.
        String created = run("newworld seed 42", "create alpha");
        Matcher port = Pattern.compile("World 'alpha' created successfully. Communication port: (\\d+)").matcher(created);
        assertTrue(created, port.find());
        new Socket(InetAddress.getLoopbackAddress(), Integer.parseInt(port.group(1))).close();
        assertEquals(42L, mc.getSaveLoader().getWorldInfo("alpha").getSeed());
        // Creating alpha a second time still reports success and leaves a save folder named
        // "alpha-".
        assertTrue(run("create alpha").contains("World 'alpha' created successfully"));
        assertTrue(new File(folder.getRoot(), "saves/alpha-/level.dat").exists());
        assertTrue(run("worldlist").contains("Available worlds: alpha, alpha-, "));

        assertTrue(run("load missing").contains("Could not load world: missing..."));
        assertTrue(run("load alpha").contains("World 'alpha' loaded successfully. Communication port: "));
        assertEquals("alpha", mc.getIntegratedServer().worldServerForDimension(0).getWorldInfo().getWorldName());
        // Deleting removes the folder, and the list then holds only alpha, still followed by ", "
        // and a newline.
        run("delete alpha-");
        assertFalse(new File(folder.getRoot(), "saves/alpha-").exists());
        assertTrue(run("worldlist").contains("Available worlds: alpha, \n"));

        // Minecraft's world types: flat and default
        assertTrue(run("newworld worldtype 1", "create flat").contains("World 'flat' created successfully"));
        assertEquals("flat", mc.getSaveLoader().getWorldInfo("flat").getTerrainType().getWorldTypeName());
        assertTrue(run("newworld worldtype 0", "create default").contains("World 'default' created successfully"));
        assertEquals("default", mc.getSaveLoader().getWorldInfo("default").getTerrainType().getWorldTypeName());
        run("newworld worldtype 3");
    }

    @Test
    public void statusServerAndPrintAnswer() throws Exception
    {
        // With no world open: the status reply for no-gui mode, and the refusal to pass a command
        // to a server.
        assertTrue(run("status").contains("Minecraft running in no-gui mode.\nThere is no game / server currently running."));
        assertTrue(run("server time set 0").contains("There is no running server to interprete the command!"));
        // print writes its text without a newline and println with one; each reply follows the
        // echoed "> " line.
        assertTrue(run("print abc").endsWith("> print abc\nabc"));
        assertTrue(run("println def").endsWith("> println def\ndef\n"));

        run("create beta");
        // After create beta, the status names the server's port and one connected player.
        assertTrue(run("status").contains(" is running on port " + mc.getIntegratedServer().a().getMyPort() + ". Connected player number: 1"));
        assertTrue(run("server fly").contains("'server fly' Unknown command."));
    }

    @Test
    public void stopEndsTheServerAndGoesBackToTheMenu()
    {
        run("create gamma");
        // "/stop" is answered through the mock player, ends the integrated server and returns to
        // the main menu. A second stop finds no world, and the world's save stays in the list.
        String stopped = run("/stop");
        assertTrue(stopped, stopped.contains("Mock Player output: Stopping the server"));
        assertNull(mc.getIntegratedServer());
        assertTrue(mc.currentScreen instanceof GuiMainMenu);
        assertTrue(run("/stop").contains("There is no world opened"));
        assertTrue(run("worldlist").contains("gamma"));
    }

    @Test
    public void pregenLoadsRingsOfChunksInEveryDimensionUntilDoneOrStopped()
    {
        // Pre-generation is refused while no server runs.
        assertTrue(run("pregen 2 0 0 all").contains("There's no server running to pre-generate on!"));
        run("create delta");
        String log = run("pregen 2 0 0 all");
        // Runs up to 200 empty rounds, collecting output until "Pre-gen done!" appears.
        for (int tick = 0; tick < 200 && !log.contains("Pre-gen done!"); tick++)
        {
            log += run();
        }
        // Range 2 is reported ring by ring, 1 / 2 and then 2 / 2, before done.
        assertTrue(log, log.contains("Pre-gen range: 1 / 2\nPre-gen range: 2 / 2\nPre-gen done!"));
        // each chunk of the square is loaded, or was populated and unloaded by the pre-generation; none beyond it
        for (int dimension : new int[] { 0, -1, 1 })
        {
            WorldServer world = MinecraftServer.D().a(dimension);
            // Chunk 0, 3 lies one past range 2; this check applies only to dimensions -1 and 1.
            assertTrue(dimension == 0 || !world.K().a(0, 3));
            for (int x = -2; x <= 2; x++)
            {
                for (int z = -2; z <= 2; z++)
                {
                    // Covers the 5 by 5 square of chunks from -2 to 2, 25 per dimension; the
                    // message names the dimension and chunk that failed.
                    assertTrue(dimension + ": " + x + ", " + z, world.K().a(x, z) || world.getChunkFromChunkCoords(x, z).isTerrainPopulated);
                }
            }
        }
        // the same again finds its chunks loaded, ends and the console goes on
        assertTrue(run("pregen 2 0 0 all").contains("Pre-gen done!"));
        assertTrue(run("print next").contains("next"));

        // Block 400 lies in chunk 25 (400 / 16), so range 5 reaches chunk 30. After the stop, the
        // next round prints no progress, and the far corner 30, 30 is checked.
        run("pregen 5 400 400 0");
        assertTrue(run("pregen stop").contains("Pre-generation stopped!"));
        assertFalse(run().contains("Pre-gen"));
        assertFalse(MinecraftServer.D().a(0).K().a(30, 30));
    }

    @Test
    public void theChunkLoadingThreadLoadsQueuedChunks() throws Exception
    {
        run("create epsilon");
        // Runs on a daemon thread, so the thread does not keep the JVM alive after the test.
        Thread loader = new Thread(new ChunkLoadingThreadHandler());
        loader.setDaemon(true);
        loader.start();
        ChunkLoadingThreadHandler.addEntry(MinecraftServer.D().a(0).K(), 40, -40);
        // Waits up to 100 × 20 ms for the static queue to empty before the chunk is checked.
        for (int i = 0; i < 100 && !ChunkLoadingThreadHandler.entries.isEmpty(); i++)
        {
            Thread.sleep(20);
        }
        assertTrue(MinecraftServer.D().a(0).K().a(40, -40));
    }

    @Test
    public void theProgramRunsTypedLinesUntilQuit() throws Exception
    {
        // a value changed in the mod's properties is read at start: one undo state is kept
        File config = new File(folder.getRoot(), "config/Cubed.properties");
        config.getParentFile().mkdirs();
        java.nio.file.Files.write(config.toPath(), "maxUndoStates=1\n".getBytes());
        // no display: the server window can't be built; the classes loaded show the mod's renderers made at start
        File classes = new File(folder.getRoot(), "classes.txt");
        // A child JVM with the same class path runs the client's main with the temporary folder as
        // its argument and logs each loaded class to classes.txt.
        ProcessBuilder program = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-Xlog:class+load:file=" + classes, "-cp", System.getProperty("java.class.path"), "net.minecraft.client.Minecraft", folder.getRoot().getPath());
        // Without DISPLAY the child has no X display, so "cmdgui" is expected to fail with a
        // HeadlessException.
        program.environment().remove("DISPLAY");
        Process game = program.redirectError(new File(folder.getRoot(), "log.txt")).start();
        // Closing standard input right after the script marks the end of input.
        game.getOutputStream().write("cmdgui\ngameport 25570\ncreate zeta\nworldlist\n/select 0 60 0 1 61 1\n/fill 4\n/fill 3\n/undo 2\n/copy\n/paste 9 60 9\n/export hut\n/genimport hut.strc 20 60 20\n/gen Well 0 60 0\n/generic genericStructures/Well.properties 40 40\n/rotate 90\n/brushalpha 1 2\n/dimension 5\n/stop\nquit\n".getBytes());
        game.getOutputStream().close();
        // The child must exit within 60 seconds, and with code 0 as checked below.
        assertTrue(game.waitFor(60, TimeUnit.SECONDS));
        // The "\A" delimiter makes the scanner return the whole stream as one token.
        String output = new Scanner(game.getInputStream()).useDelimiter("\\A").next();
        assertEquals(0, game.exitValue());
        assertTrue(output, output.startsWith("Mod Loaded: \"mod_Cubed 0.3 (MC 1.5.2)\"\n> cmdgui\nError: 'cmdgui' could not be run (java.awt.HeadlessException"));
        assertTrue(new String(java.nio.file.Files.readAllBytes(classes.toPath())).contains("me.rennomex.cubed.mob.RenderFairy "));
        assertTrue(output, output.contains("Game Port set to 25570\n> create zeta\nLoading structures for zeta...\nWorld 'zeta' created successfully. Communication port: 25570\n"));
        // With one undo state kept, "/undo 2" undoes one state and reports that no more are
        // available.
        assertTrue(output, output.contains("Available worlds: zeta, \n> /select 0 60 0 1 61 1\nMock Player output: Second position set at: 1, 61, 1\nMock Player output: First position set at: 0, 60, 0\n> /fill 4\n> /fill 3\n> /undo 2\nMock Player output: Can't undo! No more undo states available. \nMock Player output: Undone 1 states (Undo: 0 Redo: 1)"));
        assertTrue(output, output.contains("Copied area: 0, 60, 0 to 1, 61, 1\n> /paste 9 60 9\nMock Player output: Pasted area: 9, 60, 9 to 11, 62, 11\n> /export hut\nMock Player output: Structure file saved as 'hut'\n> /genimport hut.strc 20 60 20\nMock Player output: Generated strc"));
        // "/gen Well" fails because no structure file of that name exists; "/generic" with the
        // properties path then generates the structure.
        assertTrue(output, output.contains("Structure file could not be found: Well\n> /generic genericStructures/Well.properties 40 40\n"));
        assertTrue(output, output.contains("Generated strc genericStructures/Well.properties: 40, "));
        assertTrue(output, output.contains("Rotated area: 0, 60, 0 to "));
        // Dimension 5 is refused as unknown.
        assertTrue(output, output.contains("Set the brush ignore IDs to: 1, 2\n> /dimension 5\nMock Player output: \u00a7cError: Unknown dimension"));
        assertTrue(output, output.contains("> /stop\nMock Player output: Stopping the server\n> quit\nQuitting from command line"));
        // the properties are written back with their defaults; the language and sounds are installed
        String properties = new String(java.nio.file.Files.readAllBytes(config.toPath()));
        // The value set before the run is kept, and other keys are written back with their
        // defaults, such as tag2930=false.
        assertTrue(properties, properties.contains("maxUndoStates=1") && properties.contains("tag2930=false"));
        assertTrue(new File(folder.getRoot(), "resources/sound3/mod/sound/levelUp.wav").exists());
        assertTrue(new File(folder.getRoot(), "resources/streaming/lastRecord.ogg").exists());
    }
}
