/*
 * Holds a structure's info type (0 town, 1 building, 2 dungeon) and a list of named string
 * properties whose keys and defaults depend on that type. The editing GUI uses each property entry
 * to place and draw a text field; every key press copies the text back and sends the type plus all
 * key/value pairs to the server. There, receiveTileEntityData rebuilds the properties through an
 * NBT round trip and marks the block for update. Properties are stored in NBT as strings under
 * their own keys, next to infoType.
 */
package me.rennomex.cubed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.rennomex.cubed.utils.PacketHelper;

import unnamed.CubedOther;
import unnamed.FontRenderer;
import unnamed.GuiScreen;
import unnamed.GuiTextField;
import unnamed.NBTTagCompound;
import unnamed.Packet;
import unnamed.TileEntity;

@SuppressWarnings("rawtypes")
public class TileEntityStructureInfo extends TileEntity implements PacketHelper.TileEntityDataReceiver {
	public int infoType;
	/**
	 * Matches the three type values 0 to 2 handled by updateBaseProperties and getInfoTypeName.
	 */
	public final int maxInfosTypes = 3;

	/**
	 * A property is one NBT key with a string value plus its GUI control; mouseClicked and
	 * keyTyped do nothing unless overridden.
	 */
	public abstract class StructurePropertyEntryBase {
		public String nbtKey;
		public StructurePropertyEntryBase(String aNbtKey) {
			this.nbtKey = aNbtKey;
		}
		public abstract void initGui(GuiScreen gui, FontRenderer fonrtRenderer, List controls, int posX, int posY);
		public abstract void drawGui(GuiScreen gui, FontRenderer fonrtRenderer, int posX, int posY, float partialTickTime);
		public abstract String getValue();
		public abstract void setValue(String value);
		public void mouseClicked(TileEntityStructureInfo tileEntity, int par1, int par2, int par3) { }
		public void keyTyped(TileEntityStructureInfo tileEntity, char par1, int par2) { }
	}
	
	public class StructurePropertyEntryString extends StructurePropertyEntryBase {
		public String value;
		public GuiTextField textField;
		public StructurePropertyEntryString(String aNbtKey, String aValue) {
			super(aNbtKey);
			this.value = aValue;
		}
		public void initGui(GuiScreen gui, FontRenderer fonrtRenderer, List controls, int posX, int posY) {
			// Placed 100 pixels right of the label and 5 up, 200 by 20 in size.
			this.textField = new GuiTextField(fonrtRenderer, posX + 100, posY - 5, 200, 20);
			this.textField.setText(this.value);
		}
		public void drawGui(GuiScreen gui, FontRenderer fonrtRenderer, int posX, int posY, float partialTickTime) {
			gui.drawString(fonrtRenderer, this.nbtKey, posX, posY, 16777215);
			// The text field stays null until initGui has run.
			if (this.textField != null) {
				this.textField.drawTextBox();
			}
		}
		public String getValue() {
			return this.value;
		}
		public void setValue(String value) {
			this.value = value;
		}
		public void mouseClicked(TileEntityStructureInfo tileEntity, int par1, int par2, int par3) {
			if (this.textField != null) {
				this.textField.mouseClicked(par1, par2, par3);
			}
		}
		public void keyTyped(TileEntityStructureInfo tileEntity, char par1, int par2) {
			if (this.textField != null) {
				this.textField.textboxKeyTyped(par1, par2);
				this.value = this.textField.getText();
			}
			// Sends on every key press, even before a text field exists.
			tileEntity.sendToServer();
		}		
	}
	
	public ArrayList properties;
	
	public TileEntityStructureInfo() {
		this.infoType = 0;
		this.properties = new ArrayList();
		this.updateBaseProperties();
	}
	
