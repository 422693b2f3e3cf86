// Bukkit API stand-in: runs every period ticks until cancelled.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable, BukkitTask {
	private int id;
	long next, period;
	/**
	 * No check for an earlier schedule, which Bukkit rejects.
	 */
	public BukkitTask runTaskTimer(JavaPlugin plugin, long delay, long period) {
		this.period = period;
		id = Bukkit.getServer().getScheduler().schedule(this, delay);
		return this;
	}
	public int getTaskId() { return id; }
	public void cancel() { Bukkit.getServer().getScheduler().cancelTask(id); }
}
