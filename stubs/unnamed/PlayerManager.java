// Stand-in for Minecraft 1.5.2's PlayerManager: the chunks of a world that players watch (one ChunkWatcher each, by a
// key of the chunk's position) and the watchers with changes to send.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlayerManager
{
    public final WorldServer worldServer;
    public final Map playerInstances = new HashMap();
    public final List dirtyWatchers = new ArrayList();

    public PlayerManager(WorldServer par1WorldServer)
    {
        this.worldServer = par1WorldServer;
    }

    public WorldServer getWorldServer()
    {
        return this.worldServer;
    }
}
