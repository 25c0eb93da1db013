/*
 * Screen for editing a TileEntityStructureInfo found at the given world position. A header button
 * shows the info type name and cycles infoType through 0, 1 and 2. Each entry in the tile entity's
 * properties lays out its own widgets in rows 25 units apart, draws itself there, and receives
 * every click and key. A type change rebuilds the properties and the whole screen, then sends the
 * tile entity to the server.
 */
package me.rennomex.cubed;

import java.util.ArrayList;

import unnamed.World;
import unnamed.TileEntity;
import unnamed.GuiButton;
import unnamed.GuiScreen;

public class GuiStructureInfo extends GuiScreen
    {
	/**
	 * Set only when the block at the coordinates holds a TileEntityStructureInfo; otherwise it
	 * stays null.
	 */
	TileEntityStructureInfo tileEntity;
	World worldObj;

	public GuiStructureInfo(int x, int y, int z, World world)
	    {
		TileEntity tileEntity = world.r(x, y, z);

		if (tileEntity instanceof TileEntityStructureInfo)
			{
				this.tileEntity = (TileEntityStructureInfo) world.r(x, y, z);
			}

		this.worldObj = world;
	    }

	@Override
	public void A_()
	    {
		super.A_();

		// Cleared first because A_ runs again after each type change; without it the old buttons
		// would remain.
		this.buttonList.clear();

		this.buttonList.add(new GuiButton(1, this.width / 2 - 150, this.height / 6, 300, 20,
		        this.tileEntity.getInfoTypeName()));

		int i = 0;

		for (TileEntityStructureInfo.StructurePropertyEntryBase entry : (ArrayList<TileEntityStructureInfo.StructurePropertyEntryBase>) this.tileEntity.properties)
			{
				// Rows start 35 below the header and step 25, so entry 2 sits at height / 6 + 85;
				// drawGui uses the same positions, and the two loops must stay in step.
				entry.initGui(this, this.fontRenderer, this.buttonList, this.width / 2 - 150, this.height / 6 + 35 + i * 25);
				i++;
			}
	    }

	@Override
	public boolean f()
	    {
		return false;
	    }

	@Override
	public void a(int mouseX, int mouseY, float partialTicks)
	    {
		this.e();

		int i = 0;

		for (TileEntityStructureInfo.StructurePropertyEntryBase entry : (ArrayList<TileEntityStructureInfo.StructurePropertyEntryBase>) this.tileEntity.properties)
			{
				entry.drawGui(this, this.fontRenderer, this.width / 2 - 150, this.height / 6 + 35 + i * 25, partialTicks);
				i++;
			}

		super.a(mouseX, mouseY, partialTicks);
	    }

	@Override
	protected void a(GuiButton button)
	    {
		if (button.id == 1)
			{
				this.tileEntity.infoType++;
				// Cycles 0, 1, 2, then back to 0.
				this.tileEntity.infoType %= 3;
				// The properties are rebuilt for the new type before A_ lays out widgets from
				// them, and the server is sent the result only after.
				this.tileEntity.updateBaseProperties();
				this.A_();
				this.tileEntity.sendToServer();
			}
	    }

	@Override
	protected void a(int mouseX, int mouseY, int mouseButton)
	    {
		super.a(mouseX, mouseY, mouseButton);

		for (TileEntityStructureInfo.StructurePropertyEntryBase entry : (ArrayList<TileEntityStructureInfo.StructurePropertyEntryBase>) this.tileEntity.properties)
			{
				// Every entry receives every click, whatever the mouse position, along with the
				// tile entity it may change.
				entry.mouseClicked(this.tileEntity, mouseX, mouseY, mouseButton);
			}
	    }

	@Override
	protected void a(char typedChar, int keyCode)
	    {
		super.a(typedChar, keyCode);

		for (TileEntityStructureInfo.StructurePropertyEntryBase entry : (ArrayList<TileEntityStructureInfo.StructurePropertyEntryBase>) this.tileEntity.properties)
			{
				entry.keyTyped(this.tileEntity, typedChar, keyCode);
			}
	    }

    }
