// Bukkit API stand-in.
package org.bukkit;

import java.util.Locale;

import org.bukkit.util.Vector;

public class Location {
	private final World world;
	private final double x, y, z;
	private final float yaw, pitch;
	public Location(World world, double x, double y, double z, float yaw, float pitch) {
		this.world = world;
		this.x = x; this.y = y; this.z = z;
		this.yaw = yaw; this.pitch = pitch;
	}
	public World getWorld() { return world; }
	public double getY() { return y; }
	/** Yaw 0 faces +z, 90 faces -x; pitch 90 faces down. */
	public Vector getDirection() {
		double yawRad = Math.toRadians(yaw), pitchRad = Math.toRadians(pitch);
		return new Vector(-Math.sin(yawRad) * Math.cos(pitchRad), -Math.sin(pitchRad), Math.cos(yawRad) * Math.cos(pitchRad));
	}
	/**
	 * Returns a new Location; Bukkit's add changes this one and returns it.
	 */
	public Location add(Vector v) { return new Location(world, x + v.getX(), y + v.getY(), z + v.getZ(), yaw, pitch); }
	@Override
	public String toString() { return String.format(Locale.ROOT, "%.1f, %.1f, %.1f", x, y, z); }
}
