// Stand-in for Minecraft 1.5.2's IImageBuffer.
package unnamed;

import java.awt.image.BufferedImage;

public interface ImageBuffer
{
    BufferedImage parseUserSkin(BufferedImage par1BufferedImage);
}
