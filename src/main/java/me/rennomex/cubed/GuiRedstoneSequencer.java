package me.rennomex.cubed;

import me.rennomex.cubed.utils.PacketHelper;

import unnamed.World;
import unnamed.TileEntity;
import unnamed.GuiButton;
import unnamed.GuiScreen;
import unnamed.StringTranslate;

/** Gui for redstone sequencer. */
public class GuiRedstoneSequencer extends GuiScreen {

    /**
     * Stays null when the block at the given position holds no sequencer. The step buttons and
     * values are then not shown.
     */
    TileEntityRedstoneSequencer tileEntity; // The tile entity being edited
    World worldObj;

    public GuiRedstoneSequencer(int x, int y, int z, World world) {
        TileEntity entity = world.r(x, y, z);
        if (entity instanceof TileEntityRedstoneSequencer) {
            tileEntity = (TileEntityRedstoneSequencer) world.r(x, y, z);
        }
        worldObj = world;
    }

    /** Returns true if this GUI should pause the game when it is displayed in single-player */
    @Override
    public boolean f() {
        return false;
    }

    /** Adds the buttons (and other controls) to the screen in question. */
    @Override
    public void A_() {
        StringTranslate translator = StringTranslate.a();
        buttonList.clear();
        buttonList.add(new GuiButton(1, width / 2 - 100, this.height / 6 + 168, translator.a("gui.done")));
        buttonList.add(new GuiButton(2, width / 2 + 155, this.height / 6 + 50 - 25, 20, 20, "<"));
        buttonList.add(new GuiButton(3, width / 2 + 155, this.height / 6 + 50 + 5, 20, 20, ">"));
        if (tileEntity != null) {
            for (int i = 0; i < tileEntity.sequence.length; i++) {
                // Ids encode step and action as 100 + i * 4 + k, with k = 0 "--", 1 "-", 2 "+", 3
                // "++". For example, "+" on step 2 is 110. All stay above the fixed ids 1-3.
                buttonList.add(new GuiButton(103 + i * 4, width / 2 - 180 + i * 22, this.height / 6 + 50 - 55, 20, 20, "++"));
                buttonList.add(new GuiButton(102 + i * 4, width / 2 - 180 + i * 22, this.height / 6 + 50 - 30, 20, 20, "+"));
                buttonList.add(new GuiButton(101 + i * 4, width / 2 - 180 + i * 22, this.height / 6 + 50 + 10, 20, 20, "-"));
                buttonList.add(new GuiButton(100 + i * 4, width / 2 - 180 + i * 22, this.height / 6 + 50 + 35, 20, 20, "--"));
            }
        }
    }

    @Override
    public void c() {
        // Rebuilt every tick so the button set follows the current sequence length.
        A_();
    }

    /** Fired when a control is clicked. This is the equivalent of ActionListener.actionPerformed(ActionEvent e). */
    @Override
    protected void a(GuiButton button) {
        if (button.enabled) {
            if (button.id == 1) {
                mc.a((GuiScreen) null);
            } else {
                // All buttons except Done are sent to the server by id only. The shown values
                // change only when the tile entity's sequence does.
                PacketHelper.sendTileEntityDataToServer(tileEntity, 0, new String[] {String.valueOf(button.id)});
            }
        }
    }

    /** Draws the screen and all the components in it. */
    @Override
    public void a(int mouseX, int mouseY, float partialTicks) {
        e();
        if (tileEntity != null) {
            for (int i = 0; i < tileEntity.sequence.length; i++) {
                // x + 10 is the middle of the 20px-wide button column, drawn between the "+" and
                // "-" rows.
                a(fontRenderer, tileEntity.sequence[i] + "", width / 2 - 180 + i * 22 + 10, this.height / 6 + 50 - 5, -1);
            }
        }
        super.a(mouseX, mouseY, partialTicks);
    }
}
