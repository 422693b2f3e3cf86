package me.Allavan.Wand;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.junit.Test;

/** Plays console lines on the stand-in server. */
public class WandTest {
	private final Server server;

	public WandTest() throws Exception {
		server = new Server();
		play("join Alice op", "join Bob", "Alice /dark");
	}

	private List<String> play(String... lines) {
		server.seen.clear();
		for (String line : lines) server.play(line);
		return server.seen;
	}

	@Test
	public void darkGivesOnlyOpsTheWand() {
		assertEquals(asList("[Alice] " + ChatColor.GOLD + "Je hebt een Magic Wand Gekregen!", "[console] " + ChatColor.RED + "Je moet een speler zijn om deze command uit te voeren!"),
				play("Alice /DARK", "Bob /dark", "console /dark"));
		assertEquals(ChatColor.GOLD + "Magic Wand", server.getPlayer("Alice").getInventory().getItem(1).getItemMeta().getDisplayName());
		assertNull(server.getPlayer("Bob").getInventory().getItem(0));
	}
}
