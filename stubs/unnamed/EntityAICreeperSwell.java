// Stand-in for Minecraft 1.5.2's EntityAICreeperSwell: a creeper swells while it sees its target within 7 blocks.
package unnamed;

public class EntityAICreeperSwell extends om
{
    private final EntityCreeper swellingCreeper;

    public EntityAICreeperSwell(EntityCreeper par1EntityCreeper)
    {
        this.swellingCreeper = par1EntityCreeper;
        a(1);
    }

    public boolean a()
    {
        EntityLiving target = this.swellingCreeper.getAttackTarget();
        return this.swellingCreeper.o() > 0 || target != null && this.swellingCreeper.getDistanceSqToEntity(target) < 9.0D;
    }

    public void c()
    {
        this.swellingCreeper.getNavigator().clearPathEntity();
    }

    public void e()
    {
        // Rereads the attack target each tick; the game keeps the one taken when the task started.
        EntityLiving target = this.swellingCreeper.getAttackTarget();
        boolean swell = target != null && this.swellingCreeper.getDistanceSqToEntity(target) <= 49.0D && this.swellingCreeper.canSee(target);
        this.swellingCreeper.setCreeperState(swell ? 1 : -1);
    }
}
