// Bukkit API stand-in.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

/**
 * The server comes from a package-visible field, while Bukkit's class sets it through setServer.
 */
public final class Bukkit {
	static Server server;
	public static Server getServer() { return server; }
	public static PluginManager getPluginManager() { return server.pluginManager; }
	public static Collection<? extends Player> getOnlinePlayers() { return server.players.values(); }
}
