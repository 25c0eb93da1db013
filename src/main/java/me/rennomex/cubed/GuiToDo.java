package me.rennomex.cubed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

import unnamed.Packet250CustomPayload;
import unnamed.GuiButton;
import unnamed.GuiScreen;
import unnamed.ModLoader;
import unnamed.GuiTextField;
import unnamed.mod_Cubed;

public class GuiToDo extends GuiScreen {
	private List buttons = new ArrayList();
	/**
	 * Names already turned into buttons, checked by addButtons so a repeated name gets only one
	 * button.
	 */
	private List addedButtons = new ArrayList();
	/**
	 * Set when an objective is claimed; while true, drawScreen shows completeText and each
	 * updateScreen tick starts a RewardFadeThread.
	 */
	boolean reward = false;
	/**
	 * 0 is the objective grid and 1 is the add-objective form; the button with id 70 switches
	 * between them.
	 */
	private byte pageId = 0;
	private String name = "";
	String completeText = "Congratulations!";
	private GuiTextField objectiveField;
	private GuiTextField seasonField;
	private GuiTextField episodeField;
	private GuiTextField rewardField;
	private GuiTextField completeRewardField;
	/**
	 * Alpha source for the message: drawScreen shifts fadeColor / fadeStage into the top byte, so
	 * 0xFF at fadeStage 1.0 gives alpha 255 and at 2.0 gives 127.
	 */
	int fadeColor = 0xFF;
	float fadeStage = 1.0f;
	boolean alreadyDone = false;
	/**
	 * Parsed from completeRewardField; it keeps the last valid number while the field holds
	 * non-numeric text.
	 */
	public int completeBonus = 0;
	@Override
	public void initGui()
	{
		// Only page 0 gets the objective grid; page 1 builds its own buttons in drawScreen on
		// every frame.
		if(pageId == 0) {
			this.addButtons();
		}
		name = pageId == 0 ? "Options" : "Todo List";

		// Each field is created only while null, so typed text survives the initGui call that
		// updateScreen makes every tick.
		if (objectiveField == null) objectiveField = new GuiTextField(fontRenderer, width / 2 - 70, height / 2 - 40, 140, 20);
		if (seasonField == null) {
			seasonField = new GuiTextField(fontRenderer, width / 2 - 70, height / 2, 140, 20);
			seasonField.setText(new ToDoList().season + "");
		}
		if (episodeField == null) {
			episodeField = new GuiTextField(fontRenderer, width / 2 - 70, height / 2 + 40, 140, 20);
			episodeField.setText(new ToDoList().episode + "");
		}
		if(rewardField == null) {
			rewardField = new GuiTextField(fontRenderer, width / 2 + 90, height / 2 - 40, 30, 20);
			rewardField.setText("");
		}
		if(completeRewardField == null) {
			completeRewardField = new GuiTextField(fontRenderer, width / 2 - 70, height / 2 + 80, 140, 20);
			completeRewardField.setText("100");
			// Seeds completeBonus from the default text, 100.
			completeBonus = Integer.parseInt(completeRewardField.getText());
		}
		// Length caps are applied again on every call; season, episode and cost allow three
		// characters (up to 999), the bonus five.
		objectiveField.setMaxStringLength(20);
		rewardField.setMaxStringLength(3);
		seasonField.setMaxStringLength(3);
		episodeField.setMaxStringLength(3);
		completeRewardField.setMaxStringLength(5);
	}
	public GuiToDo() {
		this.buttons.clear();
		this.addedButtons.clear();
		for(byte i = 0; i < new ToDoList().todoList.size(); i++) {
			this.buttons.add(new ToDoList().todoList.get(i));
		}

	}
	/**
	 * Rebuilds buttonList from buttons, four per row: x counts added buttons, the column is x % 4
	 * at 210-pixel steps from 65 and the row is x / 4 at 24-pixel steps from 90, so the sixth
	 * button (x = 5) lands at (275, 114). A skipped duplicate does not advance x, but each
	 * button's id stays its index i in buttons.
	 */
	private void addButtons() {
		this.buttonList.clear();
		this.addedButtons.clear();
		// grid position counts only the buttons actually added
		int x = 0;
		for(byte i = 0; i < this.buttons.size(); i++) {
			if(!this.addedButtons.contains(this.buttons.get(i))){
				this.addedButtons.add(this.buttons.get(i));
				buttonList.add(new GuiButtonToDo(i, 65 + (x % 4) * 210, 90 + (24 * (x / 4)), (String)this.buttons.get(i)));
				x++;
			}
		}

	}
	/**
	 * Returning false keeps the game world running while this screen is open.
	 */
	@Override
	public boolean doesGuiPauseGame() {
		return false;
	}

