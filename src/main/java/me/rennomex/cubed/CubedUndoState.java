/*
 * Snapshots a box of blocks at construction time through CommandStructureExporter. loadFromState
 * later regenerates that snapshot at the stored corner.
 */
package me.rennomex.cubed;

import me.rennomex.cubed.gen.StructureFile;

import unnamed.World;

public class CubedUndoState {
    
    public int[] smallerPoint;
    
    public StructureFile savedState;
    
    public CubedUndoState(World world, int[] smallerPoint, int[] lengths) {
        this.savedState = CommandStructureExporter.getStructureFile(world, "UndoState", smallerPoint, lengths);
        // The array reference is kept rather than copied, so changing the caller's array later
        // moves where the undo regenerates.
        this.smallerPoint = smallerPoint;
    }
    
    public void loadFromState(World world) {
        this.savedState.generate(world, smallerPoint[0], smallerPoint[1], smallerPoint[2]);
    }
}
