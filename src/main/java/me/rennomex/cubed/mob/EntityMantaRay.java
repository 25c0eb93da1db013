/*
 * Manta ray variant mob that resets its variations, then sets its texture and a maxAge of 12.
 */
package me.rennomex.cubed.mob;

import unnamed.EntityVariantMob;
import unnamed.World;

/**
 * Entity of a manta ray
 */
public class EntityMantaRay extends EntityVariantMob {

    public EntityMantaRay(World world) {
        super(world);

        resetVariations();

        texture = "/cubed/mobs/mantaray.png";
        maxAge = 12;
    }
}