	/**
	 * Clears the list and refills it with defaults for the current type; any other type leaves it
	 * empty. Callers that need stored values must apply them afterwards, as readFromNBT does.
	 */
	public void updateBaseProperties() {
		this.properties.clear();
		if (this.infoType == 0) {
			this.properties.add(new StructurePropertyEntryString("Town Type", "Unnamed Town"));
		} else if (this.infoType == 1) {
			this.properties.add(new StructurePropertyEntryString("Building Type", "Unnamed Building"));
		} else if (this.infoType == 2) {
			this.properties.add(new StructurePropertyEntryString("Dungeon Name", "Unnamed Dungeon"));
		}
	}
	
	public String getInfoTypeName() {
		if (this.infoType == 0) {
			return "Town Info";
		} else if (this.infoType == 1) {
			return "Building Info";
		} else if (this.infoType == 2) {
			return "Dungeon Info";
		} else {
			// Unknown types have no name and return null.
			return null;
		}
	}
	
	public void writeToNBT(NBTTagCompound tagCompound) {
		super.writeToNBT(tagCompound);
		tagCompound.setInteger("infoType", this.infoType);
		Iterator iterator = this.properties.iterator();
		while (iterator.hasNext()) {
			StructurePropertyEntryBase property = (StructurePropertyEntryBase)iterator.next();
			tagCompound.setString(property.nbtKey, property.getValue());
		}
	}
	
	public void readFromNBT(NBTTagCompound tagCompound) {
		super.readFromNBT(tagCompound);
		// Order matters here: the type is read first so the rebuilt list has the right keys, and
		// only those keys are then read back.
		this.infoType = tagCompound.getInteger("infoType");
		this.updateBaseProperties();
		Iterator iterator = this.properties.iterator();
		while (iterator.hasNext()) {
			StructurePropertyEntryBase property = (StructurePropertyEntryBase)iterator.next();
			property.setValue(tagCompound.getString(property.nbtKey));
		}
	}
	
	public void sendToServer() {
		int i;
		// Layout is the type followed by key/value pairs. One town property gives length 3: {"0",
		// "Town Type", "Unnamed Town"}.
		String[] arguments = new String[this.properties.size() * 2 + 1];
		arguments[0] = String.valueOf(this.infoType);
		for (i = 0; i < this.properties.size(); ++i) {
			arguments[i * 2 + 1] = ((StructurePropertyEntryBase)(this.properties.get(i))).nbtKey;
			arguments[i * 2 + 2] = ((StructurePropertyEntryBase)(this.properties.get(i))).getValue();
		}
		// Message type 0 is the only one receiveTileEntityData handles.
		PacketHelper.sendTileEntityDataToServer(this, 0, arguments);
	}

	public void receiveTileEntityData(int type, String[] values) {
		int i;
		if (type == 0) {
			NBTTagCompound tempCompound = new NBTTagCompound();
			// Writing the current state first means that, when the type is unchanged, a property
			// missing from the message keeps its stored value.
			this.writeToNBT(tempCompound);
			// Integer.valueOf throws NumberFormatException if the first value is not a number.
			tempCompound.setInteger("infoType", Integer.valueOf(values[0]).intValue());
			this.infoType = tempCompound.getInteger("infoType");
			this.updateBaseProperties();
			// (length - 1) / 2 counts whole pairs, so a trailing unpaired value is ignored; length
			// 4 yields one pair.
			for (i = 0; i < (values.length - 1) / 2; ++i) {
				// Keys that do not belong to the new type's property list are dropped.
				if (this.hasPropertyKey(values[i * 2 + 1])) {
					tempCompound.setString(values[i * 2 + 1], values[i * 2 + 2]);
				}
			}
			// readFromNBT rebuilds the list again and fills it from the merged compound.
			this.readFromNBT(tempCompound);
			this.worldObj.markBlockForUpdate(this.xCoord, this.yCoord, this.zCoord);
		}
	}
	
	private boolean hasPropertyKey(String key) {
		for (int j = 0; j < this.properties.size(); ++j) {
			if (((StructurePropertyEntryBase)(this.properties.get(j))).nbtKey.equals(key)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public Packet getDescriptionPacket() {
		return CubedOther.getDefaultDescriptionPacket(this);
	}

}
