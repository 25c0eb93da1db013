// Stand-in for Minecraft 1.5.2's ProfilerResult: one section's share of its parent's and of the whole time.
package unnamed;

public class ProfilerResult implements Comparable
{
    public double usePercentage;
    public double totalUsePercentage;
    public String name;

    public ProfilerResult(String par1Str, double par2, double par4)
    {
        this.name = par1Str;
        this.usePercentage = par2;
        this.totalUsePercentage = par4;
    }

    public int compareTo(Object par1Obj)
    {
        ProfilerResult other = (ProfilerResult) par1Obj;
        return other.usePercentage < this.usePercentage ? -1 : (other.usePercentage > this.usePercentage ? 1 : other.name.compareTo(this.name));
    }
}
