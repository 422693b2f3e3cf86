/*
 * Spawns a firework entity at the location, swaps its meta's effects for the single given one,
 * stores the meta back and detonates it on the spot.
 */
package me.Allavan.Wand;

import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Firework;
import org.bukkit.inventory.meta.FireworkMeta;

/**
 * Shows a firework effect at a location at once.
 */
public class FireworkEffectPlayer {

	public void playFirework(World world, Location loc, FireworkEffect effect) {
		Firework firework = world.spawn(loc, Firework.class);
		FireworkMeta meta = firework.getFireworkMeta();
		meta.clearEffects();
		meta.addEffect(effect);
		firework.setFireworkMeta(meta);
		firework.detonate();
	}
}
