// Bukkit API stand-in.
package org.bukkit;

public enum Particle { CLOUD, FLAME, SPELL_WITCH }
