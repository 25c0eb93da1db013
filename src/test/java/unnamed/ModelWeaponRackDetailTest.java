/*
 * Builds the cobweb rack model and checks its texture width, its three parts, and the second
 * part's pose, texture height, mirroring and first box.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ModelWeaponRackDetailTest
{
    @Test
    public void theCobwebModelBuildsItsThreeParts()
    {
        ModelWeaponRackDetailCobweb model = new ModelWeaponRackDetailCobweb();
        assertEquals(32, model.textureWidth);
        assertEquals(3, model.boxList.size());

        ModelPart cobweb2 = (ModelPart) model.boxList.get(1);
        assertEquals(9F, cobweb2.rotationPointY, 0F);
        assertEquals(-0.2230717F, cobweb2.rotateAngleX, 0F);
        assertEquals(32F, cobweb2.textureHeight, 0F);
        assertTrue(cobweb2.mirror);
        // The box is 4 wide in x and 0 high in y, a flat plate.
        ModelBox box = (ModelBox) cobweb2.cubeList.get(0);
        assertEquals(4F, box.posX2 - box.posX1, 0F);
        assertEquals(0F, box.posY2 - box.posY1, 0F);
    }
}
