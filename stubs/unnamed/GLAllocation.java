// Stand-in for Minecraft 1.5.2's GLAllocation. Nothing is allocated on a graphics card: it only hands out display list names.
package unnamed;

public class GLAllocation
{
    private static int nextDisplayList = 1;

    /**
     * A count of 0 still returns the next name here, where glGenLists would return 0.
     */
    public static synchronized int generateDisplayLists(int par0)
    {
        int first = nextDisplayList;
        nextDisplayList += par0;
        return first;
    }
}
