/*
 * Routes text typed into the console or the server window to one of three places: Minecraft
 * commands, the registered server commands, or the running server. Window input is queued by the
 * AWT key handler and only run when update drains the queue. update then gives every registered
 * command its per-tick call. Opening the window sends System.out to the "Minecraft" logger, and
 * closing it restores the console stream. Up and down in the window step through the last 50
 * entries.
 */
package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import me.rennomex.cubed.server.CommandServerBase;
import me.rennomex.cubed.server.CommandServerCMDGui;
import me.rennomex.cubed.server.CommandServerCreateWorld;
import me.rennomex.cubed.server.CommandServerDeleteWorld;
import me.rennomex.cubed.server.CommandServerGameport;
import me.rennomex.cubed.server.CommandServerHelp;
import me.rennomex.cubed.server.CommandServerIngame;
import me.rennomex.cubed.server.CommandServerListWorlds;
import me.rennomex.cubed.server.CommandServerLoadWorld;
import me.rennomex.cubed.server.CommandServerPreGenerate;
import me.rennomex.cubed.server.CommandServerPrint;
import me.rennomex.cubed.server.CommandServerQuit;
import me.rennomex.cubed.server.CommandServerSetNewWorldValue;
import me.rennomex.cubed.server.CommandServerStatus;
import me.rennomex.cubed.server.CubedServerGui;
import me.rennomex.cubed.server.LoggingStream;
import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;

/**
 * The command line of the game: runs the server commands typed into the console or the server window.
 * A line starting with "/" is a Minecraft command of the player; a line whose first word no server command
 * names goes to the running server.
 */
public class CommandLineInterpreter extends WindowAdapter
{
    public static boolean noGui = false;
    /**
     * Only one window at a time; windowClosed clears this field so the next openGuiWindow builds a
     * new one.
     */
    public static CubedServerGui gui;

    /**
     * The list keeps each command once in registration order for update. The table maps every name
     * of a command to it, so a name registered twice points to the later command.
     */
    public static List commandList = new ArrayList();
    public static Hashtable commands = new Hashtable();

    public Minecraft mc;

    public List previousInputs = new ArrayList();
    public int maxPreviousInputSize = 50;
    /**
     * -1 means the user is not browsing the history.
     */
    public int previousInputIndex = -1;
    /**
     * Synchronized because the key handler adds to it on the AWT event thread while update removes
     * from it.
     */
    public List commandLineInputs = Collections.synchronizedList(new ArrayList());

    private PrintStream consoleOut;

    static
    {
        // Registration order is the order in which update visits the commands.
        registerCommand(new CommandServerHelp());
        registerCommand(new CommandServerCMDGui());
        registerCommand(new CommandServerCreateWorld());
        registerCommand(new CommandServerSetNewWorldValue());
        registerCommand(new CommandServerLoadWorld());
        registerCommand(new CommandServerDeleteWorld());
        registerCommand(new CommandServerListWorlds());
        registerCommand(new CommandServerGameport());
        registerCommand(new CommandServerIngame());
        registerCommand(new CommandServerPreGenerate());
        registerCommand(new CommandServerPrint());
        registerCommand(new CommandServerStatus());
        registerCommand(new CommandServerQuit());
    }

    public CommandLineInterpreter(Minecraft mc)
    {
        this.mc = mc;
    }

    public static void registerCommand(CommandServerBase command)
    {
        commandList.add(command);
        String[] representations = command.getRepresentations();
        for (int i = 0; i < representations.length; i++)
        {
            // Lookups in receiveCommand lower-case the first word, so only lower-case names can
            // ever match.
            commands.put(representations[i], command);
        }
    }

    public void outputLine(String line)
    {
        System.out.println(line);
    }

    public void outputString(String string)
    {
        System.out.print(string);
        System.out.flush();
    }

