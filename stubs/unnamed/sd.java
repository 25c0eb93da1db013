// Stand-in for Minecraft 1.5.2's IRangedAttackMob: a mob that shoots at its target (a(target, distance factor)).
package unnamed;

public interface sd
{
    void a(EntityLiving par1EntityLiving, float par2);
}
