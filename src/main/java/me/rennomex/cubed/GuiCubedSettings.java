/*
 * Shows a settings screen for the Cubed shaders, with two toggle buttons and three sliders that
 * take their starting values from a properties store when the screen is laid out. Toggles write to
 * the store right away, while slider positions are only turned back into numbers when the screen
 * closes. On close, the stored values are copied into ShaderHelper and CubedOther and the store is
 * saved, so the settings take effect only after leaving this screen.
 */
package me.rennomex.cubed;

import unnamed.CubedOther;
import unnamed.GameSettings;
import unnamed.GuiButton;
import unnamed.GuiScreen;
import unnamed.StringTranslate;

public class GuiCubedSettings extends GuiScreen
{
	//to return to upon exit
    private GuiScreen parentGuiScreen;

    protected String screenTitle = "Cubed Settings";

    //for saving/loading properties
    protected IvModProperties properties;
    
    //stuff for "shaders enabled" buttons
    GuiButton shaderEnabledButton;
    GuiButton shader2DEnabledButton;

    GuiSliderFree dynamicLightsourcesSlider;
    GuiSliderFree dynamicLightsRangeSlider;
    GuiSliderFree sunFlareSlider;

    public GuiCubedSettings(GuiScreen par1GuiScreen, GameSettings par2GameSettings)
    {
        this.parentGuiScreen = par1GuiScreen;

        properties = new IvModProperties("Cubed", "Properties for Cubed. Don't change anything if you don't know what you're doing.");
    }

    @Override
    public void initGui()
    {
        StringTranslate translate = StringTranslate.getInstance();
        // Clearing first keeps a repeated initGui from adding duplicate buttons.
        this.buttonList.clear();

        this.buttonList.add(new GuiButton(200, this.width / 2 - 100, this.height / 6 + 168, translate.translateKey("gui.done")));
        
        this.buttonList.add(this.shaderEnabledButton = new GuiButton(101, this.width / 2 - 152, this.height / 6, 150, 20, "Shader enabled"));
        boolean shaderEnabled = this.properties.getBoolean("shaderEnabled", true);
        this.shaderEnabledButton.displayString = shaderEnabled ? "Shader enabled" : "Shader disabled";
        
        this.buttonList.add(this.shader2DEnabledButton = new GuiButton(103, this.width / 2 + 2, this.height / 6, 150, 20, "2D Shader enabled"));
        boolean shader2DEnabled = this.properties.getBoolean("shader2DEnabled", true);
        this.shader2DEnabledButton.displayString = shader2DEnabled ? "2D Shader enabled" : "2D Shader disabled";
        
        int startDynamicLightSources = this.properties.getInteger("dynamicLightsources", 30);
        // The slider position is the stored count over 30, so the default 30 starts at 1.0 and 15
        // starts at 0.5.
        this.buttonList.add(this.dynamicLightsourcesSlider = new GuiSliderFree(102, this.width / 2 - 152, this.height / 6 + 25, 150, 20, "Dynamic Lightsources: " + startDynamicLightSources, (float)startDynamicLightSources/30f));
        // Both light sliders are usable only while the main shader is on; the sun flare slider is
        // not tied to it.
        this.dynamicLightsourcesSlider.enabled = shaderEnabled;
        
        int startLightRange = this.properties.getInteger("maxDynamicLightRange", 25);
        // The range maps over 100, so the default 25 starts the slider at 0.25.
        this.buttonList.add(this.dynamicLightsRangeSlider = new GuiSliderFree(102, this.width / 2 + 2, this.height / 6 + 25, 150, 20, "Dynamic Light Range: " + startLightRange, (float)startLightRange/100f));
        this.dynamicLightsRangeSlider.enabled = shaderEnabled;
        
        float sunFlareIntensity = this.properties.getFloat("sunFlareIntensity", 0.5f);
        // Intensity is halved into the slider, so the default 0.5 starts at 0.25 and a full slider
        // means 2.0.
        this.buttonList.add(this.sunFlareSlider = new GuiSliderFree(102, this.width / 2 - 100, this.height / 6 + 60, 200, 20, String.format("Sun Flare Intensity: %1.2f", sunFlareIntensity), sunFlareIntensity * 0.5f));
    }

