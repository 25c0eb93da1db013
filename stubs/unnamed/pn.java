// Stand-in for Minecraft 1.5.2's EntityAITempt: a creature follows the nearest player within 10 blocks who holds its
// favourite item, and waits a little after giving up.
package unnamed;

public class pn extends om
{
    private final EntityLiving temptedEntity;
    private final float speed;
    private final int breedingFood;
    private EntityPlayer temptingPlayer;
    private int delayTemptCounter;

    /**
     * In this stub par4 is ignored and avoidsWater is never touched; Minecraft's EntityAITempt
     * uses par4 to stop the temptation when the player moves or turns quickly.
     */
    public pn(EntityLiving par1EntityLiving, float par2, int par3, boolean par4)
    {
        this.temptedEntity = par1EntityLiving;
        this.speed = par2;
        this.breedingFood = par3;
        a(3);
    }

    public boolean a()
    {
        if (this.delayTemptCounter > 0)
        {
            this.delayTemptCounter--;
            return false;
        }
        this.temptingPlayer = this.temptedEntity.worldObj.getClosestPlayerToEntity(this.temptedEntity, 10.0D);
        ItemStack held = this.temptingPlayer == null ? null : this.temptingPlayer.getCurrentEquippedItem();
        return held != null && held.itemID == this.breedingFood;
    }

    public void d()
    {
        this.temptingPlayer = null;
        this.temptedEntity.getNavigator().clearPathEntity();
        this.delayTemptCounter = 100;
    }

    public void e()
    {
        this.temptedEntity.getLookHelper().setLookPositionWithEntity(this.temptingPlayer, 30.0F, this.temptedEntity.getVerticalFaceSpeed());
        if (this.temptedEntity.getDistanceSqToEntity(this.temptingPlayer) < 6.25D)
        {
            this.temptedEntity.getNavigator().clearPathEntity();
        }
        else
        {
            this.temptedEntity.getNavigator().tryMoveToEntityLiving(this.temptingPlayer, this.speed);
        }
    }
}
