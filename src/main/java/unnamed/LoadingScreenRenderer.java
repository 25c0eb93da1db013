/*
 * Draws a loading screen made of a tiled background, an optional progress bar, the current message
 * and subtitle, an animated dot string and a rotating tip read from a text file. setMessage and
 * setMessageThreaded store the text, drawMessage sets up an orthographic projection, and
 * drawProgress does the drawing, throttled by the gap between Minecraft.G() values. Each update
 * call advances the dots, and every hundredth call swaps the tip. When minecraft.running is false,
 * non-threaded calls throw LoadingScreenException and threaded ones return quietly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Random;

import me.rennomex.cubed.utils.FileInterpreter;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;

public class LoadingScreenRenderer implements IProgressUpdate
{
	private int tick = 0;
	private String loadingMessage = "";
	
	private int tipIndex = 0;
	public int percentageLoaded = 0;
	
	private Random rand;
	/**
	 * Static, so every instance shares the list; each constructor call appends the file's lines to
	 * it.
	 */
	private static ArrayList tips = new ArrayList();
	private String subtitle = "";
	private Minecraft minecraft;
	private String message = "";
	private long lastRenderTime = Minecraft.G();
	/**
	 * Decides what happens when minecraft.running is false: true makes the drawing methods return
	 * quietly, false makes them throw LoadingScreenException.
	 */
	private boolean threaded = false;
	
	public LoadingScreenRenderer(Minecraft minecraft)
	{
		this.minecraft = minecraft;
		String[] texts = FileInterpreter.getTextsFromFile("/cubed/texts/LoadingMessages.txt");
		
		for(String text : texts)
		{
			tips.add(text);
		}
		
		// Falls back to two fixed tips so that rand.nextInt(tips.size()) never gets 0, which would
		// throw.
		if(tips.size() == 0)
		{
			tips.add("I AM ERROR");
			tips.add("ERROR, I AM");
		}
		
		rand = new Random();
		tipIndex = rand.nextInt(tips.size());
	}
	
    @Override
    public void setMessage(String message)
    {
    	threaded = false;
    	drawMessage(message);
    	// Picks a new random tip after drawing; unlike update, this may land on the same index
    	// again.
    	tipIndex = rand.nextInt(tips.size());
    }
    
    @Override
    public void setMessageThreaded(String message)
    {
    	threaded = true;
    	drawMessage(message);
    }
    
    public void drawMessage(String message)
    {
    	this.message = message;
    	
    	// Only stores the message and sets up the projection; nothing appears until drawProgress
    	// renders it.
    	if(!this.minecraft.running)
        {
            if (!threaded)
            {
                throw new LoadingScreenException();
            }
        }
    	else
    	{
    		ScaledResolution resolution = new ScaledResolution(this.minecraft.gameSettings, this.minecraft.displayWidth, this.minecraft.displayHeight);
            GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
            GL11.glMatrixMode(GL11.GL_PROJECTION);
            GL11.glLoadIdentity();
            GL11.glOrtho(0.0D, resolution.getScaledWidthDouble(), resolution.getScaledHeightDouble(), 0.0D, 100.0D, 300.0D);
            GL11.glMatrixMode(GL11.GL_MODELVIEW);
            GL11.glLoadIdentity();
            GL11.glTranslatef(0.0F, 0.0F, -200.0F);
    	}
        
    }

	@Override
	public void setSubtitle(String subtitle) 
	{
        if (!this.minecraft.running)
        {
            if (!threaded)
            {
                throw new LoadingScreenException();
            }
        }
        else
        {
            // Zeroing lastRenderTime before the call lets the gap check of 100 in drawProgress
            // pass whenever Minecraft.G() returns at least 100, so the subtitle is drawn at once.
            // Zeroing it again afterwards does the same for the next drawProgress call.
            lastRenderTime = 0L;
            this.subtitle = subtitle;
            this.drawProgress(-1);
            lastRenderTime = 0L;
        }
	}

	@Override
	public void drawProgress(int progress) 
	{
		if (!this.minecraft.running)
        {
            if (!threaded)
            {
                throw new LoadingScreenException();
            }
        }
        else
        {
            long now = Minecraft.G();

            // Skips the whole frame unless the value has grown by at least 100 since the last
            // drawn frame, so frequent calls draw at most one frame per step of 100.
            if (now - lastRenderTime >= 100L)
            {
                lastRenderTime = now;
                ScaledResolution resolution = new ScaledResolution(this.minecraft.gameSettings, this.minecraft.displayWidth, this.minecraft.displayHeight);
                int width = resolution.getScaledWidth();
                int height = resolution.getScaledHeight();
                GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
                GL11.glMatrixMode(GL11.GL_PROJECTION);
                GL11.glLoadIdentity();
                GL11.glOrtho(0.0D, resolution.getScaledWidthDouble(), resolution.getScaledHeightDouble(), 0.0D, 100.0D, 300.0D);
                GL11.glMatrixMode(GL11.GL_MODELVIEW);
                GL11.glLoadIdentity();
                GL11.glTranslatef(0.0F, 0.0F, -200.0F);
                GL11.glClear(16640);
                Tessellator tessellator = Tessellator.instance;
                this.minecraft.renderEngine.bindTexture("/gui/background.png");
                // Texture coordinates run to size/32, so the background image repeats across the
                // screen; a width of 320 gives u values up to 10.
                float textureScale = 32.0F;
                tessellator.startDrawingQuads();
                tessellator.setColorOpaque(4210752);
                tessellator.addVertexWithUV(0.0D, (double)height, 0.0D, 0.0D, (double)((float)height / textureScale));
                tessellator.addVertexWithUV((double)width, (double)height, 0.0D, (double)((float)width / textureScale), (double)((float)height / textureScale));
                tessellator.addVertexWithUV((double)width, 0.0D, 0.0D, (double)((float)width / textureScale), 0.0D);
                tessellator.addVertexWithUV(0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
                tessellator.draw();

                // A negative progress, which setSubtitle passes, leaves the bar out.
                if (progress >= 0)
                {
                    byte barWidth = 100;
                    byte barHeight = 2;
                    // Centres a bar 100 wide: with a width of 320 it spans x 110 to 210, and the
                    // filled part ends at barLeft + progress, so a progress of 100 fills it.
                    int barLeft = width / 2 - barWidth / 2;
                    int barTop = height / 2 + 16;
                    GL11.glDisable(GL11.GL_TEXTURE_2D);
                    tessellator.startDrawingQuads();
                    tessellator.setColorOpaque(8421504);
                    tessellator.addVertex((double)barLeft, (double)barTop, 0.0D);
                    tessellator.addVertex((double)barLeft, (double)(barTop + barHeight), 0.0D);
                    tessellator.addVertex((double)(barLeft + barWidth), (double)(barTop + barHeight), 0.0D);
                    tessellator.addVertex((double)(barLeft + barWidth), (double)barTop, 0.0D);
                    tessellator.setColorOpaque(8454016);
                    tessellator.addVertex((double)barLeft, (double)barTop, 0.0D);
                    tessellator.addVertex((double)barLeft, (double)(barTop + barHeight), 0.0D);
                    tessellator.addVertex((double)(barLeft + progress), (double)(barTop + barHeight), 0.0D);
                    tessellator.addVertex((double)(barLeft + progress), (double)barTop, 0.0D);
                    tessellator.draw();
                    GL11.glEnable(GL11.GL_TEXTURE_2D);
                }

                // Original Message
                this.minecraft.fontRenderer.drawStringWithShadow(message, (width - this.minecraft.fontRenderer.getStringWidth(message)) / 2, height / 2 - 4 - 16, 0xffffff);
                // Subtitle
                this.minecraft.fontRenderer.drawStringWithShadow(subtitle, (width - this.minecraft.fontRenderer.getStringWidth(subtitle)) / 2, height / 2 - 4 + 8, 16777215);
                // Rows from the top: the dots at height/2 - 32, the message at height/2 - 20 and
                // the subtitle at height/2 + 4; the TIP label sits 64 above the bottom, and tip
                // lines start 54 above it, 10 apart.
                this.minecraft.fontRenderer.drawStringWithShadow(loadingMessage, (width - this.minecraft.fontRenderer.getStringWidth(loadingMessage)) / 2, height / 2 - 32, 0xffffff);
                this.minecraft.fontRenderer.drawString("\u00a7lTIP", (width - this.minecraft.fontRenderer.getStringWidth("TIP")) / 2, height - 64, 0xffffff);
                
                // tipIndex stays within tips because every assignment uses
                // rand.nextInt(tips.size()) and the list never shrinks.
                ArrayList<String> tip = titleToList((String)tips.get(tipIndex));
                for(int i = 0; i < tip.size(); i++)
                {
                	this.minecraft.fontRenderer.drawStringWithShadow(tip.get(i), (width - this.minecraft.fontRenderer.getStringWidth(tip.get(i))) / 2, height - 54 + (10*i), 0xffffff);
                }
                

                Display.update();

                try
                {
                    Thread.yield();
                }
                catch (Exception ignored)
                {
                    ;
                }
            }
        }
	}
	
	@Override
	public void finish() {}
	
	public void update()
	{
		// tick drops back to 0 on reaching Integer.MAX_VALUE, which restarts both cycles.
		tick++;
		if(tick >= Integer.MAX_VALUE)
			tick = 0;
		
		// Moves the capital O left to right and back over four calls.
		switch(tick % 4)
		{
			case 0:
				loadingMessage = "O o o";
				break;
			case 1:
				loadingMessage = "o O o";
				break;
			case 2:
				loadingMessage = "o o O";
				break;
			case 3:
				loadingMessage = "o O o";
				break;
		}
		
		// Picking a different tip needs at least two of them
		if(tick % 100 == 0 && tips.size() > 1)
		{
			int tempIndex = rand.nextInt(tips.size());
			// Draws again until the index differs from the current one; the size check above keeps
			// this loop from running forever.
			while(tempIndex == tipIndex)
			{
				tempIndex = rand.nextInt(tips.size());
			}
			tipIndex = tempIndex;
		}
	}
	
	// Splits a tip into lines, breaking at spaces around 70 characters
	public ArrayList<String> titleToList(String tip)
	{
		int bounds = 70;
		
		ArrayList<String> list = new ArrayList();
		
		// Without spaces the tip is cut hard at 70 characters into at most two lines, so a word of
		// 150 characters leaves a second line of 80.
		if(!tip.contains(" "))
		{
			if(tip.length() <= bounds)
				list.add(tip);
			else
			{
				String head = tip.substring(0, bounds);
				String tail = tip.substring(bounds, tip.length());
				list.add(head);
				list.add(tail);
			}
			return list;
		}
		
		while(true)
		{
			// Breaks at the last space at or before index 70, or failing that at the first space
			// after it. For "aaa bbb ccc" the first pass adds "aaa bbb", and the second pass finds
			// no space in "ccc" and joins it back onto the last line, giving one line.
			int index = tip.lastIndexOf(" ", bounds);
			if(index == -1)
				index = tip.indexOf(" ", bounds);
			// The first pass always finds a space, since the tip was checked to contain one, so
			// the list is never empty here.
			if(index == -1)
			{
				list.set(list.size()-1, (list.get(list.size()-1) + " " + tip).trim());
				return list;
			}
			list.add(tip.substring(0,index).trim());
			tip = tip.substring(index+1);
		}
	}
}
