/*
 * An AI task that applies only while canMove() is false, G() is false and the NPC is on the
 * ground; on start it calls g() on aC() and a(null).
 */
package me.rennomex.cubed.store;

import me.rennomex.cubed.mob.EntityNPC;

import unnamed.aji;
import unnamed.om;

public class EntityAIStandStill extends om
{

    private EntityNPC theEntity;

    public EntityAIStandStill(EntityNPC npc)
    {
        theEntity = npc;
        a(5);
    }


    @Override
    public boolean a()
    {
    	if(theEntity.canMove()) return false;
        if (!theEntity.G() && theEntity.onGround)
        {
            if(theEntity.canMove()) return false;
            return true;
        }
        else
        {
            return false;
        }
    }

    @Override
    public void c()
    {
        theEntity.aC().g();
        theEntity.a((aji) null);
    }

}
