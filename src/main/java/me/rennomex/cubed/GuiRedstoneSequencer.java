package me.rennomex.cubed;

import me.rennomex.cubed.utils.PacketHelper;

import unnamed.World;
import unnamed.TileEntity;
import unnamed.GuiButton;
import unnamed.GuiScreen;
import unnamed.StringTranslate;

/** Gui for redstone sequencer. */
public class GuiRedstoneSequencer extends GuiScreen {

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
        k.clear();
        k.add(new GuiButton(1, h / 2 - 100, this.i / 6 + 168, translator.a("gui.done")));
        k.add(new GuiButton(2, h / 2 + 155, this.i / 6 + 50 - 25, 20, 20, "<"));
        k.add(new GuiButton(3, h / 2 + 155, this.i / 6 + 50 + 5, 20, 20, ">"));
        if (tileEntity != null) {
            for (int i = 0; i < tileEntity.sequence.length; i++) {
                k.add(new GuiButton(103 + i * 4, h / 2 - 180 + i * 22, this.i / 6 + 50 - 55, 20, 20, "++"));
                k.add(new GuiButton(102 + i * 4, h / 2 - 180 + i * 22, this.i / 6 + 50 - 30, 20, 20, "+"));
                k.add(new GuiButton(101 + i * 4, h / 2 - 180 + i * 22, this.i / 6 + 50 + 10, 20, 20, "-"));
                k.add(new GuiButton(100 + i * 4, h / 2 - 180 + i * 22, this.i / 6 + 50 + 35, 20, 20, "--"));
            }
        }
    }

    @Override
    public void c() {
        A_();
    }

    /** Fired when a control is clicked. This is the equivalent of ActionListener.actionPerformed(ActionEvent e). */
    @Override
    protected void a(GuiButton button) {
        if (button.g) {
            if (button.f == 1) {
                g.a((GuiScreen) null);
            } else {
                PacketHelper.sendTileEntityDataToServer(tileEntity, 0, new String[] {String.valueOf(button.f)});
            }
        }
    }

    /** Draws the screen and all the components in it. */
    @Override
    public void a(int mouseX, int mouseY, float partialTicks) {
        e();
        if (tileEntity != null) {
            for (int i = 0; i < tileEntity.sequence.length; i++) {
                a(m, tileEntity.sequence[i] + "", h / 2 - 180 + i * 22 + 10, this.i / 6 + 50 - 5, -1);
            }
        }
        super.a(mouseX, mouseY, partialTicks);
    }
}
