package me.rennomex.cubed;

import unnamed.WorldProviderCowDimension;
import unnamed.WorldProviderSurreality;
import unnamed.WorldProviderTestBoss;
import unnamed.World;
import unnamed.WorldProvider;
import unnamed.MathHelper;
import unnamed.ServerConfigurationManager;
import unnamed.WorldServer;
import unnamed.EntityPlayer;

public class AdditionalDimensionManager {

    /**
     * Flat list of id/name pairs: each even index must hold an Integer id and the next odd index
     * its String name. A pair's position is its world server slot, so reordering the pairs changes
     * slots.
     */
    public static final Object[] dimensionIDs = {
            120, "Test Boss",
            60, "Surreality",
            61, "Cow Dimension"
    };

    /**
     * Puts the player back at its own coordinates and angles. prevDim and manager are not read.
     * Only a living player gets a forced world update.
     */
    public static void transferPlayerToDimension(EntityPlayer entityplayer, int prevDim, ServerConfigurationManager manager, WorldServer worldServer) {
        double x = entityplayer.posX;
        double z = entityplayer.posZ;

        entityplayer.setLocationAndAngles(x, entityplayer.posY, z, entityplayer.rotationYaw, entityplayer.rotationPitch);

        if (entityplayer.isEntityAlive()) {
            worldServer.updateEntityWithOptionalForce(entityplayer, false);
        }

    }

    public static void placeInPortal(World world, EntityPlayer entityliving, int prevDim) {
        // A height below 10 counts as no usable ground, and Y falls back to 150.
        double TeleportY = world.getHeightValue(MathHelper.floor_double(entityliving.posX), MathHelper.floor_double(entityliving.posZ));
        if (TeleportY < 10) {
            TeleportY = 150;
        }
        // Each listed dimension gets the same reset on entry or exit: X/Z and yaw kept, pitch
        // levelled to 0, motion zeroed. Moves between unlisted dimensions leave the entity alone.
        if (world.provider.dimensionId == getDimensionID("Test Boss")) {
            entityliving.setLocationAndAngles(entityliving.posX, TeleportY, entityliving.posZ, entityliving.rotationYaw, 0);
            entityliving.motionZ = (double) 0;
            entityliving.motionY = (double) 0;
            entityliving.motionX = (double) 0;
        } else if (prevDim == getDimensionID("Test Boss")) {
            entityliving.setLocationAndAngles(entityliving.posX, TeleportY, entityliving.posZ, entityliving.rotationYaw, 0);
            entityliving.motionZ = (double) 0;
            entityliving.motionY = (double) 0;
            entityliving.motionX = (double) 0;
        }
        if (world.provider.dimensionId == getDimensionID("Surreality")) {
            entityliving.setLocationAndAngles(entityliving.posX, TeleportY, entityliving.posZ, entityliving.rotationYaw, 0);
            entityliving.motionZ = (double) 0;
            entityliving.motionY = (double) 0;
            entityliving.motionX = (double) 0;
        } else if (prevDim == getDimensionID("Surreality")) {
            entityliving.setLocationAndAngles(entityliving.posX, TeleportY, entityliving.posZ, entityliving.rotationYaw, 0);
            entityliving.motionZ = (double) 0;
            entityliving.motionY = (double) 0;
            entityliving.motionX = (double) 0;
        }
        if (world.provider.dimensionId == getDimensionID("Cow Dimension")) {
            entityliving.setLocationAndAngles(entityliving.posX, TeleportY, entityliving.posZ, entityliving.rotationYaw, 0);
            entityliving.motionZ = (double) 0;
            entityliving.motionY = (double) 0;
            entityliving.motionX = (double) 0;
        } else if (prevDim == getDimensionID("Cow Dimension")) {
            entityliving.setLocationAndAngles(entityliving.posX, TeleportY, entityliving.posZ, entityliving.rotationYaw, 0);
            entityliving.motionZ = (double) 0;
            entityliving.motionY = (double) 0;
            entityliving.motionX = (double) 0;
        }
    }

    /**
     * Returns null for any id not in dimensionIDs.
     */
    public static WorldProvider getWorldProviderForDimension(int dimension) {
        if (dimension == getDimensionID("Test Boss")) {
            return new WorldProviderTestBoss();
        } else if (dimension == getDimensionID("Surreality")) {
            return new WorldProviderSurreality();
        } else if (dimension == getDimensionID("Cow Dimension")) {
            return new WorldProviderCowDimension();
        } else return null;
    }

    public static int countDimensions() {
        // Two entries per dimension, e.g. 6 entries give 3.
        return dimensionIDs.length / 2;
    }

    public static String getDimensionName(int dimensionID) {
        for (int i = 0; i < dimensionIDs.length / 2; i++) {
            // The cast unboxes, so ids are compared by value, not by reference.
            if ((Integer) dimensionIDs[(i * 2)] == dimensionID) {
                return (String) dimensionIDs[(i * 2) + 1];
            }
        }
        return "Unknown Dimension";
    }

    /**
     * Returns 0 when the name is absent, so a missing name looks the same as a dimension
     * registered as 0.
     */
    public static int getDimensionID(String dimensionName) {
        for (int i = 0; i < dimensionIDs.length / 2; i++) {
            if (dimensionIDs[(i * 2) + 1].equals(dimensionName)) {
                return (Integer) dimensionIDs[(i * 2)];
            }
        }
        return 0;
    }

    public static boolean ownsDimension(int dimensionID) {
        for (int i = 0; i < dimensionIDs.length / 2; i++) {
            if ((Integer) dimensionIDs[(i * 2)] == dimensionID) {
                return true;
            }
        }
        return false;
    }

    /**
     * An unknown id also returns 0, which is the slot of the first pair.
     */
    public static int getWorldServerSlotForDimension(int dimensionID) {
        for (int i = 0; i < dimensionIDs.length / 2; i++) {
            if ((Integer) dimensionIDs[(i * 2)] == dimensionID) {
                return i;
            }
        }
        return 0;
    }

    /**
     * slotIndex must be in 0..countDimensions()-1, or the array index throws.
     */
    public static int getDimensionForWorldServerSlot(int slotIndex) {
        return (Integer) dimensionIDs[slotIndex * 2];
    }

    public static String getSaveFolderForWorldProvider(WorldProvider provider) {
        // e.g. dimension 60 gives "DIM60".
        return "DIM" + provider.dimensionId;
    }

}
