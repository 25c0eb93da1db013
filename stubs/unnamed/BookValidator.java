// Stand-in for Minecraft 1.5.2's ItemWritableBook.validBookTagPages (under the name the project's ItemBook calls): a book's
// tag is valid if it has a list of pages, none longer than 256 characters.
package unnamed;

public class BookValidator
{
    public static boolean isValidBookTag(NBTTagCompound par0NBTTagCompound)
    {
        if (par0NBTTagCompound == null || !par0NBTTagCompound.hasKey("pages"))
        {
            return false;
        }
        NBTTagList pages = par0NBTTagCompound.getTagList("pages");
        for (int n = 0; n < pages.tagCount(); n++)
        {
            if (((NBTTagString) pages.tagAt(n)).data.length() > 256)
            {
                return false;
            }
        }
        return true;
    }
}
