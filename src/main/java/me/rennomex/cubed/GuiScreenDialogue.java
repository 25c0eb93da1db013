/*
 * Plays a scripted conversation between a player entity (speakers[0]) and an NPC (speakers[1]).
 * The script is a set of newline-separated lines, given directly or taken from a tagged section of
 * a file in the jar. moveToNextMessage interprets the script: it advances dialogueLine, performs
 * random gotos and {method} calls, and skips labels and comments. It stops at the next line it can
 * show and stores it in currentMessage as a MessagePlain or MessageChoices. The screen forwards c,
 * rendering and key input to that message, which calls back into moveToNextMessage or goToLine to
 * advance; once dialogueEnded is set, nothing advances further.
 */
package me.rennomex.cubed;

import java.util.ArrayList;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import unnamed.RenderHelper;
import unnamed.FontRenderer;
import unnamed.GuiScreen;
import unnamed.RenderManager;
import unnamed.OpenGlHelper;
import unnamed.EntityLiving;

public class GuiScreenDialogue extends GuiScreen
    {
	/**
	 * Script lines, one entry per line of the source text; labels, gotos and comments stay in the
	 * array so goToLine can search it by index.
	 */
	public String[] dialogue;
	/**
	 * Index of the line being interpreted; -1 before the first advance, and while a choice is
	 * shown it stays on the first Choice: line until one is picked.
	 */
	public int dialogueLine;
	/**
	 * Message being shown and receiving keys; null until the first call of c, and replaced each
	 * time moveToNextMessage stops on a showable line.
	 */
	public Message currentMessage;
	public EntityLiving[] speakers; //0 = player, 1 = npc
	/**
	 * Set when the script runs past its last line or reaches an end goto; moveToNextMessage does
	 * nothing once it is true.
	 */
	public boolean dialogueEnded;

	public GuiScreenDialogue(String dialogueFile, String section, EntityLiving[] speakers)
	    {
		// Starts from a one-element array holding the empty string, so dialogue is set even before
		// the file text is read.
		this("", speakers);

		String text = getDialogeFromFile(dialogueFile, section);

		if (text != null)
			{
				this.dialogue = text.split("\n");
			}
	    }

	public GuiScreenDialogue(String dialogue, EntityLiving[] speakers)
	    {
		this.dialogue = dialogue.split("\n");
		this.speakers = speakers;
	    }

	/**
	 * Returns the text from the tag <section> up to the line before the next line starting with
	 * '<', or the whole file when the tag is absent. Example: for "<a>\nNPC: Hi\n<b>\nNPC: Yo" and
	 * section "a", beginning is 0, the text after the 3-character tag has "\n<" at offset 8, so
	 * the result is substring(0, 11), "<a>\nNPC: Hi". The tag line is kept; it has no colon, so
	 * moveToNextMessage skips it.
	 */
	public String getDialogeFromFile(String dialogueFile, String section)
	    {
		String string = IvFileHelper.getContentsOfFileInJarAsString(dialogueFile);

		// A missing file is replaced by a short built-in script naming the file, so the screen
		// still has lines to play.
		if (string == null)
			{
				string = "NPC: Welp, this didn't exactly work out...! I'm terribly sorry, but we had a problem loading "
				        + dialogueFile
				        + "... Would you mind sending reporting this problem to the Tilecraft team?\nPlayer: Sure, I will, since I'm a reliable bug tester. The team can count on me!\nNPC: Great, thank you!";
			}

		int beginning = string.indexOf("<" + section + ">");

		if (beginning >= 0)
			{
				// section.length() + 2 skips the tag with its angle brackets; end is measured from
				// the text after the tag.
				int end = string.substring(beginning + section.length() + 2).indexOf("\n<");

				if (end < 0)
					{
						// Last section in the file: it runs to the end of the text.
						end = string.substring(beginning + section.length() + 2).length();
					}

				string = string.substring(beginning, beginning + section.length() + 2 + end);
			}

		boolean empty = true;

		// Scans from just after the first '>' and stops at the first character that is not a space
		// or newline; with no '>' in the text, indexOf gives -1 and the scan starts at 0.
		for (int i = string.indexOf(">") + 1; i < string.length() && i >= 0 && empty; i++)
			{
				if (string.charAt(i) != ' ' && string.charAt(i) != '\n')
					{
						empty = false;
					}
			}

		if (empty)
			{
				// A section holding nothing but spaces and newlines after its tag becomes a
				// built-in script naming the file and section.
				string = "NPC: Did you know? This needs to be filled! Would you mind telling the Tilecraft team that "
				        + dialogueFile + "_" + section + " is still empty?"
				        + "\nPlayer: Sure, I will, since I'm a reliable bug tester. The team can count on me!\nNPC: Great, thank you!";
			}

		return string;
	    }

	@Override
	public void c()
	    {
		super.c();

		if (this.currentMessage == null)
			{
				this.dialogueLine = -1;
				this.moveToNextMessage();
			}

		if (this.currentMessage != null)
			{
				this.currentMessage.update();
			}
	    }

	/**
	 * Steps forward one line at a time. The order of checks matters: "[:" is tested before the
	 * plain "[" label skip, or gotos would be skipped as labels, and "Choice:" before the generic
	 * colon test, since it contains a colon too. Lines matching no rule, such as empty lines,
	 * <section> tags or lines starting with ':', fall through and are skipped.
	 */
	public void moveToNextMessage()
	    {
		if (this.dialogue != null)
			{
				while (!this.dialogueEnded)
					{

						this.dialogueLine++;

						// Past the last line: if this screen is mc.currentScreen it passes null to
						// mc.a, then marks the dialogue ended; currentMessage is left as it was.
						if (this.dialogueLine >= this.dialogue.length)
							{
								if (mc.currentScreen == this)
									{
										mc.a((GuiScreen) null);
									}

								this.dialogueEnded = true;
								return;
							}

						if (this.dialogue[this.dialogueLine].indexOf("[:") == 0)
							{
								// The goto puts dialogueLine on the target label line, and
								// continue then increments past it, so the line after the label is
								// interpreted next.
								this.interpreteCurrentLineAsGoto();
								continue;
							}

						if (this.dialogue[this.dialogueLine].indexOf("\n") == 0
						        || this.dialogue[this.dialogueLine].indexOf("[") == 0
						        || this.dialogue[this.dialogueLine].indexOf("//") == 0)
							{
								continue;
							}

						if (this.dialogue[this.dialogueLine].indexOf("{") == 0)
							{
								// "{name}" lines call receiveDialogueMethod on each speaker,
								// player first, with the text between the braces and the whole
								// speakers array; "{wave}" passes "wave". The line needs a closing
								// brace.
								for (EntityLiving living : this.speakers)
									{
										living.receiveDialogueMethod(
										        this.dialogue[this.dialogueLine].substring(1, this.dialogue[this.dialogueLine].indexOf("}")),
										        this.speakers);
									}

								continue;
							}

						if (this.dialogue[this.dialogueLine].indexOf("Choice:") == 0)
							{
								// dialogueLine stays on this first Choice: line; MessageChoices
								// reads the following Choice: lines itself, and the jump happens
								// only when the player picks one.
								this.currentMessage = new MessageChoices(this, this.dialogueLine);
								break;
							}

						// indexOf greater than 0 means the colon is not the first character, so
						// the text before it is a speaker name.
						if (this.dialogue[this.dialogueLine].indexOf(":") > 0)
							{
								this.currentMessage = new MessagePlain(this, this.dialogueLine);
								break;
							}
					}
			}
	    }

	/**
	 * Parses "[:a:b:c]" into the targets a, b and c and jumps to one picked uniformly with the
	 * world's random generator. Example: "[:yes:no]" gives "yes:no]" after the prefix, splits to
	 * "yes" and "no]", trims the last to "no", and nextInt(2) picks either. A single target such
	 * as "[:end]" is a plain jump.
	 */
	public void interpreteCurrentLineAsGoto()
	    {
		String[] choices = this.dialogue[this.dialogueLine]
		        .substring(this.dialogue[this.dialogueLine].indexOf("[:") + 2).split(":");
		choices[choices.length - 1] = choices[choices.length - 1].substring(0,
		        choices[choices.length - 1].indexOf("]"));

		String choice = choices[mc.theWorld.rand.nextInt(choices.length)];

		this.goToLine(choice);
	    }

	/**
	 * Any tag starting with "end" ends the dialogue. Otherwise dialogueLine is set to the first
	 * line starting with "[tag]", and the caller's next increment moves past that label; when no
	 * line matches, dialogueLine is left unchanged.
	 */
	public void goToLine(String gotoTag)
	    {
		if (gotoTag.indexOf("end") == 0)
			{
				if (mc.currentScreen == this)
					{
						mc.a((GuiScreen) null);
					}

				this.dialogueEnded = true;
				return;
			}

		for (int i = 0; i < this.dialogue.length; i++)
			{
				if (this.dialogue[i].indexOf("[" + gotoTag + "]") == 0)
					{
						this.dialogueLine = i;
						return;
					}
			}
	    }

	@Override
	public void a(int mouseX, int mouseY, float partialTicks)
	    {
		super.a(mouseX, mouseY, partialTicks);

		if (this.currentMessage != null)
			{
				// The box texture region is 256 wide drawn at 1.5 scale, 384 pixels, so this
				// centres it; its 43-pixel height scales to 64.5, putting its bottom edge at the
				// screen bottom.
				int x = (int) ((this.width - 384.0F) * 0.5F);
				int y = (int) (this.height - 64.5F);
				GL11.glPushMatrix();
				GL11.glTranslated(x, y, 0);
				GL11.glScaled(1.5D, 1.5D, 1.5D);
				this.mc.renderEngine.b("/cubed/guis/dialogueGui.png");
				// The speaker colour tints the box: 8947967 is 0x8888FF, giving red and green
				// 136/255 and blue 1.0.
				float speakerR = (this.currentMessage.getSpeakerColor() >> 16 & 255) / 255F;
				float speakerG = (this.currentMessage.getSpeakerColor() >> 8 & 255) / 255F;
				float speakerB = (this.currentMessage.getSpeakerColor() >> 0 & 255) / 255F;
				GL11.glColor3f(speakerR, speakerG, speakerB);
				this.b(0, 0, 0, 0, 256, 43);
				// Second texture region, 55 by 52 from v 43, drawn 9 units above the box in the
				// same tint.
				this.b(0, -9, 0, 43, 55, 52);
				GL11.glPopMatrix();

				if (this.currentMessage.getCurrentSpeaker() != null)
					{
						// The portrait is always speakers[1], shown whenever the message has a
						// speaker entity; speaker names other than Player and NPC leave it null
						// and hide the portrait.
						drawEntity(this.speakers[1], x + 40, y + 125, 70, 0.0F, 0.0F);
					}

				GL11.glPushMatrix();
				GL11.glTranslated(x + 88, y - 5, 0);
				GL11.glScaled(1.5D, 1.5D, 1.5D);
				// Name goes right of the portrait at 1.5 scale and the message below it at 0.85
				// scale; each push is popped so the scales do not compound.
				this.currentMessage.drawSpeakerName(this.fontRenderer);
				GL11.glPopMatrix();
				GL11.glPushMatrix();
				GL11.glTranslated(x + 88, y + 15, 0);
				GL11.glScalef(0.85F, 0.85F, 0.85F);
				this.currentMessage.drawMessage(this.fontRenderer, partialTicks);
				GL11.glPopMatrix();
			}
	    }

	/**
	 * Draws the entity's model in the GUI at (x, y) with the given scale. The negative x scale and
	 * the 180 degree turn about z flip the model into the GUI's y-down coordinates, and the fixed
	 * 20 degree yaw turns it slightly.
	 */
	public static void drawEntity(EntityLiving entity, int x, int y, int scale, float mouseX, float mouseY)
	    {
		GL11.glEnable(GL11.GL_COLOR_MATERIAL);
		GL11.glPushMatrix();
		GL11.glTranslatef(x, y, 50.0F);
		GL11.glScalef(-scale, scale, scale);
		GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
		// All eight rotation fields are saved and zeroed so the model faces a fixed direction
		// wherever the entity looks in the world, then restored after rendering so its in-world
		// rotation is unchanged.
		float f2 = entity.renderYawOffset;
		float f3 = entity.rotationYaw;
		float f4 = entity.rotationPitch;
		float f5 = entity.rotationYawHead;
		float f6 = entity.prevRenderYawOffset;
		float f7 = entity.prevRotationYaw;
		float f8 = entity.prevRotationPitch;
		float f9 = entity.prevRotationYawHead;
		RenderHelper.b();
		GL11.glRotatef(20.0F, 0.0F, 1.0F, 0.0F);
		entity.renderYawOffset = 0.0F;
		entity.rotationYaw = 0.0F;
		entity.rotationPitch = 0.0F;
		entity.rotationYawHead = entity.rotationYaw;
		entity.prevRenderYawOffset = 0.0F;
		entity.prevRotationYaw = 0.0F;
		entity.prevRotationPitch = 0.0F;
		entity.prevRotationYawHead = entity.prevRotationYaw;
		GL11.glTranslatef(0.0F, entity.yOffset, 0.0F);
		RenderManager.a.playerViewY = 180.0F;
		RenderManager.a.a(entity, 0.0D, 0.0D, 0.0D, 0.0F, 0.0F);
		entity.renderYawOffset = f2;
		entity.rotationYaw = f3;
		entity.rotationPitch = f4;
		entity.rotationYawHead = f5;
		entity.prevRenderYawOffset = f6;
		entity.prevRotationYaw = f7;
		entity.prevRotationPitch = f8;
		entity.prevRotationYawHead = f9;
		GL11.glPopMatrix();
		RenderHelper.a();
		GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		OpenGlHelper.a(OpenGlHelper.lightmapTexUnit);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		OpenGlHelper.a(OpenGlHelper.defaultTexUnit);
	    }

	@Override
	protected void a(char typedChar, int keyCode)
	    {
		super.a(typedChar, keyCode);

		// Keys go only to the current message, which may advance the script or change the selected
		// choice.
		if (this.currentMessage != null)
			{
				this.currentMessage.keyTyped(typedChar, keyCode, this);
			}
	    }

	@Override
	public void b(int value)
	    {
	    }

	@Override
	public boolean f()
	    {
		return false;
	    }

	/**
	 * Base for the two kinds of shown script entry. The screen calls update from c, drawMessage
	 * and drawSpeakerName while rendering, and keyTyped on key input; the helpers below turn raw
	 * script text into display lines.
	 */
	public static abstract class Message
	    {
		public Message(GuiScreenDialogue dialogueScreen, int line)
		    {
		    }

		public abstract void update();

		public abstract void drawMessage(FontRenderer fontRenderer, float time);

		public abstract void keyTyped(char typedChar, int keyCode,
		        GuiScreenDialogue screen);

		public abstract void drawSpeakerName(FontRenderer fontRenderer);

		public abstract int getSpeakerColor();

		public abstract EntityLiving getCurrentSpeaker();

		public String tidyUpMessage(String message)
		    {
			if (message.indexOf(" ") == 0)
				{
					message = message.substring(1);
				}

			message = message.replaceAll("\u2026", "...");

			return message;
		    }

		/**
		 * %player% and %npc% take the am() values of speakers[0] and speakers[1].
		 */
		public String replaceVariables(String message, GuiScreenDialogue dialogueScreen)
		    {
			message = message.replaceAll("%player%", dialogueScreen.speakers[0].am());
			message = message.replaceAll("%npc%", dialogueScreen.speakers[1].am());

			return message;
		    }

		/**
		 * Splits on %l% for forced line breaks, wraps each piece with
		 * RandomBookGenerator.getLines, then replaces variables and tidies every resulting line.
		 * Wrapping runs before %player% and %npc% are replaced, so widths are measured on the
		 * placeholders. Example: " Hi %player%%l% Bye" becomes pieces " Hi %player%" and " Bye",
		 * and each line loses its leading space.
		 */
		public String[] convertToLines(String message, GuiScreenDialogue dialogueScreen)
		    {
			String[] splitMessageTemp = message.split("%l%");
			ArrayList finalLines = new ArrayList();

			for (int i = 0; i < splitMessageTemp.length; i++)
				{
					String[] doubleSplitLine = RandomBookGenerator.getLines(splitMessageTemp[i],
					        dialogueScreen.fontRenderer, 285, 500);

					for (int n = 0; n < doubleSplitLine.length; n++)
						{
							finalLines.add(doubleSplitLine[n]);
						}
				}

			String[] currentMessage = (String[]) finalLines.toArray(new String[finalLines.size()]);

			for (int i = 0; i < currentMessage.length; i++)
				{
					currentMessage[i] = tidyUpMessage(replaceVariables(currentMessage[i], dialogueScreen));
				}

			return currentMessage;
		    }
	    }

	/**
	 * Dialogue entry: A plain message Usage: [Speaker]: [Message]
	 */
	public static class MessagePlain
	    extends GuiScreenDialogue.Message
	    {
		/**
		 * Null for speaker names other than Player and NPC.
		 */
		public EntityLiving currentSpeaker;
		public String currentSpeakerName;
		public int currentSpeakerColor;
		public String[] currentMessage;
		/**
		 * Characters revealed so far, fractional between updates; grows by charPassSpeed per
		 * update until it reaches maxChars.
		 */
		public float passedChars;
		public int maxChars;
		public float charPassSpeed = 2;

		public MessagePlain(GuiScreenDialogue dialogueScreen, int line)
		    {
			super(dialogueScreen, line);
			// The speaker is the text before the first colon; the message is everything after it,
			// so later colons stay in the text.
			this.currentSpeakerName = dialogueScreen.dialogue[line].substring(0,
			        dialogueScreen.dialogue[line].indexOf(":"));
			// "Player" gets colour 8947967, every other name 9692561.
			this.currentSpeakerColor = this.currentSpeakerName.equals("Player") ? 8947967 : 9692561;

			if (this.currentSpeakerName.equals("Player"))
				{
					this.currentSpeaker = dialogueScreen.speakers[0];
					// Known names are replaced by the speaker entity's am() value; other names are
					// shown as written.
					this.currentSpeakerName = this.currentSpeaker.am();
				}
			else if (this.currentSpeakerName.equals("NPC"))
				{
					this.currentSpeaker = dialogueScreen.speakers[1];
					this.currentSpeakerName = this.currentSpeaker.am();
				}

			String messageTemp = dialogueScreen.dialogue[line].substring(
			        dialogueScreen.dialogue[line].indexOf(":") + 1);
			this.currentMessage = this.convertToLines(messageTemp, dialogueScreen);
			// Must follow convertToLines, since the total counts the wrapped, tidied lines.
			this.calculateMaxChars();
		    }

		@Override
		public void update()
		    {
			// With a speed of 2, passedChars can end one above maxChars when the total is odd;
			// drawMessage clamps per line, so nothing extra shows.
			if (this.passedChars < this.maxChars)
				{
					this.passedChars += this.charPassSpeed;
				}
		    }

		@Override
		public void drawMessage(FontRenderer fontRenderer, float time)
		    {
			// Adds the share of the next update given by time for a smooth reveal. Example: lines
			// "Hello" and "World" with passedChars 6 and time 0.5 give 7, drawing "Hello" and then
			// "Wo"; lines after the count runs out are skipped.
			int charsLeft = (int) (this.passedChars + this.charPassSpeed * time);

			if (this.currentMessage != null)
				{
					for (int i = 0; i < this.currentMessage.length; i++)
						{
							if (charsLeft > 0)
								{
									String str = "\u00a7l"
									        + this.currentMessage[i].substring(0,
									                this.currentMessage[i].length() < charsLeft
									                        ? this.currentMessage[i].length()
									                        : charsLeft);
									fontRenderer.b(str, 0, 10 * i, 0);
									charsLeft -= this.currentMessage[i].length();
								}
						}
				}
		    }

		@Override
		public void keyTyped(char typedChar, int keyCode, GuiScreenDialogue dialogueScreen)
		    {
			// Space or Enter first completes the reveal; only a second press advances the script.
			if (typedChar == ' ' || keyCode == Keyboard.KEY_RETURN)
				{
					if (this.passedChars < this.maxChars)
						{
							this.passedChars = this.maxChars;
						}
					else
						{
							dialogueScreen.moveToNextMessage();
						}
				}
		    }

		@Override
		public void drawSpeakerName(FontRenderer fontRenderer)
		    {
			fontRenderer.a("\u00a7l" + this.currentSpeakerName, 0, 0, this.getSpeakerColor());
		    }

		@Override
		public EntityLiving getCurrentSpeaker()
		    {
			return this.currentSpeaker;
		    }

		@Override
		public int getSpeakerColor()
		    {
			return this.currentSpeakerColor;
		    }

		public void calculateMaxChars()
		    {
			this.maxChars = 0;

			for (int i = 0; i < this.currentMessage.length; i++)
				{
					this.maxChars += this.currentMessage[i].length();
				}
		    }
	    }

	/**
	 * Dialogue entry: A player-chosen set of possibilities
	 */
	public static class MessageChoices
	    extends GuiScreenDialogue.Message
	    {
		public EntityLiving currentSpeaker;
		public String currentSpeakerName;
		public int currentSpeakerColor;
		public String[][] choices;
		public String[] choiceGotos;
		public int selectedChoice;

		/**
		 * Collects the run of consecutive Choice: lines starting at line, skipping labels and
		 * comments between them, and stops at the first other line. Index 8 skips "Choice:" plus
		 * one more character, so "Choice: yes,Sure!" gives goto "yes" and text "Sure!"; each line
		 * needs a comma.
		 */
		public MessageChoices(GuiScreenDialogue dialogueScreen, int line)
		    {
			super(dialogueScreen, line);
			ArrayList gotoChoices = new ArrayList();
			ArrayList textChoices = new ArrayList();

			for (int i = line; i < dialogueScreen.dialogue.length; i++)
				{
					if (dialogueScreen.dialogue[i].indexOf("\n") == 0
					        || dialogueScreen.dialogue[i].indexOf("[") == 0
					        || dialogueScreen.dialogue[i].indexOf("//") == 0)
						{
							continue;
						}

					if (dialogueScreen.dialogue[i].indexOf("Choice:") != 0)
						{
							break;
						}

					gotoChoices.add(dialogueScreen.dialogue[i].substring(8,
					        dialogueScreen.dialogue[i].indexOf(",")));
					textChoices
					        .add(dialogueScreen.dialogue[i].substring(dialogueScreen.dialogue[i].indexOf(",") + 1));
				}

			this.selectedChoice = 0;
			// Choices are always shown as the player speaking, in the player colour.
			this.currentSpeaker = dialogueScreen.speakers[0];
			this.currentSpeakerName = this.currentSpeaker.am();
			this.currentSpeakerColor = 8947967;
			this.choices = new String[textChoices.size()][];

			for (int n = 0; n < this.choices.length; n++)
				{
					this.choices[n] = this.convertToLines((String) textChoices.get(n), dialogueScreen);
				}

			this.choiceGotos = new String[gotoChoices.size()];

			for (int n = 0; n < this.choiceGotos.length; n++)
				{
					this.choiceGotos[n] = (String) gotoChoices.get(n);
				}
		    }

		@Override
		public void update()
		    {
		    }

		@Override
		public void drawMessage(FontRenderer fontRenderer, float time)
		    {
			if (this.choices != null)
				{
					int yPlus = 0;

					// Each choice's wrapped lines sit 10 units apart with a 3-unit gap between
					// choices; the selected one is drawn in 12303359, the rest in 0.
					for (int i = 0; i < this.choices.length; i++)
						{
							for (int n = 0; n < this.choices[i].length; n++)
								{
									String str = "\u00a7l" + this.choices[i][n];
									fontRenderer.b(str, 0, yPlus, i == this.selectedChoice ? 12303359 : 0);
									yPlus += 10;
								}

							yPlus += 3;
						}
				}
		    }

		@Override
		public void keyTyped(char typedChar, int keyCode, GuiScreenDialogue dialogueScreen)
		    {
			if (typedChar == ' ' || keyCode == Keyboard.KEY_RETURN)
				{
					// Jumps to the chosen label and interprets from there, which replaces the
					// screen's currentMessage; the arrow handling below then only changes this old
					// object.
					dialogueScreen.goToLine(this.choiceGotos[this.selectedChoice]);
					dialogueScreen.moveToNextMessage();
				}

			if (this.selectedChoice >= 0 && this.choices != null)
				{
					// Down, Right, S or D select the next choice, Up, Left, W or A the previous,
					// and the index wraps: with 3 choices, Up at 0 gives -1 and then 2.
					if (keyCode != Keyboard.KEY_DOWN && keyCode != Keyboard.KEY_RIGHT && keyCode != Keyboard.KEY_S && keyCode != Keyboard.KEY_D)
						{
							if (keyCode == Keyboard.KEY_UP || keyCode == Keyboard.KEY_LEFT || keyCode == Keyboard.KEY_W || keyCode == Keyboard.KEY_A)
								{
									this.selectedChoice--;
								}
						}
					else
						{
							this.selectedChoice++;
						}

					if (this.selectedChoice < 0)
						{
							this.selectedChoice = this.choices.length - 1;
						}

					if (this.selectedChoice >= this.choices.length)
						{
							this.selectedChoice = 0;
						}
				}
		    }

		@Override
		public void drawSpeakerName(FontRenderer fontRenderer)
		    {
			fontRenderer.a("\u00a7l" + this.currentSpeakerName, 0, 0, this.getSpeakerColor());
		    }

		@Override
		public int getSpeakerColor()
		    {
			return this.currentSpeakerColor;
		    }

		@Override
		public EntityLiving getCurrentSpeaker()
		    {
			return this.currentSpeaker;
		    }
	    }
    }
