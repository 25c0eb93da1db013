// Stand-in for Minecraft 1.5.2's GuiTextField: a line of text that a click inside focuses and typing edits (backspace,
// delete, the arrow keys, home and end move or cut at the cursor). Nothing is drawn here.
package unnamed;

public class GuiTextField extends Gui
{
    private final FontRenderer fontRenderer;
    private final int xPos;
    private final int yPos;
    private final int width;
    private final int height;
    private String text = "";
    private int maxStringLength = 32;
    private int cursorCounter;
    private int cursorPosition;
    private boolean isFocused;

    public GuiTextField(FontRenderer par1FontRenderer, int par2, int par3, int par4, int par5)
    {
        this.fontRenderer = par1FontRenderer;
        this.xPos = par2;
        this.yPos = par3;
        this.width = par4;
        this.height = par5;
    }

    public void updateCursorCounter()
    {
        this.cursorCounter++;
    }

    public void setText(String par1Str)
    {
        this.text = par1Str.length() > this.maxStringLength ? par1Str.substring(0, this.maxStringLength) : par1Str;
        this.cursorPosition = this.text.length();
    }

    public String getText()
    {
        return this.text;
    }

    public void setMaxStringLength(int par1)
    {
        this.maxStringLength = par1;
        setText(this.text);
    }

    /**
     * Returns whether the focused field took the key.
     */
    public boolean textboxKeyTyped(char par1, int par2)
    {
        if (!this.isFocused)
        {
            return false;
        }
        // This stub has no selection and no Ctrl shortcuts such as copy, paste or word delete,
        // unlike Minecraft's field.
        if (par2 == 14 || par2 == 211)
        {
            int cut = par2 == 14 ? this.cursorPosition - 1 : this.cursorPosition;
            if (cut >= 0 && cut < this.text.length())
            {
                this.text = this.text.substring(0, cut) + this.text.substring(cut + 1);
                this.cursorPosition = cut;
            }
        }
        else if (par2 == 203 || par2 == 205 || par2 == 199 || par2 == 207)
        {
            int moved = par2 == 199 ? 0 : par2 == 207 ? this.text.length() : this.cursorPosition + (par2 == 203 ? -1 : 1);
            this.cursorPosition = Math.max(0, Math.min(this.text.length(), moved));
        }
        else if (par1 >= ' ' && par1 != '\u00a7' && par1 != 127)
        {
            if (this.text.length() >= this.maxStringLength)
            {
                return false;
            }
            this.text = this.text.substring(0, this.cursorPosition) + par1 + this.text.substring(this.cursorPosition);
            this.cursorPosition++;
        }
        else
        {
            return false;
        }
        return true;
    }

    public void mouseClicked(int par1, int par2, int par3)
    {
        // Only focus changes here, while Minecraft's field also moves the cursor to the clicked
        // character.
        this.isFocused = par1 >= this.xPos && par1 < this.xPos + this.width && par2 >= this.yPos && par2 < this.yPos + this.height;
    }

    public void drawTextBox()
    {
        // Only the text is drawn here, while Minecraft also draws the box, the cursor and the
        // selection.
        drawString(this.fontRenderer, this.text, this.xPos + 4, this.yPos + (this.height - 8) / 2, 14737632);
    }
}
