// Stand-in for Minecraft 1.5.2's SoundManager. There is no sound here.
package unnamed;

public class SoundManager
{
    public void playSound(String par1Str, float par2, float par3, float par4, float par5, float par6) {}

    public void update() {}
}
