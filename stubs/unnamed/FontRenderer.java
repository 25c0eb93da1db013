// Stand-in for Minecraft 1.5.2's FontRenderer. Nothing is drawn; every character is 6 pixels wide, so text can be laid out.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer
{
    public int FONT_HEIGHT = 9;
    private boolean unicodeFlag;
    private boolean bidiFlag;

    public FontRenderer(GameSettings par1GameSettings, String par2Str, RenderEngine par3RenderEngine, boolean par4)
    {
        this.unicodeFlag = par4;
    }

    public int drawString(String par1Str, int par2, int par3, int par4)
    {
        return drawString(par1Str, par2, par3, par4, false);
    }

    public int drawStringWithShadow(String par1Str, int par2, int par3, int par4)
    {
        return drawString(par1Str, par2, par3, par4, true);
    }

    public int drawString(String par1Str, int par2, int par3, int par4, boolean par5)
    {
        return par2 + getStringWidth(par1Str);
    }

    public int getStringWidth(String par1Str)
    {
        if (par1Str == null)
        {
            return 0;
        }
        int width = 0;
        for (int i = 0; i < par1Str.length(); i++)
        {
            if (par1Str.charAt(i) == '\u00a7' && i + 1 < par1Str.length())
            {
                i++;
            }
            else
            {
                width += getCharWidth(par1Str.charAt(i));
            }
        }
        return width;
    }

    public int getCharWidth(char par1)
    {
        // Every character but the section sign is 6 pixels wide here, while Minecraft reads each
        // glyph's width from its font, giving 4 for a space.
        return par1 == '\u00a7' ? -1 : 6;
    }

    public String trimStringToWidth(String par1Str, int par2)
    {
        return trimStringToWidth(par1Str, par2, false);
    }

    public String trimStringToWidth(String par1Str, int par2, boolean par3)
    {
        StringBuilder builder = new StringBuilder();
        int width = 0;
        for (int i = 0; i < par1Str.length(); i++)
        {
            int index = par3 ? par1Str.length() - 1 - i : i;
            // The letter after a section sign still counts 6 here, while Minecraft's trim skips
            // formatting codes.
            width += Math.max(0, getCharWidth(par1Str.charAt(index)));
            if (width > par2)
            {
                break;
            }
            if (par3)
            {
                builder.insert(0, par1Str.charAt(index));
            }
            else
            {
                builder.append(par1Str.charAt(index));
            }
        }
        return builder.toString();
    }

    /**
     * Draws nothing in this stub, where Minecraft draws the wrapped lines.
     */
    public void drawSplitString(String par1Str, int par2, int par3, int par4, int par5) {}

    public int sizeStringToWidth(String par1Str, int par2)
    {
        int length = trimStringToWidth(par1Str, par2).length();
        int space = par1Str.lastIndexOf(' ', length);
        return length < par1Str.length() && space > 0 ? space : length;
    }

    public List listFormattedStringToWidth(String par1Str, int par2)
    {
        List lines = new ArrayList();
        for (String paragraph : par1Str.split("\n"))
        {
            while (getStringWidth(paragraph) > par2)
            {
                int cut = Math.max(1, sizeStringToWidth(paragraph, par2));
                lines.add(paragraph.substring(0, cut));
                paragraph = paragraph.substring(cut).trim();
            }
            lines.add(paragraph);
        }
        return lines;
    }

    public void setUnicodeFlag(boolean par1)
    {
        // The flag is only stored: widths stay the same either way, unlike Minecraft, where
        // unicode glyphs change them.
        this.unicodeFlag = par1;
    }

    public boolean getUnicodeFlag()
    {
        return this.unicodeFlag;
    }

    public void setBidiFlag(boolean par1)
    {
        this.bidiFlag = par1;
    }

    public boolean getBidiFlag()
    {
        return this.bidiFlag;
    }

    public int b(String par1Str, int par2, int par3, int par4) { return drawString(par1Str, par2, par3, par4); }
    public void a(String par1Str, int par2, int par3, int par4, int par5) { drawSplitString(par1Str, par2, par3, par4, par5); }

    // added for items
    /** The height of the text wrapped to the width. */
    public int splitStringWidth(String par1Str, int par2)
    {
        return this.FONT_HEIGHT * listFormattedStringToWidth(par1Str, par2).size();
    }

    // added for screens
    public int a(String par1Str) { return getStringWidth(par1Str); }
    public int a(String par1Str, int par2, int par3, int par4) { return drawStringWithShadow(par1Str, par2, par3, par4); }
}
