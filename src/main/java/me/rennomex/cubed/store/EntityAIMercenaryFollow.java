/*
 * An AI task that keeps a mercenary follower near its owner. a() starts the task only when an
 * owner exists and npc.e to it is at least minDist squared, and it stores that owner for the other
 * methods. c() saves the aC().a() flag and sets it to false, and d() restores it. While b() holds,
 * e() faces the owner and retries the path every 10 calls. When pathing fails far from the owner,
 * the follower jumps to a cell on a ring around the owner.
 */
package me.rennomex.cubed.store;

import unnamed.World;
import unnamed.MathHelper;
import unnamed.EntityLiving;
import unnamed.om;
import unnamed.px;

public class EntityAIMercenaryFollow extends om
{
	
    private EntityNPCMercenaryFollower npc;
    private EntityLiving owner;
    World theWorld;
    private float moveSpeed;
    private px petPathfinder;
    private int pathTimer;
    float maxDist;
    float minDist;
    private boolean avoidedWater;

    public EntityAIMercenaryFollow(EntityNPCMercenaryFollower follower, float par2, float par3, float par4)
    {
        npc = follower;
        theWorld = follower.worldObj;
        moveSpeed = par2;
        petPathfinder = follower.aC();
        minDist = par3;
        maxDist = par4;
        a(3);
    }


    @Override
    public boolean a()
    {
        EntityLiving currentOwner = npc.getOwner();

        if (currentOwner == null)
        {
            return false;
        }
        else if (npc.e(currentOwner) < (double)(minDist * minDist))
        {
            return false;
        }
        else
        {
            owner = currentOwner;
            return true;
        }
    }


    @Override
    public boolean b()
    {
        // Continues only while petPathfinder.f() is false and the owner is still beyond maxDist
        // squared; it relies on owner having been set by a().
        return !petPathfinder.f() && npc.e(owner) > (double)(maxDist * maxDist);
    }


    @Override
    public void c()
    {
        pathTimer = 0;
        // Saved here so that d() can put the flag back after the task forces it to false.
        avoidedWater = npc.aC().a();
        npc.aC().a(false);
    }


    @Override
    public void d()
    {
        owner = null;
        petPathfinder.g();
        npc.aC().a(avoidedWater);
    }

    @Override
    public void e()
    {
        npc.az().a(owner, 10.0F, (float)npc.bs());

        // c() resets pathTimer to 0, so the first e() call after a start paths at once; after
        // that, pathing happens every 10th call.
        if (--pathTimer <= 0)
        {
            pathTimer = 10;

            // 144 is 12 squared, so a jump is tried only when the path attempt fails and npc.e is
            // at least 144.
            if (!petPathfinder.a(owner, moveSpeed) && npc.e(owner) >= 144D)
            {
                int baseX = MathHelper.c(owner.posX) - 2;
                int baseZ = MathHelper.c(owner.posZ) - 2;
                int baseY = MathHelper.c(owner.boundingBox.minY);

                // Teleport onto the first free spot of the ring around the owner
                for (int offsetX = 0; offsetX <= 4; ++offsetX)
                {
                    for (int offsetZ = 0; offsetZ <= 4; ++offsetZ)
                    {
                        // Offsets run from 0 to 4 on each axis; the first clause skips the inner
                        // 3x3 (offsets 1 to 3), leaving the 16 border cells of the 5x5 square.
                        if ((offsetX < 1 || offsetZ < 1 || offsetX > 3 || offsetZ > 3) && theWorld.w(baseX + offsetX, baseY - 1, baseZ + offsetZ) && !theWorld.u(baseX + offsetX, baseY, baseZ + offsetZ) && !theWorld.u(baseX + offsetX, baseY + 1, baseZ + offsetZ))
                        {
                            // Adding 0.5 places the follower at the centre of the chosen cell,
                            // keeping its current rotation.
                            npc.b((double)((float)(baseX + offsetX) + 0.5F), (double)baseY, (double)((float)(baseZ + offsetZ) + 0.5F), npc.rotationYaw, npc.rotationPitch);
                            petPathfinder.g();
                            // Stops at the first fitting cell; if none fits, the follower stays
                            // where it is until the next attempt.
                            return;
                        }
                    }
                }
            }
        }
    }
}
