// Bukkit API stand-in: explodes with power 4 when the fuse runs out.
package org.bukkit.entity;

public class TNTPrimed extends Entity {
	private int fuseTicks = 80;
	public void setFuseTicks(int fuseTicks) { this.fuseTicks = fuseTicks; }
	@Override
	public void tick() {
		super.tick();
		if (--fuseTicks <= 0) {
			remove();
			getWorld().createExplosion(getLocation(), 4);
		}
	}
}
