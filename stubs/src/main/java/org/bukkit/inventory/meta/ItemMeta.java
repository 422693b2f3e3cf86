// Bukkit API stand-in.
package org.bukkit.inventory.meta;

/**
 * A plain class here, while Bukkit's ItemMeta is an interface.
 */
public class ItemMeta {
	private String displayName;
	public boolean hasDisplayName() { return displayName != null; }
	public String getDisplayName() { return displayName; }
	public void setDisplayName(String name) { displayName = name; }
}
