// Bukkit API stand-in.
package org.bukkit.inventory.meta;

import java.util.*;

import org.bukkit.FireworkEffect;

public class FireworkMeta extends ItemMeta {
	private final List<FireworkEffect> effects = new ArrayList<>();
	public void addEffect(FireworkEffect effect) { effects.add(effect); }
	public void clearEffects() { effects.clear(); }
	/**
	 * The live list; Bukkit's is a copy.
	 */
	public List<FireworkEffect> getEffects() { return effects; }
}
