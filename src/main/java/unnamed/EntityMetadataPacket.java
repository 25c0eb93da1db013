/*
 * Carries an entity's watched metadata as packet 5: an int entity id, an int type value, then the
 * watched-object list. Senders fill it from a DataWatcher, and receivers fill the same fields
 * through readData before dispatch hands the packet to the handler.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.List;

public class EntityMetadataPacket extends Packet {

    public EntityMetadataPacket() {
    }

    public EntityMetadataPacket(int pEntityId, DataWatcher pDataWatcher, boolean pFlag) {
        entityId = pEntityId;

        // true sends every watched entry and false sends only the changed ones; this constructor
        // leaves dataWatcherType at 0.
        if (pFlag) {
            metadata = pDataWatcher.getAllWatched();
        } else {
            metadata = pDataWatcher.getChanged();
        }
    }

    public EntityMetadataPacket(int pEntityId, DataWatcher pDataWatcher, int dataWatcherType) {
        entityId = pEntityId;
        this.dataWatcherType = dataWatcherType;
        metadata = pDataWatcher.getChanged();
    }

    @Override
    public void readData(DataInputStream pDataInputStream) throws IOException {
        entityId = pDataInputStream.readInt();
        // The reads must follow writeData's order field for field, or the list would be parsed
        // from the wrong bytes.
        dataWatcherType = pDataInputStream.readInt();
        metadata = DataWatcher.readWatchedObjects(pDataInputStream);
    }

    @Override
    public void writeData(DataOutputStream pDataOutputStream) throws IOException {
        pDataOutputStream.writeInt(entityId);
        pDataOutputStream.writeInt(dataWatcherType);
        DataWatcher.writeWatchedObjects(metadata, pDataOutputStream);
    }

    @Override
    public void dispatch(PacketHandler pNetHandler) {
        pNetHandler.handleEntityMetadata(this);
    }

    @Override
    public int getPacketId() {
        return 5;
    }

    public List getMetadata() {
        return metadata;
    }

    public int entityId;
    public int dataWatcherType;
    private List metadata;
}
