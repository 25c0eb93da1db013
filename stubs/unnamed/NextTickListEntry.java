// Stand-in for Minecraft 1.5.2's NextTickListEntry: a block tick scheduled for a later world time.
package unnamed;

/**
 * Equality here is identity, while Minecraft's NextTickListEntry counts entries with the same
 * position and a matching block as equal.
 */
public class NextTickListEntry implements Comparable
{
    public final int xCoord;
    public final int yCoord;
    public final int zCoord;
    public final int blockID;
    public final long scheduledTime;
    private final long tickEntryID;

    public NextTickListEntry(int par1, int par2, int par3, int par4, long par5, long par7)
    {
        this.xCoord = par1;
        this.yCoord = par2;
        this.zCoord = par3;
        this.blockID = par4;
        this.scheduledTime = par5;
        this.tickEntryID = par7;
    }

    public int compareTo(Object par1Obj)
    {
        NextTickListEntry other = (NextTickListEntry) par1Obj;
        return this.scheduledTime != other.scheduledTime ? Long.compare(this.scheduledTime, other.scheduledTime) : Long.compare(this.tickEntryID, other.tickEntryID);
    }
}
