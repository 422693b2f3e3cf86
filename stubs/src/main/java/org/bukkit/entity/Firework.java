// Bukkit API stand-in: shows its effects when detonated.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.inventory.meta.FireworkMeta;

public class Firework extends Entity {
	private FireworkMeta meta = new FireworkMeta();
	public FireworkMeta getFireworkMeta() { return meta; }
	public void setFireworkMeta(FireworkMeta meta) { this.meta = meta; }
	/**
	 * Bursts at once; Bukkit's firework bursts on its next tick.
	 */
	public void detonate() {
		for (FireworkEffect effect : meta.getEffects()) {
			Bukkit.getServer().show("firework " + effect + " at " + getLocation());
		}
		remove();
	}
}
