// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

/**
 * A class here with a fixed stack, unlike Bukkit's interface.
 */
public class Item extends Entity {
	private final ItemStack stack;
	public Item(ItemStack stack) { this.stack = stack; }
	public ItemStack getItemStack() { return stack; }
}
