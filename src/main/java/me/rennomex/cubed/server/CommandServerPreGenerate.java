package me.rennomex.cubed.server;

import net.minecraft.server.MinecraftServer;

import unnamed.CommandLineInterpreter;
import unnamed.iy;
import unnamed.WorldServer;

public class CommandServerPreGenerate extends CommandServerBase
{

	/**
	 * Dimension ids to visit. Null means no pre-generation is running, and update does nothing.
	 */
	public int[] dimensions;
	public int x;
	public int z;
	public int maxRange;
	/**
	 * currentRange is the square ring being walked, in chunks from the centre. currentInd is the
	 * position along that ring.
	 */
	public int currentRange;
	public int currentInd;
	public int currentDimSlot;
	public int currentX;
	public int currentZ;

	public String[] getRepresentations()
	{
		return new String[]
		{ "pregen", "pregenerate" };
	}

	public void run(CommandLineInterpreter cmd, String originalInput, String[] args)
	{
		if (args[1].equals("stop"))
		{
			dimensions = null;
			cmd.outputLine("Pre-generation stopped!");
		} else
		{
			if (MinecraftServer.D() == null || cmd.mc.D() == null)
			{
				cmd.outputLine("There's no server running to pre-generate on!");
			} else
			{
				// A range of 0 or less never ends on its own; only "pregen stop" ends it.
				maxRange = (Integer.valueOf(args[1]));

				x = Integer.valueOf(args[2]);
				z = Integer.valueOf(args[3]);

				// "all" takes the dimension id of every world the server holds. Otherwise each
				// argument from index 4 on is one id.
				if (args[4].equals("all"))
				{
					dimensions = new int[MinecraftServer.D().b_2.length];

					for (int i = 0; i < dimensions.length; i++)
					{
						dimensions[i] = (MinecraftServer.D().b_2[i].provider.dimensionId);
					}
				} else
				{
					dimensions = new int[args.length - 4];
					for (int i = 4; i < args.length; i++)
					{
						dimensions[i - 4] = Integer.valueOf(args[i]);
					}
				}

				// Restarts at the centre chunk, ring 0.
				currentZ = 0;
				currentX = 0;

				currentInd = 0;
				currentRange = 0;
				currentDimSlot = 0;

				cmd.outputLine("Beginning pre-generation!");
			}
		}
	}

	public void outputHelp(CommandLineInterpreter cmd, String originalInput, String[] args)
	{
		cmd.outputLine("Starts pre-generating chunks. This will allow you to avoid lag while playing, though it might take a while.");
		cmd.outputLine("Use 'stop' if you want to manually stop pre-generation.");
		cmd.outputLine("Usage: pregen range(chunks) x(block) z(block) dimension1 dimension2 [...]");
		cmd.outputLine("Example 1: pregen -1 0 0 all");
		cmd.outputLine("Example 2: pregen 50 10 0 -1");
		cmd.outputLine("Example 3: pregen stop");
	}

	public void update(CommandLineInterpreter cmd, boolean inWorld)
	{
		if (inWorld)
		{
			// Two steps per update. When serv.e is true for a spot, i is decremented, so that step
			// does not use up the budget.
			for (int i = 0; i < 2; i++)
			{
				if (dimensions != null)
				{
					int dimension = dimensions[currentDimSlot];
					WorldServer serv = MinecraftServer.D().a(dimension);

					// x and z are block coordinates and currentX/currentZ are chunk offsets, times
					// 16. E.g. x=10 and currentX=-1 give block -6, chunk -6>>4 = -1.
					if (serv.e(x + currentX * 16, 10, z + currentZ * 16, x + currentX * 16, 10, z + currentZ * 16))
					{
						i--;
					} else
					{
						serv.a(x + currentX * 16, 10, z + currentZ * 16);

						((iy) serv.K()).b(x + currentX * 16 >> 4, z + currentZ * 16 >> 4);
					}

					// Every dimension is visited at one position before the position advances.
					currentDimSlot++;

					if (currentDimSlot >= dimensions.length)
					{
						currentDimSlot = 0;

						increasePosition(cmd);
					}
				}
			}

		}
	}

	/**
	 * Ring r has 8r positions: sides x=-r, z=r, x=r, z=-r, each 2r long. Ring 0 has max -1, so the
	 * first call moves straight to ring 1. For r=1, indices 0..7 give (-1,-1) (-1,0) (-1,1) (0,1)
	 * (1,1) (1,0) (1,-1) (0,-1).
	 */
	public void increasePosition(CommandLineInterpreter cmd)
	{
		// Increase the pos index, and re-align if gone too far
		int max = currentRange * 2 * 4 - 1;

		currentInd++;
		if (currentInd > max)
		{
			currentRange++;
			currentInd = 0;

			if (currentRange <= maxRange || maxRange <= 0)
			{
				cmd.outputLine("Pre-gen range: " + currentRange + (maxRange > 0 ? " / " + maxRange : ""));
			} else
			{
				cmd.outputLine("Pre-gen done!");
				// The cursor below is still moved, but update skips it once dimensions is null.
				dimensions = null;
			}
		}

		if (currentInd < (currentRange * 2) * 1)
		{
			currentX = -currentRange;
			currentZ = -currentRange + currentInd;
		} else if ((currentInd < (currentRange * 2) * 2))
		{
			currentX = -currentRange + (currentInd - ((currentRange * 2) * 1));
			currentZ = (currentRange);
		} else if (currentInd < (currentRange * 2) * 3)

		{
			currentX = (currentRange);
			currentZ = currentRange - (currentInd - ((currentRange * 2) * 2));
		} else

		{
			currentX = currentRange - (currentInd - ((currentRange * 2) * 3));
			currentZ = -currentRange;
		}
	}
}