    public void openGuiWindow()
    {
        if (gui == null)
        {
            gui = new CubedServerGui(this);
            consoleOut = System.out;
            // The original stream is kept in consoleOut first, so windowClosed can put it back.
            System.setOut(new PrintStream(new LoggingStream(Logger.getLogger("Minecraft"), Level.INFO), true));
            gui.cmdLine.addKeyListener(new KeyAdapter()
            {
                public void keyPressed(KeyEvent e)
                {
                    keyTypedInWindow(e.getKeyCode());
                }
            });
        }
        gui.setVisible(true);
    }

    private void keyTypedInWindow(int keyCode)
    {
        if (keyCode == KeyEvent.VK_ENTER && gui.cmdLine.getText().length() > 0)
        {
            String input = gui.cmdLine.getText();
            previousInputs.add(input);
            while (previousInputs.size() > maxPreviousInputSize)
            {
                // Drops the oldest entries until at most maxPreviousInputSize remain.
                previousInputs.remove(0);
            }
            previousInputIndex = -1;
            gui.cmdLine.setText("");
            commandLineInputs.add(input);
        }
        else if ((keyCode == KeyEvent.VK_UP || keyCode == KeyEvent.VK_DOWN) && previousInputs.size() > 0)
        {
            if (previousInputIndex < 0)
            {
                // Starting one past the end makes the first Up show the newest entry. With three
                // entries, Up gives 2, Up gives 1, Down gives 2, and a further Down stays at 2
                // because of the clamp.
                previousInputIndex = previousInputs.size();
            }
            previousInputIndex = Math.max(0, Math.min(previousInputs.size() - 1, previousInputIndex + (keyCode == KeyEvent.VK_UP ? -1 : 1)));
            gui.cmdLine.setText((String) previousInputs.get(previousInputIndex));
        }
    }

    public void windowClosed(WindowEvent e)
    {
        if (consoleOut != null)
        {
            System.setOut(consoleOut);
        }
        gui = null;
    }

    public void receiveCommand(String input, boolean echo)
    {
        input = input.trim();
        if (input.length() == 0)
        {
            return;
        }
        if (echo)
        {
            outputLine("> " + input);
        }

        // Splitting on runs of spaces makes "help   world" give the two words "help" and "world";
        // the leading trim keeps args[0] from being empty.
        String[] args = input.split(" +");
        if (input.startsWith("/"))
        {
            if (mc.localPlayer != null)
            {
                // The whole line, slash included, is run as the local player's command.
                MinecraftServer.D().getCommandManager().executeCommand(mc.localPlayer, input);
            }
            else
            {
                outputLine("There is no world opened to run '" + input + "' in!");
            }
        }
        else if (commands.containsKey(args[0].toLowerCase()))
        {
            try
            {
                ((CommandServerBase) commands.get(args[0].toLowerCase())).run(this, input, args);
            }
            catch (RuntimeException e)
            {
                // Only runtime exceptions are caught, so one faulty command reports an error and
                // does not stop the loop in update.
                outputLine("Error: '" + input + "' could not be run (" + e + "). Enter 'help " + args[0] + "' for its usage.");
            }
        }
        else if (MinecraftServer.D() != null && mc.D() != null)
        {
            // Only tried when both MinecraftServer.D() and mc.D() are non-null; otherwise the line
            // is reported as an unknown command.
            outputLine(MinecraftServer.D().h(input));
        }
        else
        {
            outputLine("Error: '" + args[0] + "' is not a valid server command! (Use /help to get help about MC commands)");
        }
    }

    /**
     * Runs the lines queued by the console and the window, then lets every command do its work for this tick.
     */
    public void update()
    {
        while (!commandLineInputs.isEmpty())
        {
            // Queued lines are echoed, unlike direct calls that pass echo as false.
            receiveCommand((String) commandLineInputs.remove(0), true);
        }

        // Each command learns whether mc.D() is non-null, without checking it itself.
        boolean ingame = mc.D() != null;
        for (int i = 0; i < commandList.size(); i++)
        {
            ((CommandServerBase) commandList.get(i)).update(this, ingame);
        }

        if (gui != null)
        {
            // Only runs while the window is open.
            ThreadCounter.update();
        }
    }
}