    /**
     * Called when the screen is unloaded.
     */
    @Override
    public void onGuiClosed()
    {
        //Update lightsources property
        int newDynamicLightSources = (int)(this.dynamicLightsourcesSlider.sliderValue * 30.0f);
        // The cast truncates, so a slider at 0.49 gives 14 light sources, not 15.
        this.dynamicLightsourcesSlider.displayString = "Dynamic Lightsources: " + newDynamicLightSources;
        this.properties.setInteger("dynamicLightsources", newDynamicLightSources);
        
        //Update lightrange property
        int newLightRange = (int)(this.dynamicLightsRangeSlider.sliderValue * 100.0f);
        this.dynamicLightsRangeSlider.displayString = "Dynamic Light Range: " + newLightRange;
        this.properties.setInteger("maxDynamicLightRange", newLightRange);
        
        //Update sun flare intensity
        float newSunFlareIntensity = this.sunFlareSlider.sliderValue * 2.0f;
        // Doubling undoes the halving in initGui: a slider at 0.25 stores 0.5.
        this.sunFlareSlider.displayString = String.format("Sun Flare Intensity: %1.2f", newSunFlareIntensity);
        this.properties.setFloat("sunFlareIntensity", newSunFlareIntensity);
        // These values are read back from the store that was just written, so ShaderHelper gets
        // both the slider results and any toggles made while the screen was open.
        ShaderHelper.setShaderEnabled(this.properties.getBoolean("shaderEnabled", true));
        ShaderHelper.setShader2DEnabled(this.properties.getBoolean("shader2DEnabled", true));
        ShaderHelper.maxDynamicLightSources = this.properties.getInteger("dynamicLightsources", 25);
        ShaderHelper.maxDynamicLightRange = this.properties.getInteger("maxDynamicLightRange", 25);
        CubedOther.sunFlareIntensity = this.properties.getFloat("sunFlareIntensity", 0.5f);
        
        //Save properties file
        properties.finalize();
    }

    /**
     * Fired when a control is clicked. This is the equivalent of ActionListener.actionPerformed(ActionEvent e).
     */
    @Override
    protected void actionPerformed(GuiButton guiButton)
    {
        // Disabled controls are ignored; slider clicks, all with id 102, match no branch and
        // change nothing here.
        if (!guiButton.enabled)
        {
            return;
        }
        else if (guiButton.id == 101)
        {
            //Shader enabling/disabling
            boolean newShaderEnabled = !properties.getBoolean("shaderEnabled", true);
            // The toggle flips the stored value rather than the button label, so the label and the
            // sliders follow the store.
            this.properties.setBoolean("shaderEnabled", newShaderEnabled);
            this.shaderEnabledButton.displayString = newShaderEnabled ? "Shader enabled" : "Shader disabled";
            this.dynamicLightsourcesSlider.enabled = newShaderEnabled;
            this.dynamicLightsRangeSlider.enabled = newShaderEnabled;
        }
        else if (guiButton.id == 103)
        {
            //2D shader enabling/disabling
            boolean newShaderEnabled = !properties.getBoolean("shader2DEnabled", true);
            this.properties.setBoolean("shader2DEnabled", newShaderEnabled);
            this.shader2DEnabledButton.displayString = newShaderEnabled ? "2D Shader enabled" : "2D Shader disabled";
        }
        else if (guiButton.id == 200)
        {
            mc.displayGuiScreen(this.parentGuiScreen);
        }
    }

    @Override
    public void drawScreen(int par1, int par2, float par3)
    {
        this.drawDefaultBackground();
        this.drawCenteredString(this.fontRenderer, screenTitle, this.width / 2, 20, 16777215);
        super.drawScreen(par1, par2, par3);
    }
}
