// Stand-in for Minecraft 1.5.2's PotionHelper: the mixed colour of potion effects, each weighed by its strength.
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public class PotionHelper
{
    public static int calcPotionLiquidColor(Collection par0Collection)
    {
        float r = 0.0F, g = 0.0F, b = 0.0F, n = 0.0F;
        // A null collection throws here, unlike Minecraft, which returns the default colour for
        // null just as for an empty one.
        for (Iterator iterator = par0Collection.iterator(); iterator.hasNext();)
        {
            PotionEffect effect = (PotionEffect) iterator.next();
            int color = Potion.potionTypes[effect.getPotionID()].getLiquidColor();
            for (int level = 0; level <= effect.getAmplifier(); level++, n++)
            {
                r += (color >> 16 & 255) / 255.0F;
                g += (color >> 8 & 255) / 255.0F;
                b += (color & 255) / 255.0F;
            }
        }
        return n == 0.0F ? 3694022 : (int) (r / n * 255.0F) << 16 | (int) (g / n * 255.0F) << 8 | (int) (b / n * 255.0F);
    }

    public static int a(Collection par0Collection) { return calcPotionLiquidColor(par0Collection); }
}
