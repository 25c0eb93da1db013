/*
 * Describes a living entity to spawn, as packet 26. The entity constructor takes a snapshot of the
 * id, type, position, byte angles, clamped velocity and two DataWatchers, and writeData streams
 * them in a fixed order that readData mirrors. A received packet holds both metadata lists
 * directly, while a packet built from an entity derives them from its watchers on the first getter
 * call.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.List;

public class SpawnMobPacket extends Packet {

    public DataWatcher variationMetaData;

    public SpawnMobPacket() {
    }

    public SpawnMobPacket(EntityLiving pEntityLiving) {
        entityId = pEntityLiving.entityId;

        // The cast applies before the mask, so the id is cut to a byte and read back as 0..255; an
        // id of 200 becomes byte -56 and masks back to 200.
        entityType = (byte) EntityIdLookup.getId(pEntityLiving) & 0xFF;

        x = pEntityLiving.fixedPointConverter.toFixedPoint(pEntityLiving.posX);
        // Y is kept in 1/32 units, floored: a posY of 64.5 gives 2064.
        y = MathHelper.floorDouble(pEntityLiving.posY * 32.0);
        z = pEntityLiving.fixedPointConverter.toFixedPoint(pEntityLiving.posZ);
        // angles are packed into a byte (256 steps per full turn)
        yaw = (byte) (int) ((pEntityLiving.rotationYaw * 256F) / 360F);
        // For example, 90 degrees becomes 64, and 270 becomes 192, which the byte stores as -64.
        pitch = (byte) (int) ((pEntityLiving.rotationPitch * 256F) / 360F);
        headYaw = (byte) (int) ((pEntityLiving.rotationYawHead * 256F) / 360F);

        double maxVelocity = 3.9D; // velocity is clamped to [-3.9; 3.9]
        double motionX = pEntityLiving.motionX;
        double motionY = pEntityLiving.motionY;
        double motionZ = pEntityLiving.motionZ;

        if (motionX < -maxVelocity) {
            motionX = -maxVelocity;
        }

        if (motionY < -maxVelocity) {
            motionY = -maxVelocity;
        }

        if (motionZ < -maxVelocity) {
            motionZ = -maxVelocity;
        }

        if (motionX > maxVelocity) {
            motionX = maxVelocity;
        }

        if (motionY > maxVelocity) {
            motionY = maxVelocity;
        }

        if (motionZ > maxVelocity) {
            motionZ = maxVelocity;
        }

        // Clamping before scaling by 8000 keeps each value within ±31200, inside the short range
        // writeData uses; an unclamped 5.0 would give 40000 and wrap.
        velocityX = (int) (motionX * 8000.0D);
        velocityY = (int) (motionY * 8000.0D);
        velocityZ = (int) (motionZ * 8000.0D);
        dataWatcher = pEntityLiving.getDataWatcher();
        variationMetaData = pEntityLiving.dataWatcherEntityVariations;
    }

    @Override
    public void readData(DataInputStream pDataInputStream) throws IOException {
        entityId = pDataInputStream.readInt();
        // Masking turns the signed byte back into 0..255, matching the constructor.
        entityType = pDataInputStream.readByte() & 0xFF;
        x = pDataInputStream.readInt();
        y = pDataInputStream.readInt();
        z = pDataInputStream.readInt();
        yaw = pDataInputStream.readByte();
        pitch = pDataInputStream.readByte();
        headYaw = pDataInputStream.readByte();
        velocityX = pDataInputStream.readShort();
        velocityY = pDataInputStream.readShort();
        velocityZ = pDataInputStream.readShort();
        metadata = DataWatcher.readWatchedObjects(pDataInputStream);
        variationMetadata = DataWatcher.readWatchedObjects(pDataInputStream);

    }

    @Override
    public void writeData(DataOutputStream pDataOutputStream) throws IOException {
        pDataOutputStream.writeInt(entityId);
        pDataOutputStream.writeByte(entityType & 0xFF);
        pDataOutputStream.writeInt(x);
        pDataOutputStream.writeInt(y);
        pDataOutputStream.writeInt(z);
        pDataOutputStream.writeByte(yaw);
        pDataOutputStream.writeByte(pitch);
        pDataOutputStream.writeByte(headYaw);
        pDataOutputStream.writeShort(velocityX);
        pDataOutputStream.writeShort(velocityY);
        pDataOutputStream.writeShort(velocityZ);
        // The two watcher sections come in this order, and readData reads them back into metadata
        // and then variationMetadata.
        dataWatcher.writeTo(pDataOutputStream);
        variationMetaData.writeTo(pDataOutputStream);
    }

    @Override
    public void dispatch(PacketHandler pNetHandler) {
        pNetHandler.handleSpawnMob(this);
    }

    @Override
    public int getPacketId() {
        return 26;
    }

    public List getMetadata() {
        // A received packet already has this list from readData, and a built packet computes it
        // from the watcher once and reuses it.
        if (metadata == null) {
            metadata = dataWatcher.getAllWatched();
        }

        return metadata;
    }

    public List getVariationMetadata() {
        if (variationMetadata == null) {
            variationMetadata = variationMetaData.getAllWatched();
        }

        return variationMetadata;
    }

    public int entityId;
    public int entityType;
    public int x;
    public int y;
    public int z;
    public int velocityX;
    public int velocityY;
    public int velocityZ;
    public byte yaw;
    public byte pitch;
    public byte headYaw;
    /**
     * Only the entity constructor sets this; on received packets it stays null.
     */
    private DataWatcher dataWatcher;
    private List metadata;
    private List variationMetadata;
}
