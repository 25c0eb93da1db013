/*
 * Holds a cuboid structure as flat block-ID and metadata arrays plus a list of tile-entity tags,
 * loads and saves it as compressed NBT, and places it into a World. Cells are indexed x first,
 * then z, then y, and getPosition, getX, getY and getZ convert between that index and coordinates.
 * The rotating copy constructor rebuilds the arrays and remaps metadata through getRotatedMeta and
 * rotateDirection. generate places blocks in two passes chosen by the static secondaryBlocks list,
 * then applies the stored tile-entity data, and an optional delegate can veto or observe each
 * step. A constructor must fill that list through init before isBlockSecondary is used.
 */
package me.rennomex.cubed.gen;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import net.minecraft.client.Minecraft;

import unnamed.Block;
import unnamed.CompressedStreamTools;
import unnamed.NBTTagCompound;
import unnamed.NBTTagList;
import unnamed.TileEntity;
import unnamed.World;
import unnamed.aoq;
import unnamed.as;
import unnamed.mod_Cubed;

public class StructureFile {
    /**
     * Set by init once the shared secondaryBlocks list is filled; every constructor checks it, so
     * the list is built only on the first construction.
     */
    public static boolean init = false;

    /**
     * Block IDs, one per cell, indexed by getPosition; meta runs parallel to it with the same
     * length, width * length * height.
     */
    public int[] blocks;
    public byte[] meta;
    public short width = 0;
    public short length = 0;
    public short height = 0;
    public String name;
    public String version;
    /**
     * Tag compounds holding x, y, z relative to the structure origin, a metadata int and a
     * tileentitydata compound; loadTileEntityData turns them into world data.
     */
    public NBTTagList tileEntityData;
    /**
     * Optional; when null, every block and tile entity is applied without asking.
     */
    public StructureFileDelegate delegate;

    /**
     * Integer block IDs placed in the second pass of generate; null until init runs.
     */
    public static ArrayList secondaryBlocks;

    public StructureFile() {
        if (!init) init();

        // Builds an empty structure whose arrays stay null until loadStruct fills them.
        version = mod_Cubed.getInstance().getVersion();
        tileEntityData = new NBTTagList("tileentities");
    }

    public StructureFile(String name, NBTTagCompound compound) {
        if (!init) init();

        this.name = name;
        loadStruct(compound);
    }

    public StructureFile(StructureFile struct) {
        this(struct, 0);
    }

