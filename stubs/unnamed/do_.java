// Stand-in for Minecraft 1.5.2's Packet60Explosion (obfuscated do): an explosion for the clients, with the push the
// player it goes to got.
package unnamed;

import java.util.List;

public class do_ extends Packet
{
    public final double explosionX;
    public final double explosionY;
    public final double explosionZ;
    public final float explosionSize;
    public final List chunkPositionRecords;
    public final Vec3 playerVelocity;

    public do_(double par1, double par3, double par5, float par7, List par8List, Vec3 par9Vec3)
    {
        this.explosionX = par1;
        this.explosionY = par3;
        this.explosionZ = par5;
        this.explosionSize = par7;
        this.chunkPositionRecords = par8List;
        this.playerVelocity = par9Vec3;
    }
}
