/*
 * Models a book item whose title, author and cover colour are stored in the stack's NBT tag.
 * isValidBook checks a tag for the signed-book fields, and the display name and tooltip read the
 * title and author back. Rendering draws two layers from the static textures array, tinting only
 * the first by bookColor. The glint depends on whether a positive bookColor is set.
 */
package unnamed;

import java.util.List;

public class ItemBook extends Item
{
    public ItemBook(int pId)
    {
        super(pId);
        // Books do not stack.
        this.setMaxStackSize(1);
    }

    /**
     * A tag passes only if BookValidator accepts it, it has a title of at most 16 characters, and
     * it has an author key; e.g. a 17-character title returns false before the author is checked.
     */
    public static boolean isValidBook(NBTTagCompound pTag)
    {
        if (!BookValidator.isValidBookTag(pTag))
        {
            return false;
        }
        else if (!pTag.hasKey("title"))
        {
            return false;
        }
        else
        {
            String title = pTag.getString("title");
            return title != null && title.length() <= 16 ? pTag.hasKey("author") : false;
        }
    }

    @Override
    public String getItemDisplayName(ItemStack pStack)
    {
        if (pStack.hasTagCompound())
        {
            NBTTagCompound tag = pStack.getTagCompound();
            NBTTagString title = (NBTTagString)tag.getTag("title");

            // When a stored title exists, it replaces the default item name.
            if (title != null)
            {
                return title.toString();
            }
        }

        return super.getItemDisplayName(pStack);
    }

    @Override
    public void addInformation(ItemStack pStack, EntityPlayer pPlayer, List pList, boolean pCheckFive)
    {
        if (pStack.hasTagCompound())
        {
            NBTTagCompound tag = pStack.getTagCompound();
            NBTTagString author = (NBTTagString)tag.getTag("author");

            if (author != null)
            {
                // The author line is shown in gray through the book.byAuthor translation,
                // formatted with the raw author string.
                pList.add(ChatFormatting.GRAY + I18n.translateFormatted("book.byAuthor", author.data));
            }
        }
    }

    @Override
    public boolean isFull3D()
    {
        return true;
    }

    @Override
    public boolean hasEffect(ItemStack pStack)
    {
        // The glint shows unless bookColor is present and positive, so colour 0, a negative value
        // or a missing key all keep it.
        if (pStack.hasTagCompound() && pStack.getTagCompound().hasKey("bookColor"))
        {
            int color = pStack.getTagCompound().getInteger("bookColor");

            if (color > 0)
            {
                return false;
            }
        }

        return true;
    }

    @Override
    public int getAdditionalRenderPassesNeeded()
    {
        // One extra pass makes two passes in all, matching the two entries in textures.
        return 1;
    }

    @Override
    public Icon getIconFromDamageForRenderPass(int pMeta, int pRenderPass, ItemStack pStack)
    {
        // The render pass indexes textures directly, so only passes 0 and 1 have an icon.
        return textures[pRenderPass];
    }

    @Override
    public void registerIcons(IconRegister pIconRegister)
    {
        textures[0] = pIconRegister.registerIcon("bookLayer1");
        textures[1] = pIconRegister.registerIcon("bookLayer2");
    }

    @Override
    public int getRenderColor(ItemStack pStack, int pRenderPass)
    {
        // Only pass 0 is tinted by bookColor values 1 to 4. Any other value or a missing tag gives
        // the default tint, and later passes return 16777215.
        if (pRenderPass == 0)
        {
            if (pStack.hasTagCompound() && pStack.getTagCompound().hasKey("bookColor"))
            {
                int color = pStack.getTagCompound().getInteger("bookColor");

                if (color == 1)
                {
                    return 65280;
                }

                if (color == 2)
                {
                    return 16711680;
                }

                if (color == 3)
                {
                    return 255;
                }

                if (color == 4)
                {
                    return 16776960;
                }
            }

            return 13465152;
        }
        else
        {
            return 16777215;
        }
    }

    /**
     * This array is static, so every instance shares it; registerIcons fills it.
     */
    public static Icon[] textures = new Icon[2];
}
