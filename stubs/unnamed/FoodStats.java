// Stand-in for Minecraft 1.5.2's FoodStats: the player's food level (0 to 20) and saturation.
package unnamed;

/**
 * Unlike Minecraft's, it keeps no exhaustion, so food only falls through setFoodLevel.
 */
public class FoodStats
{
    private int foodLevel = 20;
    private float foodSaturationLevel = 5.0F;

    public void addStats(int par1, float par2)
    {
        this.foodLevel = Math.min(par1 + this.foodLevel, 20);
        this.foodSaturationLevel = Math.min(this.foodSaturationLevel + par1 * par2 * 2.0F, this.foodLevel);
    }

    public int getFoodLevel()
    {
        return this.foodLevel;
    }

    public void setFoodLevel(int par1)
    {
        this.foodLevel = par1;
    }

    public float getSaturationLevel()
    {
        return this.foodSaturationLevel;
    }

    public boolean needFood()
    {
        return this.foodLevel < 20;
    }
}