    /**
     * Copies struct turned by rotation, expected as 0 to 3. Turns 1 and 3 swap width and length,
     * so a source 4 wide and 3 long gives a copy 3 wide and 4 long.
     */
    public StructureFile(StructureFile struct, int rotation) {
        if (!init) init();

        this.name = struct.name;
        this.version = struct.version == null ? mod_Cubed.getInstance().getVersion() : struct.version;

        this.width = rotation == 0 || rotation == 2 ? struct.width : struct.length;
        this.length = rotation == 1 || rotation == 3 ? struct.width : struct.length;
        this.height = struct.height;

        blocks = new int[width * length * height];
        meta = new byte[width * length * height];

        for (int x = 0; x < struct.width; x++) {
            for (int y = 0; y < struct.height; y++) {
                for (int z = 0; z < struct.length; z++) {
                    int originalIndex = struct.getPosition(x, y, z);
                    int originalID = struct.blocks[originalIndex];
                    byte originalMeta = struct.meta[originalIndex];

                    // Rotation 1 maps (x, z) to (z, width-1-x), so with source width 4 cell (0, 0)
                    // lands at (0, 3). Rotation 2 mirrors both axes, and 3 maps to (length-1-z,
                    // x). newIndex uses this copy's swapped width and length.
                    int newX = rotation == 0 ? x : rotation == 1 ? z : rotation == 2 ? struct.width - 1 - x : struct.length - 1 - z;
                    int newY = y;
                    int newZ = rotation == 0 ?  z : rotation == 1 ? struct.width - 1 - x : rotation == 2 ? struct.length - 1 - z : x;
                    int newIndex = getPosition(newX, newY, newZ);

                    blocks[newIndex] = originalID;
                    // The ID is kept; only the metadata is remapped so that facing blocks point
                    // the new way.
                    meta[newIndex] = getRotatedMeta(originalID, originalMeta, rotation);
                }
            }
        }

        tileEntityData = new NBTTagList();

        for (int i = 0; i < struct.tileEntityData.tagCount(); i++) {
            if (struct.tileEntityData.tagAt(i) instanceof NBTTagCompound) {
                // Edits a copy() of each tag, so the tag list of struct is left as it was; entries
                // that are not compounds are dropped.
                NBTTagCompound tagCompound = ((NBTTagCompound)struct.tileEntityData.tagAt(i).copy());
                NBTTagCompound dataCompound = tagCompound.getCompoundTag("tileentitydata");
                int x = tagCompound.getInteger("x");
                int y = tagCompound.getInteger("y");
                int z = tagCompound.getInteger("z");

                // Uses the same mapping as the block loop, so each tile entity follows its block.
                int newX = rotation == 0 ? x : rotation == 1 ? z : rotation == 2 ? struct.width - 1 - x : struct.length - 1 - z;
                int newY = y;
                int newZ = rotation == 0 ?  z : rotation == 1 ? struct.width - 1 - x : rotation == 2 ? struct.length - 1 - z : x;

                tagCompound.setInteger("x", newX);
                tagCompound.setInteger("y", y);
                tagCompound.setInteger("z", newZ);
                // Takes the block metadata after rotation; loadTileEntityData later writes this
                // value back to the world.
                tagCompound.setInteger("metadata", meta[getPosition(newX, newY, newZ)]);

                this.rotateTileEntity(dataCompound, rotation);
                tagCompound.setTag("tileentitydata", dataCompound);
                tileEntityData.appendTag(tagCompound);
            }
        }
    }

