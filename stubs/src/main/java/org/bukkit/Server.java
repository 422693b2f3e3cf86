// Bukkit API and Minecraft server stand-in: loads the plugin and plays console lines.
package org.bukkit;

import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
	/** What players and the console see. */
	public final List<String> seen = new ArrayList<>();
	private final World world = new World();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	final PluginManager pluginManager = new PluginManager();
	final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<String, Object> commands;
	private final JavaPlugin plugin;
	private final CommandSender console = new CommandSender() {
		public boolean isOp() { return true; }
		public void sendMessage(String message) { show("[console] " + message); }
	};
	public Server() throws ReflectiveOperationException {
		Bukkit.server = this;
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		commands = (Map<String, Object>) yml.get("commands");
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.onEnable();
	}
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		for (Scanner in = new Scanner(System.in); in.hasNextLine(); server.seen.clear()) {
			server.play(in.nextLine());
			server.seen.forEach(System.out::println);
		}
	}
	public void show(String line) { seen.add(line); }
	public BukkitScheduler getScheduler() { return scheduler; }
	public Player getPlayer(String name) { return players.get(name); }
	public void play(String line) {
		String[] w = line.trim().split("\\s+");
		Player player = players.get(w[0]);
		if (w[0].equals("join")) { // players stand at the origin
			players.put(w[1], world.add(new Player(w[1], line.endsWith(" op")), new Location(world, 0, 0, 0, 0, 0)));
		} else if (w[0].equals("tick")) {
			for (int i = Integer.parseInt(w[1]); i > 0; i--) {
				scheduler.tick();
				world.tick();
			}
		} else if (w[1].startsWith("/")) {
			CommandSender sender = w[0].equals("console") ? console : player;
			String label = w[1].substring(1);
			if (commands.keySet().stream().anyMatch(label::equalsIgnoreCase)) {
				// The bare Command carries no name, and onCommand's result is ignored, whereas
				// Bukkit sends the command's usage text when it returns false.
				plugin.onCommand(sender, new Command(), label, Arrays.copyOfRange(w, 2, w.length));
			} else {
				sender.sendMessage("Unknown command.");
			}
		} else {
			act(player, w);
		}
		scheduler.runDue(); // the rest of this tick
	}
	private void act(Player player, String[] w) {
		Inventory inventory = player.getInventory();
		int held = inventory.getHeldItemSlot();
		switch (w[1]) {
		case "look":
			player.teleport(new Location(world, 0, 0, 0, Float.parseFloat(w[2]), Float.parseFloat(w[3])));
			break;
		case "left":
		case "right":
			pluginManager.callEvent(new PlayerInteractEvent(player, Action.valueOf(w[1].toUpperCase() + "_CLICK_AIR")));
			break;
		case "slot":
			pluginManager.callEvent(new PlayerItemHeldEvent(player, held, Integer.parseInt(w[2])));
			inventory.setHeldItemSlot(Integer.parseInt(w[2]));
			break;
		case "drop":
			ItemStack stack = inventory.getItem(held);
			inventory.setItem(held, null);
			if (stack != null) pluginManager.callEvent(new PlayerDropItemEvent(player, world.add(new Item(stack), player.getLocation())));
			break;
		case "pickup":
			// Takes the first item entity in the world, however far off, while Minecraft picks up
			// only nearby items.
			for (Entity item : world.getEntities()) {
				if (item instanceof Item) {
					pluginManager.callEvent(new PlayerPickupItemEvent(player, (Item) item));
					inventory.addItem(((Item) item).getItemStack());
					item.remove();
					return;
				}
			}
		}
	}
}
