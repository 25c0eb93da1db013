/*
 * Keeps a static, synchronized queue of (server, x, z) entries that addEntry fills from any thread
 * and run drains first-in first-out. Each pass of run handles only the head entry: it calls c on
 * that entry's server when a returns false for the coordinates, then removes the entry.
 */
package me.rennomex.cubed.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.iy;

/**
 * Loads queued chunks one by one on a separate thread.
 */
public class ChunkLoadingThreadHandler implements Runnable
{
	public static List entries = Collections.synchronizedList(new ArrayList());

	@Override
	public void run()
	{
		while (true)
		{
			if (entries.size() > 0)
			{
				GenerationEntry entry = (GenerationEntry) entries.get(0);

				if (entry != null)
				{

					if (!entry.server.a(entry.x, entry.z))
					{
						entry.server.c(entry.x, entry.z);
					}

					// The head is removed only after its calls return, so it stays queued while it
					// is being handled.
					entries.remove(0);
				}
			}

			try
			{
				// The sleep runs on every pass, even after an entry was handled, so at most about
				// one entry is handled per 5 ms; an interrupt is printed and the loop keeps going,
				// so run never returns.
				Thread.sleep(5);
			} catch (InterruptedException e)
			{
				e.printStackTrace();
			}

		}
	}

	public static void addEntry(iy server, int x, int z)
	{
		entries.add(new GenerationEntry(server, x, z));
	}

	public static class GenerationEntry
	{
		public iy server;
		public int x;
		public int z;

		public GenerationEntry(iy server, int x, int z)
		{
			this.server = server;
			this.x = x;
			this.z = z;
		}
	}

}
