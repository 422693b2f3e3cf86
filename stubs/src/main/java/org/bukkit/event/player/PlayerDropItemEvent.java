// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.*;

/**
 * Not cancellable, unlike Bukkit's.
 */
public class PlayerDropItemEvent extends PlayerEvent {
	private final Item drop;
	public PlayerDropItemEvent(Player player, Item drop) { super(player); this.drop = drop; }
	public Item getItemDrop() { return drop; }
}
