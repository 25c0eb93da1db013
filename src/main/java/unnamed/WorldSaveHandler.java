/*
 * Extends the save handler in four ways. Opening a world also loads structure data for the given
 * world name, and each chunk loader gets a per-dimension folder. World info is stamped with a
 * fixed version before saving, and flush waits for pending async writes before clearing the region
 * file cache.
 */
package unnamed;

import java.io.File;

import me.rennomex.cubed.AdditionalDimensionManager;
import me.rennomex.cubed.gen.StructureSaveHandler;

public class WorldSaveHandler extends SaveHandler
{

	public WorldSaveHandler(File par1File, String par2Str, boolean par3) {
		super(par1File, par2Str, par3);
		StructureSaveHandler.loadStructuresFromNBT(par2Str);
	}

	@Override
	public IChunkLoader getChunkLoader(WorldProvider par1WorldProvider)
	{
		File worldDirectory = this.getWorldDirectory();
		File dimensionDirectory;

		// Nether and End are tested first, so they use DIM-1 and DIM1 even if the manager also
		// owns their ids. Any other dimension the manager does not own shares the world directory
		// itself.
		if (par1WorldProvider instanceof WorldProviderHell)
		{
			dimensionDirectory = new File(worldDirectory, "DIM-1");
			dimensionDirectory.mkdirs();
			return new RegionChunkLoader(dimensionDirectory);
		}
		else if (par1WorldProvider instanceof WorldProviderEnd)
		{
			dimensionDirectory = new File(worldDirectory, "DIM1");
			dimensionDirectory.mkdirs();
			return new RegionChunkLoader(dimensionDirectory);
		}
		else if (AdditionalDimensionManager.ownsDimension(par1WorldProvider.dimensionId)) {
			dimensionDirectory = new File(worldDirectory,
					AdditionalDimensionManager
					.getSaveFolderForWorldProvider(par1WorldProvider));
			dimensionDirectory.mkdirs();
			return new RegionChunkLoader(dimensionDirectory);
		}
		else
		{
			return new RegionChunkLoader(worldDirectory);
		}
	}

	@Override
	public void saveWorldInfo(WorldInfo par1WorldInfo, NBTTagCompound par2NBTTagCompound) {
		par1WorldInfo.setVersion(19133);
		super.saveWorldInfo(par1WorldInfo, par2NBTTagCompound);
	}
	
	/**
	 * Called to flush all changes to disk, wait for them to happen.
	 */
	@Override
	public void flush()
	{
	    try
		{
			// An interrupted wait is only printed, and the region file cache is cleared afterwards
			// either way.
			AsyncWriter.writer.waitForCompletion();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	
		RegionFileCache.clearCache();
	}
}
