/*
 * Drives the server's command-line window end to end: the "cmdgui" command builds it, and the test
 * checks that its log, player, dimension and performance tabs fill from a running world and that
 * its controls queue commands for the interpreter. Swing actions run through invokeAndWait, so
 * they finish on the event thread before the interpreter is polled. Each interpreter update is
 * followed by a client tick, and polling loops wait for text that shows up only after several
 * ticks. The finally block closes the world and the window and restores System.out, whether or not
 * an assertion failed.
 */
package me.rennomex.cubed.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.io.PrintStream;

import javax.swing.SwingUtilities;

import net.minecraft.client.Minecraft;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import unnamed.CommandLineInterpreter;

public class CubedServerGuiTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void theWindowMirrorsTheLogAndQueuesItsCommands() throws Exception
    {
        // The test is skipped rather than failed where no display exists, since building a window
        // needs one.
        Assume.assumeFalse("needs a display (the CI runs the tests under Xvfb)", GraphicsEnvironment.isHeadless());
        // Held so the finally block can put standard output back, whatever the window or the world
        // did with it.
        PrintStream console = System.out;
        final Minecraft mc = new Minecraft(folder.getRoot(), "Tester");
        final CommandLineInterpreter cmd = new CommandLineInterpreter(mc);
        try
        {
            cmd.receiveCommand("cmdgui", false);
            // The window is reached through the interpreter's static gui field after the command
            // has run; the command does not return it.
            final CubedServerGui gui = CommandLineInterpreter.gui;
            assertEquals("Cubed Server", gui.getTitle());
            assertEquals(4, gui.pane.getTabCount());
            assertTrue(gui.chatPane.getText(), gui.chatPane.getText().contains("[INFO] Command line window opened!"));

            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    gui.cmdDropList.setSelectedItem("Create");
                    gui.arg1.setText("eta");
                    gui.button1.doClick();
                }
            });
            // After the click, the assembled line "create eta" sits first in previousInputs; the
            // update and tick that follow produce the creation message.
            assertEquals("create eta", cmd.previousInputs.get(0));
            cmd.update();
            mc.runTick();
            assertTrue(gui.chatPane.getText().contains("World 'eta' created successfully."));

            // Polls for up to 100 rounds, about 2 seconds of sleeps, since the player's entry
            // appears only after some ticks.
            for (int i = 0; i < 100 && !gui.playerPane.getText().contains("Tester (ping: 0ms)"); i++)
            {
                cmd.update();
                mc.runTick();
                Thread.sleep(20);
            }
            assertTrue(gui.playerPane.getText().contains("Tester (ping: 0ms)"));
            assertTrue(gui.dimPane.getText().contains("Overworld tick: ") && gui.dimPane.getText().contains("Nether tick: "));

            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    gui.profilerToggleButton.doClick();
                }
            });
            // The profiler toggle adds "debug start" as a fresh input line, which is checked
            // before update consumes it.
            assertEquals("debug start", cmd.commandLineInputs.get(0));
            cmd.update();
            assertTrue(gui.chatPane.getText().contains("Started debug profiling"));

            // the Performance tab lists every row of the profiler's root: "levels" and the unspecified rest
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    gui.pane.setSelectedComponent(gui.performancePane);
                }
            });
            // Up to 200 rounds of 20 ms each, until the third label is visible and ends with
            // "unspecified"; only then are the rows checked.
            for (int i = 0; i < 200 && !(gui.performanceLabels[2].isVisible() && gui.performanceLabels[2].getText().endsWith("unspecified")); i++)
            {
                cmd.update();
                mc.runTick();
                Thread.sleep(20);
            }
            assertEquals("----------root----------", gui.performanceLabels[0].getText());
            assertTrue(gui.performanceLabels[1].isVisible() && gui.performanceLabels[1].getText().endsWith("levels"));
            assertTrue(gui.performanceLabels[2].isVisible() && gui.performanceLabels[2].getText().endsWith("unspecified"));
            // With the fourth label hidden, the root shows just the two rows named above.
            assertTrue(!gui.performanceLabels[3].isVisible());
        }
        finally
        {
            // Closing the world and disposing the static window even after a failure keeps later
            // tests from meeting a running world or an open window.
            mc.loadWorld(null);
            if (CommandLineInterpreter.gui != null)
            {
                CommandLineInterpreter.gui.dispose();
            }
            System.setOut(console);
        }
    }
}
