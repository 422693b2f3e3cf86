// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.*;

/**
 * Not cancellable, unlike Bukkit's.
 */
public class PlayerPickupItemEvent extends PlayerEvent {
	private final Item item;
	public PlayerPickupItemEvent(Player player, Item item) { super(player); this.item = item; }
	public Item getItem() { return item; }
}
