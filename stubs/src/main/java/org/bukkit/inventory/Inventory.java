// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {
	private final ItemStack[] slots = new ItemStack[36];
	private int heldSlot;
	public void addItem(ItemStack stack) {
		int free = Arrays.asList(slots).indexOf(null);
		// A full inventory loses the stack; Bukkit returns the leftovers.
		if (free >= 0) slots[free] = stack;
	}
	public ItemStack getItem(int slot) { return slots[slot]; }
	public void setItem(int slot, ItemStack stack) { slots[slot] = stack; }
	public int getHeldItemSlot() { return heldSlot; }
	public void setHeldItemSlot(int slot) { heldSlot = slot; }
}
