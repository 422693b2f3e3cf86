// Bukkit API stand-in: valid while in its world, moves by its velocity each tick.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.util.Vector;

public class Entity {
	private Location location;
	private Vector velocity = new Vector(0, 0, 0);
	public World getWorld() { return location.getWorld(); }
	public Location getLocation() { return location; }
	public boolean isValid() { return getWorld().getEntities().contains(this); }
	public void setVelocity(Vector velocity) { this.velocity = velocity; }
	/** Nothing burns in this world. */
	public void setFireTicks(int ticks) {
	}
	public boolean teleport(Location location) { this.location = location; return true; }
	public void remove() { getWorld().getEntities().remove(this); }
	public void tick() { location = location.add(velocity); }
}
