/*
 * Drives the plugin through the stub server by playing console lines, then checks what players and
 * the console were shown and how many scheduler tasks stay pending. Every test starts from the
 * constructor's state: Alice, an op, holds the wand in slot 0, Bob has none, and both stand at the
 * origin.
 */
package me.Allavan.Wand;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

/** Plays console lines on the stand-in server. */
public class WandTest {
	private final Server server;

	public WandTest() throws Exception {
		server = new Server();
		play("join Alice op", "join Bob", "Alice /dark");
	}

	private List<String> play(String... lines) {
		// Clears the log first and returns the live list, so a result holds just this call's lines
		// until the next play.
		server.seen.clear();
		for (String line : lines) server.play(line);
		return server.seen;
	}

	private int pending() { return server.getScheduler().getPendingTasks().size(); }

	/**
	 * Each particle gives one line per online player, Alice before Bob, since both are shown each
	 * burst at the origin.
	 */
	private static List<String> all(String... particles) {
		List<String> lines = new ArrayList<>();
		for (String particle : particles) {
			for (String who : asList("Alice", "Bob")) lines.add(who + " sees 60 " + particle + " at 0.0, 0.0, 0.0");
		}
		return lines;
	}

	@Test
	public void darkGivesOnlyOpsTheWand() {
		assertEquals(asList("[Alice] " + ChatColor.GOLD + "Je hebt een Magic Wand Gekregen!", "[console] " + ChatColor.RED + "Je moet een speler zijn om deze command uit te voeren!"),
				play("Alice /DARK", "Bob /dark", "console /dark"));
		// The constructor's wand took slot 0, so the second one went to slot 1.
		assertEquals(ChatColor.GOLD + "Magic Wand", server.getPlayer("Alice").getInventory().getItem(1).getItemMeta().getDisplayName());
		assertNull(server.getPlayer("Bob").getInventory().getItem(0));
	}

	@Test
	public void leftClickFiresFireballThatScattersTnt() {
		List<String> seen = play("Alice look 0 60", "Alice left", "tick 30");
		// Pitch 60 gives a velocity of (0, -0.87, 0.5) from the eye at y 1.62, so the fireball
		// drops below y 0 on its second tick, at z 1.0.
		assertEquals("explosion of power 10.0 at 0.0, -0.1, 1.0", seen.get(1));
		assertEquals(11, seen.stream().filter(line -> line.startsWith("firework BURST [ORANGE, BLACK] flicker at")).count());
		assertEquals(10, seen.stream().filter(line -> line.startsWith("explosion of power 4.0")).count());
		assertEquals(0, pending());
		server.getPlayer("Bob").getInventory().setItem(0, new ItemStack(Material.BLAZE_ROD));
		// A plain blaze rod or an empty hand does nothing.
		assertEquals(asList(), play("Bob left", "Bob slot 1", "Bob left", "tick 30"));
	}

	@Test
	public void rightClickThrowsTntAtSpeedFive() {
		play("Alice look 90 0", "Alice right");
		// Yaw 90 faces -x: 80 fuse ticks at 5 blocks a tick carry the TNT from the eye at y 1.62
		// to x -400.
		assertEquals(asList("explosion of power 4.0 at -400.0, 1.6, 0.0"), play("tick 80"));
	}

	@Test
	public void selectingTheWandStartsFlamesAndLeavingCancelsThem() {
		assertEquals(all("CLOUD", "CLOUD", "FLAME"), play("Alice slot 1", "Alice slot 0"));
		assertEquals(all("CLOUD"), play("Alice slot 1"));
		assertEquals(0, pending());
	}

	@Test
	public void droppingTheWandCancelsItsTaskAndPickingItUpStartsOne() {
		play("Alice slot 1", "Alice slot 0");
		assertEquals(all("CLOUD"), play("Alice drop"));
		assertEquals(0, pending());
		play("Alice /dark", "Alice drop");
		server.getPlayer("Alice").getInventory().setItem(0, new ItemStack(Material.BLAZE_ROD));
		assertEquals(all("CLOUD", "SPELL_WITCH", "SPELL_WITCH"), play("Alice pickup", "tick 15"));
		// With a trail stored, none of these starts another.
		assertEquals(asList(), play("Alice pickup", "Alice drop", "Alice slot 1"));
		assertEquals(1, pending());
	}
}
