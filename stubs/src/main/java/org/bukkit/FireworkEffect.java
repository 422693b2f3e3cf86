// Bukkit API stand-in.
package org.bukkit;

import java.util.*;

public final class FireworkEffect {
	public enum Type { BURST }
	private Type type;
	private final List<Color> colors = new ArrayList<>();
	private boolean flicker;
	public static Builder builder() { return new Builder(); }
	@Override
	public String toString() { return type + " " + colors + (flicker ? " flicker" : ""); }
	public static final class Builder {
		private final FireworkEffect effect = new FireworkEffect();
		public Builder with(Type type) { effect.type = type; return this; }
		public Builder withColor(Color color) { effect.colors.add(color); return this; }
		public Builder flicker(boolean flicker) { effect.flicker = flicker; return this; }
		/**
		 * Hands back the builder's own effect; Bukkit builds a new immutable one.
		 */
		public FireworkEffect build() { return effect; }
	}
}
