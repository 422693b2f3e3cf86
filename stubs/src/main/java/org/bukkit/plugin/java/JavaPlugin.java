// Bukkit API stand-in.
package org.bukkit.plugin.java;

import org.bukkit.*;
import org.bukkit.command.*;

/**
 * Has no plugin loading or config, unlike Bukkit's JavaPlugin.
 */
public abstract class JavaPlugin {
	public Server getServer() { return Bukkit.getServer(); }
	public void onEnable() {
	}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
}
