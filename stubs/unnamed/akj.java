// Stand-in for Minecraft 1.5.2's SaveFormatComparator: one world of the save list, sorted by folder name.
package unnamed;

public class akj implements Comparable
{
    private final String fileName;
    private final String displayName;
    private final long lastTimePlayed;

    public akj(String par1Str, String par2Str, long par3)
    {
        this.fileName = par1Str;
        this.displayName = par2Str;
        this.lastTimePlayed = par3;
    }

    public String getFileName()
    {
        return this.fileName;
    }

    public int compareTo(Object par1Obj)
    {
        return this.fileName.compareTo(((akj) par1Obj).fileName);
    }

    public String a() { return getFileName(); }
}
