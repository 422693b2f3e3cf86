/*
 * Bukkit plugin that, once enabled, registers PlayerListener and answers the "Dark" command by
 * giving an operator player a blaze rod with a gold "Magic Wand" display name, which the listener
 * recognizes.
 */
package me.Allavan.Wand;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	/**
	 * Built with this plugin instance so the listener can schedule its tasks against it.
	 */
	private PlayerListener playerListener = new PlayerListener(this);
	Random random = new Random();

	
	   public void onEnable() {
		   PluginManager pm = Bukkit.getPluginManager();
		   pm.registerEvents(playerListener, this);
		   }
	   
	    public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
	    {
	    	if(label.equalsIgnoreCase("Dark")) {

        if (sender instanceof Player) {
        	// Players who are not operators get neither an item nor a message.
        	if (sender.isOp()) {
	        Player player = (Player)sender;
	        Inventory inv = player.getInventory();
	        ItemStack dark = new ItemStack(Material.BLAZE_ROD);
			ItemMeta im = dark.getItemMeta();
			// The gold color code is part of the name the listener compares with equals, so both
			// must change together.
			im.setDisplayName(ChatColor.GOLD + "Magic Wand");
			dark.setItemMeta(im);
			inv.addItem(dark);
	        player.sendMessage(ChatColor.GOLD + "Je hebt een Magic Wand Gekregen!");
				}
				}else {
	    			sender.sendMessage(ChatColor.RED + "Je moet een speler zijn om deze command uit te voeren!");
	    		}
        
        
	    	}
        return true;	
	    }
		
}
