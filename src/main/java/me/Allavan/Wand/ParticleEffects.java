/*
 * Each constant wraps one Bukkit particle, and sendToPlayer hands the location, count, offsets and
 * speed to Player.spawnParticle in that method's order, with speed last as its extra value.
 */
package me.Allavan.Wand;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.entity.Player;

/**
 * The wand's particles, each shown to one player alone.
 */
public enum ParticleEffects {
	CLOUD(Particle.CLOUD), FLAME(Particle.FLAME), WITCH_MAGIC(Particle.SPELL_WITCH);

	private final Particle particle;

	ParticleEffects(Particle particle) {
		this.particle = particle;
	}

	public void sendToPlayer(Player player, Location loc, float offsetX, float offsetY, float offsetZ, float speed, int count) {
		player.spawnParticle(particle, loc, count, offsetX, offsetY, offsetZ, speed);
	}
}
