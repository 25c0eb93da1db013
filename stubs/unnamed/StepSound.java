// Stand-in for Minecraft 1.5.2's StepSound: the sound names and volume of a block (no sound is played).
package unnamed;

public class StepSound
{
    public final String stepSoundName;
    public final float stepSoundVolume;
    public final float stepSoundPitch;

    public StepSound(String par1Str, float par2, float par3)
    {
        this.stepSoundName = par1Str;
        this.stepSoundVolume = par2;
        this.stepSoundPitch = par3;
    }

    public float getVolume()
    {
        return this.stepSoundVolume;
    }

    public float getPitch()
    {
        return this.stepSoundPitch;
    }

    public String getBreakSound()
    {
        return "dig." + this.stepSoundName;
    }

    public String getStepSound()
    {
        return "step." + this.stepSoundName;
    }

    public String getPlaceSound()
    {
        return getBreakSound();
    }
}
