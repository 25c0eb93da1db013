// Stand-in for Minecraft 1.5.2's ILogAgent: the server's log.
package unnamed;

import java.util.logging.Logger;

public class LogAgent
{
    private final Logger serverLogger = Logger.getLogger("Minecraft");

    public void logInfo(String par1Str)
    {
        this.serverLogger.info(par1Str);
    }

    public void a(String par1Str) { logInfo(par1Str); }
}