	@Override
	public void drawScreen(int par1, int par2, float par3) {
		drawBG();
		if(this.pageId == 0) {
			GL11.glPushMatrix();
			GL11.glScalef(2, 2, 2);
			// Under the 2x scale, width / 4 is the horizontal centre of the screen.
			drawCenteredString(fontRenderer, "Todo List", width / 4, 28, 0xaabbee);
			GL11.glPopMatrix();
			drawCenteredString(fontRenderer, "Season: " + new ToDoList().season + "  -  Episode: " + new ToDoList().episode, width / 2, 76, 0xee9955);

		}
		buttonList.add(new GuiButton(70, width / 2 - 100, height - 30, name));
		if(this.pageId == 0) {
			super.drawScreen(par1, par2, par3);
			if(reward) {
				GL11.glPushMatrix();
				// Scales text 4x and lets the vertical scale wobble by up to 0.5 with a cosine of
				// the clock; under this scale width / 8 and height / 8 put the text at the screen
				// centre.
				GL11.glScalef(4, (float) (4 + Math.cos(System.currentTimeMillis() * 0.005) * 0.5), 4);
				drawCenteredString(fontRenderer, completeText, width / 8, height / 8, 0xeecc22 + ((int)(fadeColor / fadeStage) << 24));
				GL11.glPopMatrix();
			}
		} 
		if(pageId == 1) {
			// Page 1 empties buttonList every frame and adds back its three buttons after the
			// fields, so page 0's grid buttons are not shown here.
			buttonList.clear();
			drawCenteredString(fontRenderer, "Objective:", width / 2 - 46, height / 2 - 50, 0xffaa55);
			objectiveField.drawTextBox();
			drawCenteredString(fontRenderer, "Season:", width / 2 - 51, height / 2 - 10, 0xffaa55);
			seasonField.drawTextBox();
			drawCenteredString(fontRenderer, "Episode:", width / 2 - 51, height / 2 + 30, 0xffaa55);
			episodeField.drawTextBox();
			drawCenteredString(fontRenderer, "Cost:", width / 2 + 102, height / 2 - 50, 0xffaa55);
			GL11.glPushMatrix();
			GL11.glScalef(2, 2, 2);
			// Coordinates are halved to undo the 2x scale.
			fontRenderer.drawString("§l:", (width / 2 + 78) / 2, (height / 2 - 38) / 2, 0xff550000);
			GL11.glPopMatrix();
			rewardField.drawTextBox();
			drawCenteredString(fontRenderer, "Completion Bonus:", width / 2 - 28, height / 2 + 70, 0xffaa55);
			completeRewardField.drawTextBox();
			buttonList.add(new GuiButton(70, width / 2 - 100, height - 30, name));
			buttonList.add(new GuiButton(71, width / 2 - 70, height / 2 + 110, 140, 20, "Add Objective"));
			buttonList.add(new GuiButton(72, width / 2 - 70, height / 2 + 140, 140, 20, "Remove Objective"));
			super.drawScreen(par1, par2, par3);
		}
	}
	
	@Override
	public void actionPerformed(GuiButton button) {
		if(button.id == 70) {
			if(pageId == 0) {
				pageId = 1;
			} else {
				pageId = 0;
				new ToDoList();
				ModLoader.openGUI(Minecraft.getMinecraft().thePlayer, new GuiToDo());
			}
			this.buttonList.clear();
			return;
		}
		if(button.id == 71) {
			// An empty or null cost counts as 0; a non-numeric cost throws NumberFormatException,
			// which is swallowed, so nothing is added.
			try { new ToDoList().addObjective(objectiveField.getText(), Integer.parseInt(rewardField.getText() != null && !rewardField.getText().equals("") ? rewardField.getText() : "0")); } catch (NumberFormatException e) { }
			return;
		}
		if(button.id == 72) {
			return;
		}
		// Walks the first addedButtons.size() entries of buttonList, which on page 0 are the
		// GuiButtonToDo instances in the order addButtons placed them.
		for(byte i = 0; i < this.addedButtons.size(); i++) {
			GuiButtonToDo b = (GuiButtonToDo)this.buttonList.get(i);
			if(button.id == b.buttonId) {
				mod_Cubed.getInstance().addCoins(mc.thePlayer, b.reward);
				// Builds a "username;reward" payload with one byte per char, keeping only each
				// char's low 8 bits; player "Steve" with reward 5 gives the 7 bytes of "Steve;5".
				char[] charArray = (mc.thePlayer.username + ";" + String.valueOf(b.reward)).toCharArray();
				byte[] data = new byte[charArray.length];
				for(int n = 0; n < charArray.length; n++) {
					data[n] = (byte) charArray[n];
				}
				// After crediting the coins locally, the same amount is sent on the "addDuoCoins"
				// channel.
				mod_Cubed.getInstance().clientCustomPayload(mc.thePlayer.sendQueue, new Packet250CustomPayload("addDuoCoins", data));
				ToDoList.getInstance().removeObjective((String) new ToDoList().todoList.get(i));
				// Index i is removed from all three lists together so their positions stay
				// aligned.
				this.addedButtons.remove(i);
				this.buttons.remove(i);
				this.buttonList.remove(i);
				this.reward = true;
			}
		}
	}

