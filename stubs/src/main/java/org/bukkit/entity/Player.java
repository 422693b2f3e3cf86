// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;
import org.bukkit.util.Vector;

public class Player extends Entity implements CommandSender {
	private final String name;
	private final boolean op;
	private final Inventory inventory = new Inventory();
	public Player(String name, boolean op) {
		this.name = name;
		this.op = op;
	}
	public String getName() { return name; }
	public boolean isOp() { return op; }
	public Inventory getInventory() { return inventory; }
	public ItemStack getItemInHand() {
		ItemStack held = inventory.getItem(inventory.getHeldItemSlot());
		return held == null ? new ItemStack(Material.AIR) : held;
	}
	public Location getEyeLocation() { return getLocation().add(new Vector(0, 1.62, 0)); }
	public <T extends Entity> T launchProjectile(Class<T> type) {
		T projectile = getWorld().spawn(getEyeLocation(), type);
		projectile.setVelocity(getLocation().getDirection());
		return projectile;
	}
	public void sendMessage(String message) { Bukkit.getServer().show("[" + name + "] " + message); }
	/**
	 * Offsets and extra are ignored here; Bukkit uses them to spread and speed the particles.
	 */
	public void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY, double offsetZ, double extra) {
		Bukkit.getServer().show(name + " sees " + count + " " + particle + " at " + location);
	}
}
