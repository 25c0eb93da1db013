// Stand-in for Minecraft 1.5.2's EntityAIHurtByTarget: a living entity goes for whoever hurt it last and, if it calls
// for help, so do the idle ones of its kind within range.
package unnamed;

import java.util.Iterator;

public class EntityAIHurtByTarget extends EntityAITarget
{
    private final boolean callHelp;

    public EntityAIHurtByTarget(EntityLiving par1EntityLiving, boolean par2)
    {
        super(par1EntityLiving, 16.0F, false);
        this.callHelp = par2;
        a(1);
    }

    public boolean a()
    {
        return isSuitableTarget(this.taskOwner.getAITarget());
    }

    public void c()
    {
        this.taskOwner.setAttackTarget(this.taskOwner.getAITarget());
        if (this.callHelp)
        {
            for (Iterator iterator = this.taskOwner.worldObj.getEntitiesWithinAABB(this.taskOwner.getClass(),
                this.taskOwner.boundingBox.expand(this.targetDistance, 4.0D, this.targetDistance)).iterator(); iterator.hasNext();)
            {
                EntityLiving helper = (EntityLiving) iterator.next();
                if (helper != this.taskOwner && helper.getAttackTarget() == null)
                {
                    helper.setAttackTarget(this.taskOwner.getAITarget());
                }
            }
        }
        super.c();
    }
}
