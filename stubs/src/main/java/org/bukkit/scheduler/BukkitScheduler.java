// Bukkit API stand-in.
package org.bukkit.scheduler;

import java.util.*;

public class BukkitScheduler {
	private final List<BukkitRunnable> tasks = new ArrayList<>();
	private long tick;
	private int lastId;
	int schedule(BukkitRunnable task, long delay) {
		task.next = tick + delay;
		tasks.add(task);
		return ++lastId;
	}
	/**
	 * Time moves only when tick is called, unlike Bukkit's server clock.
	 */
	public void tick() { tick++; runDue(); }
	public void cancelTask(int id) { tasks.removeIf(task -> task.getTaskId() == id); }
	public List<BukkitTask> getPendingTasks() { return new ArrayList<>(tasks); }
	public void runDue() {
		for (BukkitRunnable task : new ArrayList<>(tasks)) {
			if (tasks.contains(task) && task.next <= tick) {
				task.next += task.period;
				task.run();
			}
		}
	}
}
