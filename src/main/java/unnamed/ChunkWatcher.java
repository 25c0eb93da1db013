/*
 * Keeps, for one chunk, the players watching it and a buffer of changed blocks, and turns that
 * buffer into packets. markBlockForUpdate records up to 64 distinct packed positions plus a
 * bitmask of dirty 16-block sections. On the first change it puts the watcher on the manager's
 * dirtyWatchers list. flush later picks a single-block, multi-block or whole-section packet by
 * that count and clears the buffer. When the last player leaves, the watcher drops out of the
 * manager and asks the chunk provider to unload the chunk.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

class ChunkWatcher {

	private final List players;
	private final ChunkCoordPair chunkPos;
	/**
	 * Packed chunk-local positions, capacity 64; a dirtyCount of 64 means the buffer is full and
	 * later changes show up only in dirtySections.
	 */
	private int[] dirtyBlocks;
	private int dirtyCount;
	/**
	 * Bit n set means section n (blocks y 16n to 16n+15) changed since the last flush.
	 */
	private int dirtySections;
	final PlayerManager playerManager;

	public ChunkWatcher(PlayerManager manager, int chunkX, int chunkZ) {
		this.playerManager = manager;
		this.players = new ArrayList();
		this.dirtyBlocks = new int[64];
		this.dirtyCount = 0;
		this.chunkPos = new ChunkCoordPair(chunkX, chunkZ);
		manager.getWorldServer().chunkProvider.loadChunk(chunkX, chunkZ);
	}

	public void addPlayer(EntityPlayerMP player) {
		if(this.players.contains(player)) {
			throw new IllegalStateException("Failed to add player. " + player
					+ " already is in chunk " + this.chunkPos.chunkXPos + ", " + this.chunkPos.chunkZPos);
		} else {
			this.players.add(player);
			player.loadedChunks.add(this.chunkPos);
		}
	}

	public void removePlayer(EntityPlayerMP player) {
		if(this.players.contains(player)) {
			player.playerNetServerHandler.sendPacketToPlayer(new ChunkDataPacket(this.playerManager.worldServer.getChunkFromChunkCoords(this.chunkPos.chunkXPos, this.chunkPos.chunkZPos), true, 0));
			this.players.remove(player);
			player.loadedChunks.remove(this.chunkPos);
			if(this.players.isEmpty()) {
				// key of this chunk in the manager's map: offset x in the low, offset z in the high 32 bits
				long chunkKey = (long)this.chunkPos.chunkXPos + 2147483647L | (long)this.chunkPos.chunkZPos + 2147483647L << 32;
				this.playerManager.playerInstances.remove(chunkKey);
				// The watcher is on dirtyWatchers only while it has pending changes, because
				// markBlockForUpdate adds it when the count leaves zero.
				if(this.dirtyCount > 0) {
					this.playerManager.dirtyWatchers.remove(this);
				}

				this.playerManager.getWorldServer().chunkProvider.unloadChunksIfNotNearSpawn(this.chunkPos.chunkXPos, this.chunkPos.chunkZPos);
			}
		}
	}

	/**
	 * x and z must be offsets 0-15 inside the chunk, since flush adds the chunk origin back; y is
	 * 0-255.
	 */
	public void markBlockForUpdate(int x, int y, int z) {
		if(this.dirtyCount == 0) {
			this.playerManager.dirtyWatchers.add(this);
		}

		// Example: y = 70 gives section 4 and sets bit 16. This is recorded even when the buffer
		// is full, so the 64-entry path still knows which sections to resend.
		this.dirtySections |= 1 << (y >> 4);
		if(this.dirtyCount < 64) {
			// position within the chunk: x in bits 12-15, z in bits 8-11, y in bits 0-7
			int packed = (short)(x << 12 | z << 8 | y);

			// The linear scan drops duplicates, so dirtyCount counts distinct blocks.
			for(int i = 0; i < this.dirtyCount; ++i) {
				if(this.dirtyBlocks[i] == packed) {
					return;
				}
			}

			// Example: x=3, y=70, z=5 stores 12288+1280+70 = 13638, and flush recovers 13638>>12 =
			// 3, (13638>>8)&15 = 5 and 13638&255 = 70. For x of 8 or more the short cast makes the
			// value negative, but the masks in flush still recover each field.
			this.dirtyBlocks[this.dirtyCount++] = packed;
		}

	}

	public void sendToPlayers(Packet packet) {
		for(int i = 0; i < this.players.size(); ++i) {
			EntityPlayerMP player = (EntityPlayerMP)this.players.get(i);
			if(!player.loadedChunks.contains(this.chunkPos)) {
				player.playerNetServerHandler.sendPacketToPlayer(packet);
			}
		}

	}

	/**
	 * One changed block sends a single block update, 2 to 63 send a multi-block update, and a full
	 * buffer of 64 sends chunk data for the dirty sections. Tile entities at the changed spots
	 * then get their description packets.
	 */
	public void flush() {
		if(this.dirtyCount != 0) {
			if(this.dirtyCount == 1) {
				int x = this.chunkPos.chunkXPos * 16 + (this.dirtyBlocks[0] >> 12 & 15);
				int y = this.dirtyBlocks[0] & 255;
				int z = this.chunkPos.chunkZPos * 16 + (this.dirtyBlocks[0] >> 8 & 15);
				this.sendToPlayers(new BlockChangePacket(x, y, z, this.playerManager.worldServer));
				if(this.playerManager.worldServer.blockHasTileEntity(x, y, z)) {
					this.sendTileEntity(this.playerManager.worldServer.getBlockTileEntity(x, y, z));
				}
			} else if(this.dirtyCount == 64) {
				// too many changes: resend the dirty sections whole
				int baseX = this.chunkPos.chunkXPos * 16;
				int baseZ = this.chunkPos.chunkZPos * 16;
				this.sendToPlayers(new ChunkDataPacket(this.playerManager.worldServer.getChunkFromChunkCoords(this.chunkPos.chunkXPos, this.chunkPos.chunkZPos), false, this.dirtySections));

				// Only sections whose bit is set are scanned for tile entities, over the chunk's
				// 16x16 area and that section's 16-block height.
				for(int section = 0; section < 16; ++section) {
					if((this.dirtySections & 1 << section) != 0) {
						int minY = section << 4;
						List tileEntities = this.playerManager.worldServer.getTileEntityList(baseX, minY, baseZ, baseX + 16, minY + 16, baseZ + 16);

						for(int i = 0; i < tileEntities.size(); ++i) {
							this.sendTileEntity((TileEntity)tileEntities.get(i));
						}
					}
				}
			} else {
				this.sendToPlayers(new MultiBlockChangePacket(this.chunkPos.chunkXPos, this.chunkPos.chunkZPos, this.dirtyBlocks, this.dirtyCount, this.playerManager.worldServer));

				for(int i = 0; i < this.dirtyCount; ++i) {
					int x = this.chunkPos.chunkXPos * 16 + (this.dirtyBlocks[i] >> 12 & 15);
					int y = this.dirtyBlocks[i] & 255;
					int z = this.chunkPos.chunkZPos * 16 + (this.dirtyBlocks[i] >> 8 & 15);
					if(this.playerManager.worldServer.blockHasTileEntity(x, y, z)) {
						this.sendTileEntity(this.playerManager.worldServer.getBlockTileEntity(x, y, z));
					}
				}
			}

			// With the count back at zero, the next markBlockForUpdate adds this watcher to
			// dirtyWatchers again.
			this.dirtyCount = 0;
			this.dirtySections = 0;
		}
	}

	/**
	 * A null tile entity or one with no description packet sends nothing.
	 */
	private void sendTileEntity(TileEntity tileEntity) {
		if(tileEntity != null) {
			Packet packet = tileEntity.getDescriptionPacket();
			if(packet != null) {
				this.sendToPlayers(packet);
			}
		}

	}
	
	/**
	 * These static accessors hand out the position and the live player list itself, not a copy.
	 */
	static ChunkCoordPair getChunkPos(ChunkWatcher chunkWatcher) {
		return chunkWatcher.chunkPos;
	}
	
	static List getPlayers(ChunkWatcher chunkWatcher) {
		return chunkWatcher.players;
	}
}
