/*
 * Edits a magic dispenser block through a screen that keeps the world running. It looks up the
 * tile entity at the given coordinates, shows its range and strength, and offers rows of step
 * buttons and a type button. Every click except Done is sent to the server as the button id, so
 * the server decides what each id changes; the screen only displays what the tile entity holds.
 */
package me.rennomex.cubed;

import me.rennomex.cubed.utils.PacketHelper;

import unnamed.GuiButton;
import unnamed.GuiScreen;
import unnamed.StringTranslate;
import unnamed.TileEntity;
import unnamed.World;

public class GuiFlameThrower extends GuiScreen
{
    TileEntityMagicDispenser tileEntity;
    World worldObj;
    
    public GuiFlameThrower(int x, int y, int z, World par3World)
    {
    	TileEntity te = par3World.getBlockTileEntity(x, y, z);
    	// Any other tile entity, or none, leaves tileEntity null; the type button and the value
    	// readouts are then left out.
    	if(te instanceof TileEntityMagicDispenser) {
    		this.tileEntity = (TileEntityMagicDispenser)par3World.getBlockTileEntity(x, y, z);
    	}
    	this.worldObj = par3World;
    }
    
    @Override
    public boolean doesGuiPauseGame()
    {
    	return false;
    }
    
    @Override
    public void initGui()
    {
        StringTranslate translate = StringTranslate.getInstance();
        this.buttonList.clear();

        this.buttonList.add(new GuiButton(1, this.width / 2 - 100, this.height / 6 + 168, translate.translateKey("gui.done")));
        if(tileEntity != null)
        {
        	// The label is the entry of the types table at the dispenser's current type index.
        	this.buttonList.add(new GuiButton(2, this.width / 2 - 100, this.height / 6 + 100, TileEntityMagicDispenser.types[tileEntity.type]));
        }
        // Ids 100-105 sit on the range readout's row and 200-203 on the strength row, each set
        // running from the largest plus step to the largest minus step.
        this.buttonList.add(new GuiButton(100, this.width / 2 + 70, this.height / 6 + 50, 20, 20, "+++"));
        this.buttonList.add(new GuiButton(101, this.width / 2 + 45, this.height / 6 + 50, 20, 20, "++"));
        this.buttonList.add(new GuiButton(102, this.width / 2 + 20, this.height / 6 + 50, 20, 20, "+"));
        this.buttonList.add(new GuiButton(103, this.width / 2 - 40, this.height / 6 + 50, 20, 20, "-"));
        this.buttonList.add(new GuiButton(104, this.width / 2 - 65, this.height / 6 + 50, 20, 20, "--"));
        this.buttonList.add(new GuiButton(105, this.width / 2 - 90, this.height / 6 + 50, 20, 20, "---"));
        this.buttonList.add(new GuiButton(200, this.width / 2 + 45, this.height / 6 + 75, 20, 20, "++"));
        this.buttonList.add(new GuiButton(201, this.width / 2 + 20, this.height / 6 + 75, 20, 20, "+"));
        this.buttonList.add(new GuiButton(202, this.width / 2 - 40, this.height / 6 + 75, 20, 20, "-"));
        this.buttonList.add(new GuiButton(203, this.width / 2 - 65, this.height / 6 + 75, 20, 20, "--"));
    }
    
    @Override
    public void onGuiClosed()
    {
    	this.initGui();
    	if(tileEntity != null)
    	{
    		// Replaces the reference with whatever tile entity the world now holds at the
    		// dispenser's own coordinates.
    		tileEntity = (TileEntityMagicDispenser)worldObj.getBlockTileEntity(tileEntity.xCoord, tileEntity.yCoord, tileEntity.zCoord);
    	}
    }
    
    /**
     * Fired when a control is clicked. This is the equivalent of ActionListener.actionPerformed(ActionEvent e).
     */
    @Override
    protected void actionPerformed(GuiButton guiButton)
    {
        if (!guiButton.enabled)
        {
            return;
        }
        else if (guiButton.id == 1)
        {
            mc.displayGuiScreen((GuiScreen)null);
        }
        else
        {
        	// Message kind 0 carries the id as its only string, for example "102" for the "+"
        	// button on the range row.
        	PacketHelper.sendTileEntityDataToServer(tileEntity, 0, new String[] {String.valueOf(guiButton.id)});
        }
    }
    
    @Override
    public void drawScreen(int par1, int par2, float par3)
    {
    	this.drawDefaultBackground();
    	if(tileEntity != null)
    	{
    		// Range is shown with one decimal, for example 4.0; strength is shown as stored.
    		this.drawCenteredString(fontRenderer, ""+String.format("%.1f", tileEntity.range), width / 2, height / 6 + 55, -1);
    		this.drawCenteredString(fontRenderer, ""+tileEntity.strength, width / 2, height / 6 + 80, -1);
    	}
    	
    	super.drawScreen(par1, par2, par3);
    }
}
