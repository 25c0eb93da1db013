package me.rennomex.cubed;

import java.util.List;

import unnamed.CubedBlocks;
import unnamed.TileEntity;
import unnamed.AxisAlignedBB;
import unnamed.EntityMob;

public class TileEntityRelic extends TileEntity {
	public int ticksExisted = 0;
	public int activatedTicks = 0;
	public int raiseTime = 12000;
	public boolean top = false;
	public boolean activated;
	public boolean teleportReady = false;
	public int hits = 0;
	public boolean damaged = false;
	public int hitCooldown = 0;
	
	@Override
	public void h() {
		super.h();
		ticksExisted++;
		if (activated) activatedTicks++;
		if (ticksExisted % 3 == 0 && activated) {
			k.a(l+0.5D, m_2+0.5D, n+0.5D, "fire.fire", 4.0F, 1.0F);
		}
		if (!k.v()) {
			if (ticksExisted % 20 == 0) {
				List entities = k.a(EntityMob.class, AxisAlignedBB.a().a(l - 32, m_2 - 10, n - 32, l + 32, m_2 + 10, n + 32));
				if(entities.size() > 0) 
				for (EntityMob e : (List<EntityMob>)entities) {
					e.aC().a(l, m_2, n, 0.25F);
				}
			}
		}
		if (hits >= 30) {
			damaged = true;
		}
		if (hitCooldown > 0) {
			hitCooldown--;
		}
		if (k.a(l, m_2-1, n) == CubedBlocks.relic.cz && k.a(l, m_2-2, n) == CubedBlocks.relic.cz && k.c(l, m_2+1, n)) {
			top = true;
		} else {
			top = false;
		}
		if (ticksExisted >= raiseTime) {
			raise();
		}
	}
	
	public void raise() {
		if (!damaged) {
			if (k.a(l, m_2-2, n) != CubedBlocks.relic.cz && k.a(l, m_2 + 1, n) != CubedBlocks.relic.cz) {
				k.c(l, m_2, n, CubedBlocks.relic.cz);
				k.c(l, m_2+1, n, CubedBlocks.relic.cz);
			}
		}
	}

}
