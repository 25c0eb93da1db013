/*
 * Provides a server player with no client behind it, named MockPlayer: chat sent to it is printed
 * to standard output, it passes every command permission check, and it reports null coordinates.
 */
package me.rennomex.cubed;

import net.minecraft.server.MinecraftServer;

import unnamed.ChunkCoordinates;
import unnamed.EntityPlayerMP;
import unnamed.ItemInWorldManager;
import unnamed.World;

public class EntityPlayerMock extends EntityPlayerMP {
    public EntityPlayerMock(World world) {
        super(MinecraftServer.getServer(), world, "MockPlayer", new ItemInWorldManager(world));
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("Mock Player output: " + message);
    }

    @Override
    public boolean canUseCommand(int permissionLevel, String command) {
        return true;
    }

    @Override
    public ChunkCoordinates getPlayerCoordinates() {
        return null;
    }
}