    /**
     * Reads the keys that saveStruct writes. An exception is printed and ends the read, leaving
     * any fields already set in place.
     */
    public void loadStruct(NBTTagCompound nbt) {
        try {
            blocks = nbt.getIntArray("Blocks");
            meta = nbt.getByteArray("Meta");

            width = nbt.getShort("Width");
            length = nbt.getShort("Length");
            height = nbt.getShort("Height");

            if (nbt.hasKey("Version"))
                version = nbt.getString("Version");
            else
                version = mod_Cubed.getInstance().getVersion();

            // Without the key, tileEntityData keeps its prior value, and a null there becomes an
            // empty list so later loops need no null check.
            if (nbt.hasKey("tileentities"))
                tileEntityData = nbt.getTagList("tileentities");

            if (tileEntityData == null)
                tileEntityData = new NBTTagList();

        } catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * Writes compressed NBT to exported-strc/<name>.strc under the Minecraft directory, where
     * StructureLoader.getExternalStrc reads it. The file name comes from the argument, not from
     * the name field.
     */
    public void saveStruct(String name) {
        try {
            File dir = new File(Minecraft.getMinecraftDir(), "/exported-strc/");
            File struct = new File(dir, name + ".strc");

            if (!dir.exists())
                dir.mkdirs();

            // Refuses to overwrite an existing file.
            if (struct.exists()) throw new as("That file is exist!");
            struct.createNewFile();

            NBTTagCompound compound = new NBTTagCompound();
            compound.setIntArray("Blocks", blocks);
            compound.setByteArray("Meta", meta);
            compound.setShort("Width", width);
            compound.setShort("Length", length);
            compound.setShort("Height", height);
            // A null version is written as 0.1.
            compound.setString("Version", version == null ? "0.1" : version);
            compound.setTag("tileentities", tileEntityData);

            CompressedStreamTools.writeCompressed(compound, new FileOutputStream(struct));
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new as("Struct could not be saved!");
        }
    }

    /**
     * Replaces every cell with ID from by to, keeping its metadata; returns this so calls can be
     * chained.
     */
    public StructureFile replaceBlock(int from, int to) {
        for (int i = 0; i < blocks.length; i++) {
            if (blocks[i] == from)
                blocks[i] = to;
        }

        return this;
    }

    /**
     * Like the two-argument form, but also sets the metadata of replaced cells; toMeta is cut to
     * its low 8 bits.
     */
    public StructureFile replaceBlock(int from, int to, int toMeta) {
        for (int i = 0; i < blocks.length; i++) {
            if (blocks[i] == from) {
                blocks[i] = to;
                meta[i] = (byte)toMeta;
            }
        }

        return this;
    }

    /**
     * Replaces only cells that match both the ID and the metadata.
     */
    public StructureFile replaceBlock(int from, int fromMeta, int to, int toMeta) {
        for (int i = 0; i < blocks.length; i++) {
            if (blocks[i] == from && meta[i] == fromMeta) {
                blocks[i] = to;
                meta[i] = (byte)toMeta;
            }
        }

        return this;
    }

    public void generate(World world, int posX, int posY, int posZ) {
        this.generate(world, posX, posY, posZ, new int[0]);
    }

    /**
     * Places each cell at (posX, posY, posZ) plus its offset, skipping any ID listed in
     * ignoreBlocks, which may be null.
     */
    public void generate(World world, int posX, int posY, int posZ, int[] ignoreBlocks) {
        int wHeight = world.Q();

        // Pass 0 places ordinary blocks, pass 1 places blocks that need support from others
        for (int n = 0; n < 2; n++) {
            for (int i = 0; i < blocks.length; i++) {
                boolean alphaBlock = false;
                if (ignoreBlocks != null)
                    for (int alpha : ignoreBlocks)
                        if (alpha == blocks[i])
                            alphaBlock = true;

                if (alphaBlock) continue;
                // Cells in secondaryBlocks pass only when n is 1, and all others only when n is 0.
                if (n != (isBlockSecondary(blocks[i]) ? 1 : 0)) continue;
                // Drops cells whose world y is 0 or below, or wHeight - 1 or above. With posY 60
                // and offset 3 the cell lands at 63 and is kept if wHeight exceeds 64.
                if (posY + getY(i) <= 0) continue;
                if (posY + getY(i) >= wHeight - 1) continue;
                if (blocks[i] > Block.blocksList.length) continue;

                int blockX = posX + getX(i);
                int blockY = posY + getY(i);
                int blockZ = posZ + getZ(i);

                // The delegate may veto a single block; structureFileDidPlaceBlock runs only after
                // that block was set.
                if (delegate == null || delegate.structureFileShouldPlaceBlock(this, blockX, blockY, blockZ, blocks[i], meta[i])) {
                    world.setBlock(blockX, blockY, blockZ, blocks[i], meta[i], 2);

                    if (delegate != null)
                        delegate.structureFileDidPlaceBlock(this, blockX, blockY, blockZ, blocks[i], meta[i]);
                }
            }
        }

        // Runs after both passes because it only fills tile entities that the placed blocks have
        // already created.
        this.loadTileEntityData(world, posX, posY, posZ);
    }

    /**
     * Turns each stored relative position into world coordinates by adding the start, and writes
     * them into the tileentitydata compound so readFromNBT moves the entity to that spot. The
     * compound inside tileEntityData is changed in place and rewritten on each call. Entries with
     * no tile entity at the spot are skipped.
     */
    public void loadTileEntityData(World world, int startX, int startY, int startZ) {
        for (int i = 0; i < tileEntityData.tagCount(); i++) {
            if (tileEntityData.tagAt(i) instanceof NBTTagCompound) {
                NBTTagCompound tagCompound = (NBTTagCompound)tileEntityData.tagAt(i);
                NBTTagCompound dataCompound = tagCompound.getCompoundTag("tileentitydata");
                int x = startX + tagCompound.getInteger("x");
                int y = startY + tagCompound.getInteger("y");
                int z = startZ + tagCompound.getInteger("z");
                int meta = tagCompound.getInteger("metadata");

                dataCompound.setInteger("x", x);
                dataCompound.setInteger("y", y);
                dataCompound.setInteger("z", z);

                TileEntity tileEntity = world.getBlockTileEntity(x, y, z);

                // The delegate sees the outer tag, not the data compound; on consent the metadata
                // is set both on the tile entity and in the world.
                if (tileEntity != null && (delegate == null || delegate.structureFileShouldLoadTileEntity(this, x, y, z, tagCompound, tileEntity))) {
                    tileEntity.readFromNBT(dataCompound);
                    tileEntity.blockMetadata = meta;
                    world.setBlockMetadataWithNotify(x, y, z, meta, 1);

                    if (delegate != null)
                        delegate.structureFileDidLoadTileEntity(this, x, y, z, tileEntity);
                }
            }
        }
    }

    /**
     * Inverse of getPosition. With width 4 and length 3, index 29 gives x = 29 % 4 = 1, z = (29 /
     * 4) % 3 = 1 and y = 29 / 4 / 3 = 2.
     */
    public int getX(int position) {
        return position % width;
    }

    public int getZ(int position) {
        return (position / width) % length;
    }

    public int getY(int position) {
        return position / width / length;
    }

    /**
     * x varies fastest, then z, then y. With width 4 and length 3, (1, 2, 1) gives 1 + 1*4 + 2*12
     * = 29.
     */
    public int getPosition(int x, int y, int z) {
        return x + z * width + y * width * length;
    }

    /**
     * Throws a NullPointerException if no StructureFile was built yet, since secondaryBlocks is
     * still null; the int is boxed, so it matches the Integer entries.
     */
    public static boolean isBlockSecondary(int blockID) {
        return secondaryBlocks.contains(blockID);
    }

    /**
     * An instance method that rebuilds the static list of 21 block IDs and sets the static flag.
     */
    public void init() {
        secondaryBlocks = new ArrayList<Integer>();

        secondaryBlocks.add(Block.au.blockID);
        secondaryBlocks.add(Block.aU.blockID);
        secondaryBlocks.add(Block.aT.blockID);
        secondaryBlocks.add(Block.az.blockID);
        secondaryBlocks.add(Block.bm.blockID);
        secondaryBlocks.add(Block.bl.blockID);
        secondaryBlocks.add(Block.aI.blockID);
        secondaryBlocks.add(Block.bo_2.blockID);
        secondaryBlocks.add(Block.aP.blockID);
        secondaryBlocks.add(Block.W.blockID);
        secondaryBlocks.add(Block.av.blockID);
        secondaryBlocks.add(Block.aW.blockID);
        secondaryBlocks.add(Block.aK.blockID);
        secondaryBlocks.add(Block.X.blockID);
        secondaryBlocks.add(Block.Y.blockID);
        secondaryBlocks.add(Block.bb.blockID);
        secondaryBlocks.add(Block.aj.blockID);
        secondaryBlocks.add(Block.ak.blockID);
        secondaryBlocks.add(Block.ai.blockID);
        secondaryBlocks.add(Block.ah.blockID);
        secondaryBlocks.add(Block.aJ.blockID);

        init = true;
    }

    /* Rotation */

    public byte getRotatedMeta(int blockID, byte blockMeta, int rotation) {
        // Branches are tested in order and the first match decides; any other block keeps its
        // metadata. Here the low two bits turn through {0, 2, 1, 3} while bits 4 and 8 are kept.
        // So meta 6 with rotation 1 turns direction 2 into 1, and adding bit 4 gives 5.
        if (blockID == Block.aI.blockID || blockID == Block.aP.blockID) {
            /* Doors */
            int direction = blockMeta & 3;
            int open = blockMeta & 4;
            int above = blockMeta & 8;

            return (byte)(rotateDirection((byte)direction, rotation, new byte[] {0, 2, 1, 3}) | open | above);
        } else if (blockID == Block.aJ.blockID) {
            return rotateDirectionStandard(blockMeta, rotation);
        } else if (blockID == Block.by.blockID) {
            // Each bit is turned on its own through {1, 8, 4, 2}. A cleared bit is 0, which is not
            // in the order, so it stays 0. Meta 3 with rotation 1 maps 1 to 8 and 2 to 1, giving
            // 9.
            byte byte1 = rotateDirection((byte)(blockMeta & 1), rotation, new byte[] {1, 8, 4, 2});
            byte byte2 = rotateDirection((byte)(blockMeta & 2), rotation, new byte[] {1, 8, 4, 2});
            byte byte4 = rotateDirection((byte)(blockMeta & 4), rotation, new byte[] {1, 8, 4, 2});
            byte byte8 = rotateDirection((byte)(blockMeta & 8), rotation, new byte[] {1, 8, 4, 2});

            return (byte)(byte1 | byte2 | byte4 | byte8);
        } else if (Block.blocksList[blockID] != null && Block.blocksList[blockID] instanceof aoq) {
            int direction = blockMeta & 3;
            int flipped = blockMeta & 4;

            // The low two bits turn through {0, 3, 1, 2}, and bit 4 is kept.
            return (byte)(rotateDirection((byte)direction, rotation, new byte[] {0, 3, 1, 2}) | flipped);
        } else if (blockID == Block.au.blockID || blockID == Block.aU.blockID || blockID == Block.aT.blockID) {
            // The whole value turns through {4, 2, 3, 1}; values outside that set stay unchanged.
            return rotateDirection(blockMeta, rotation, new byte[] {4, 2, 3, 1});
        }

        return blockMeta;
    }

    public byte rotateDirectionStandard(byte direction, int rotation) {
        // With order {2, 4, 3, 5}, value 4 with rotation 1 becomes 3.
        return rotateDirection(direction, rotation, new byte[] {2, 4, 3, 5});
    }

    /**
     * Moves direction forward by rotation steps in order, wrapping at the end; a value not found
     * in order is returned as it is.
     */
    public byte rotateDirection(byte direction, int rotation, byte[] order) {
        int index = -1;

        for (int i = 0; i < order.length; i++) {
            if (order[i] == direction) {
                index = i;
                break;
            }
        }

        if (index < 0) return direction;

        // The double modulo keeps the index non-negative for a negative rotation. Value 2 in {2,
        // 4, 3, 5} turned by -1 gives (0 - 1) % 4 = -1, then (-1 + 4) % 4 = 3, so the result is 5.
        return order[((index + rotation) % order.length + order.length) % order.length];
    }

    public void rotateTileEntity(NBTTagCompound nbt, int rotation) {
        String tileEntityID = nbt.getString("id");
    }

    /**
     * Hooks called by generate and loadTileEntityData. The should methods gate each block or tile
     * entity, and the did methods follow one that was applied.
     */
    public static interface StructureFileDelegate {
        public boolean structureFileShouldPlaceBlock(StructureFile structureFile, int x, int y, int z, int blockID, int blockMeta);
        public void structureFileDidPlaceBlock(StructureFile structureFile, int x, int y, int z, int blockID, int blockMeta);

        public boolean structureFileShouldLoadTileEntity(StructureFile structureFile, int x, int y, int z, NBTTagCompound tileEntityData, TileEntity tileEntity);
        public void structureFileDidLoadTileEntity(StructureFile structureFile, int x, int y, int z, TileEntity tileEntity);
    }
}
