// Bukkit API stand-in: gone once it reaches the ground.
package org.bukkit.entity;

public class SmallFireball extends Entity {
	@Override
	public void tick() {
		super.tick();
		if (getLocation().getY() <= 0) remove();
	}
}
