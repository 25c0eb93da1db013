// Stand-in for Minecraft 1.5.2's AnvilChunkLoader: the chunk loader of one folder.
package unnamed;

import java.io.File;

public class RegionChunkLoader implements IChunkLoader
{
    public final File chunkSaveLocation;

    public RegionChunkLoader(File par1File)
    {
        this.chunkSaveLocation = par1File;
    }
}
