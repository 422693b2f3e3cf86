// Bukkit API stand-in: a flat world, ground at y = 0.
package org.bukkit;

import java.util.*;

import org.bukkit.entity.*;

public class World {
	private final List<Entity> entities = new ArrayList<>();
	public List<Entity> getEntities() { return entities; }
	public <T extends Entity> T add(T entity, Location location) {
		entity.teleport(location);
		entities.add(entity);
		return entity;
	}
	public <T extends Entity> T spawn(Location location, Class<T> type) {
		try {
			return add(type.getDeclaredConstructor().newInstance(), location);
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(e);
		}
	}
	/** PRIMED_TNT is the only type here. */
	public Entity spawnEntity(Location location, EntityType type) { return spawn(location, TNTPrimed.class); }
	/**
	 * Only reports the explosion; unlike Bukkit, nothing is damaged or removed.
	 */
	public boolean createExplosion(Location location, float power) { Bukkit.getServer().show("explosion of power " + power + " at " + location); return true; }
	public void tick() { new ArrayList<>(entities).stream().filter(Entity::isValid).forEach(Entity::tick); }
}