	@Override
	public void updateScreen() {
		if(objectiveField == null) objectiveField = new GuiTextField(fontRenderer, width / 2 - 70, height / 2 - 40, 140, 20);
		else objectiveField.updateCursorCounter();
		if(seasonField == null) {
			seasonField = new GuiTextField(fontRenderer, width / 2 - 70, height / 2, 140, 20);
			seasonField.setText(new ToDoList().season + "");
		}
		else {
			seasonField.updateCursorCounter();
			try { new ToDoList().setSeason(Integer.parseInt(seasonField.getText())); } catch (NumberFormatException e) { }
		}
		if(episodeField == null) {
			episodeField = new GuiTextField(fontRenderer, width / 2 - 70, height / 2 + 40, 140, 20);
			episodeField.setText(new ToDoList().episode + "");
		}
		else {
			episodeField.updateCursorCounter();
			try { new ToDoList().setEpisode(Integer.parseInt(episodeField.getText())); } catch (NumberFormatException e) { }
		}
		if(rewardField == null) {
			rewardField = new GuiTextField(fontRenderer, width / 2 + 90, height / 2 - 40, 30, 20);
			rewardField.setText("");
		}
		else {
			rewardField.updateCursorCounter();
		}
		if(completeRewardField == null) {
			completeRewardField = new GuiTextField(fontRenderer, width / 2 - 70, height / 2 + 80, 140, 20);
			completeRewardField.setText("100");
			completeBonus = Integer.parseInt(completeRewardField.getText());
		}
		else {
			completeRewardField.updateCursorCounter();
			try { completeBonus = Integer.parseInt(completeRewardField.getText()); } catch (NumberFormatException e) { }
		}
		if(reward) {
			// A new RewardFadeThread is started on each tick for as long as reward stays true.
			new RewardFadeThread(this).start();
		}
		// Calling initGui every tick rebuilds the grid on page 0 and applies the length caps
		// again.
		this.initGui();
	}
	public void drawBG()
	{
		// Resets the colour to opaque white so an earlier tint does not colour the background.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F) ;
		mc.renderEngine.bindTexture("/cubed/guis//todolistgui.png");
		GL11.glPushMatrix();
		// Stretches the 243x182 texture region by 3.63 horizontally and 2.4 vertically.
		GL11.glScalef((float) 3.63, (float) 2.4, 1);
		drawTexturedModalRect(11, 17, 0, 0, 243, 182);
		GL11.glPopMatrix();
	}
	@Override
	public void keyTyped(char par1, int par2) {
		super.keyTyped(par1, par2);

		// Escape closes the screen and gives focus back to the game.
		if (par2 == Keyboard.KEY_ESCAPE)
		{
			mc.displayGuiScreen((GuiScreen) null);
			mc.setIngameFocus();
		}

		// Each key is passed to all five fields, whichever page is showing.
		objectiveField.textboxKeyTyped(par1, par2);
		seasonField.textboxKeyTyped(par1, par2);
		episodeField.textboxKeyTyped(par1, par2);
		rewardField.textboxKeyTyped(par1, par2);
		completeRewardField.textboxKeyTyped(par1, par2);
	}

	@Override
	public void mouseClicked(int par1, int par2, int par3) {
		// Clicks go to the buttons first, then to each of the five fields.
		super.mouseClicked(par1, par2, par3);
		objectiveField.mouseClicked(par1, par2, par3);
		seasonField.mouseClicked(par1, par2, par3);
		episodeField.mouseClicked(par1, par2, par3);
		rewardField.mouseClicked(par1, par2, par3);
		completeRewardField.mouseClicked(par1, par2, par3);
	}
	/**
	 * True when no unclaimed objective names remain; RewardFadeThread polls this to show the
	 * all-done message once.
	 */
	public boolean allDone() {
		if(this.buttons.size() <= 0) return true;
		return false;
	}
}
