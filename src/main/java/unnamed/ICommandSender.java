/*
 * Actions a command sender offers: naming, messaging, permission checks, translation, coordinates
 * and a random source.
 */
package unnamed;

import java.util.Random;

public interface ICommandSender {
    String getCommandSenderName();

    void sendMessage(String message);

    boolean canUseCommand(int level, String command);

    String translate(String key, Object... objs);
    
    ChunkCoordinates getPlayerCoordinates();
    
    Random getCommandSenderRandom();
}
