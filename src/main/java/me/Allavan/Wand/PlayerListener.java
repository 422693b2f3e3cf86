/*
 * Reacts to player events around an item whose display name is the gold "Magic Wand". Left-click
 * launches a small fireball that a repeating task follows with firework bursts, then explodes and
 * scatters burning TNT once the fireball stops being valid. Right-click throws one primed TNT
 * along the look direction. Switching hotbar slots, dropping and picking up the wand start or
 * cancel per-player particle trail tasks, whose scheduler ids live in taskIds so each player name
 * has at most one stored trail to cancel later.
 */
package me.Allavan.Wand;

import java.util.HashMap;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.entity.SmallFireball;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemHeldEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

public class PlayerListener implements Listener{

	private Main plugin;
	Random random = new Random();
	FireworkEffectPlayer fplayer = new FireworkEffectPlayer();
	/**
	 * Player name to task id of that player's running trail; a present key means a trail is
	 * active, and scroll-away and drop remove it after cancelling.
	 */
	HashMap<String, Integer> taskIds = new HashMap<String, Integer>();
	
	public PlayerListener(Main instance) {
	plugin = instance;
	} 


	

	@EventHandler
	public void onPlayerClick(PlayerInteractEvent event) {
		
		Action action = event.getAction();
		final Player player = event.getPlayer();
		
		
		// Physical actions such as pressure plates match neither branch and are ignored.
		if (action.equals(Action.LEFT_CLICK_AIR) || action.equals(Action.LEFT_CLICK_BLOCK))
		{
			if (player.getItemInHand().getType().equals(Material.BLAZE_ROD)){
				// Checking hasDisplayName first keeps getDisplayName from being compared on an
				// unnamed rod.
				if ( player.getItemInHand().getItemMeta().hasDisplayName())
					{
						if (player.getItemInHand().getItemMeta().getDisplayName().equals(ChatColor.GOLD + "Magic Wand")) {
							
							final SmallFireball fireball = player.launchProjectile(SmallFireball.class);

							// Runs every 3 ticks from launch: while the fireball exists it only
							// draws a burst and returns; on the first run after it becomes invalid
							// it explodes, spawns the TNT and cancels itself, so impact handling
							// happens once.
							BukkitRunnable fireballTask = new BukkitRunnable(){
								
								public void run() {

									if (fireball.isValid()) {
										
										try
										{
											fplayer.playFirework(fireball.getWorld(), fireball.getLocation(), FireworkEffect.builder().with(FireworkEffect.Type.BURST).withColor(Color.ORANGE).withColor(Color.BLACK).flicker(true).build());
										}
										catch (IllegalArgumentException e)
										{
											e.printStackTrace();
										}
										catch (Exception e)
										{
											e.printStackTrace();
										}
										return;
									}
								// Uses the last location the fireball had, so the blast lands
								// where it hit.
								fireball.getWorld().createExplosion(fireball.getLocation(), 10);
								
								for (int i = 0; i < 10; i++)
								{
									// Spawned in the player's world at the impact point, ten times
									// per impact.
									final TNTPrimed tnt = (TNTPrimed)player.getWorld().spawnEntity(fireball.getLocation(), EntityType.PRIMED_TNT);
									tnt.setFireTicks(Integer.MAX_VALUE);
									// x and z fall in [-0.5, 0.5) and y in [0.1, 1.1), so y is
									// always positive and normalize never sees a zero vector; the
									// result is scaled by [0.4, 1.4). Example: draws 0.5, 0.5, 0.5
									// give (0, 0.6, 0), normalized (0, 1, 0), times 0.9, a
									// straight upward throw.
									tnt.setVelocity(new Vector(random.nextDouble() - 0.5, random.nextDouble() + 0.1, random.nextDouble() - 0.5).normalize().multiply(random.nextDouble() + 0.4));
									// A 10-tick fuse matches the trail period below, so each trail
									// gets only a few runs before its TNT explodes.
									tnt.setFuseTicks(10);
									
									BukkitRunnable trail = new BukkitRunnable(){
										
										public void run(){
											
											// Without this check the 10-tick timer would keep
											// running after the TNT is gone.
											if (tnt.isValid() == false)
											{
												this.cancel();
												return;
											}
											try
											{
												fplayer.playFirework(tnt.getWorld(), tnt.getLocation(), FireworkEffect.builder().with(FireworkEffect.Type.BURST).withColor(Color.ORANGE).withColor(Color.BLACK).flicker(true).build());
											}
											catch (IllegalArgumentException e)
											{
												e.printStackTrace();
											}
											catch (Exception e)
											{
												e.printStackTrace();
											}
										}
									};
									
									trail.runTaskTimer(plugin, 0L, 10L);
								}
								
								this.cancel();
							}};
							
							fireballTask.runTaskTimer(plugin, 0L, 3L);
						
						}
					}
			}
		}else if( action.equals(Action.RIGHT_CLICK_AIR) || action.equals(Action.RIGHT_CLICK_BLOCK)){
			if (player.getItemInHand().getType().equals(Material.BLAZE_ROD)){
				if ( player.getItemInHand().getItemMeta().hasDisplayName()){
					if (player.getItemInHand().getItemMeta().getDisplayName().equals(ChatColor.GOLD + "Magic Wand")) {
						
						// Default fuse; only the velocity is set.
						final TNTPrimed tnt = (TNTPrimed)player.getWorld().spawnEntity(player.getEyeLocation(), EntityType.PRIMED_TNT);
						// Normalizing before the multiply gives speed 5 along the look direction.
						tnt.setVelocity(player.getLocation().getDirection().normalize().multiply(5));
					}
					}
		}
		}

	}
	
	@EventHandler
	public void onPlayerScroll(PlayerItemHeldEvent event){
		
		Player player = event.getPlayer();
		int pslot = event.getPreviousSlot();
		int nslot = event.getNewSlot();
			
			// Only the display name is checked here, not the material, and a null slot is skipped
			// before reading its meta.
			if (player.getInventory().getItem(nslot) != null){
				if (player.getInventory().getItem(nslot).getItemMeta().hasDisplayName()) {
					if (player.getInventory().getItem(nslot).getItemMeta().getDisplayName().equals(ChatColor.GOLD + "Magic Wand")) {
						
							// Guards against a second trail for the same name, whose id would
							// overwrite the first and leave it uncancellable.
							if (!taskIds.containsKey(player.getName())) {
								
								for (Player p: Bukkit.getOnlinePlayers())
								{
									try
									{
										ParticleEffects.CLOUD.sendToPlayer(p, player.getLocation(), 1.0F, 1.0F, 1.0F, 1.0F, 60);
									}
									catch (Exception e)
									{
										e.printStackTrace();
									}
								}
								
								BukkitRunnable trail = new BukkitRunnable(){

									public void run(){
									
										if (player.isValid() == false) {
											this.cancel();
										}
										for (Player p: Bukkit.getOnlinePlayers())
										{
											try
											{
												ParticleEffects.FLAME.sendToPlayer(p, player.getLocation(), 1.0F, 1.0F, 1.0F, 1.0F, 60);
											}
											catch (Exception e)
											{
												e.printStackTrace();
											}
										}
									}
								};
								
								// A period of 20,000,000 ticks is about 11.6 days at 20 ticks per
								// second, so the flame effect in practice fires once at start
								// while the id stays stored for cancelling.
								taskIds.put(player.getName(), trail.runTaskTimer(plugin, 0L, 20000000L).getTaskId());
							}
						}
					}
			}
						// Checked after the new slot, independently: moving from one wand slot to
						// another finds the key already present, starts nothing, then cancels and
						// removes the trail, ending with none.
						if(player.getInventory().getItem(pslot) != null){
							if (player.getInventory().getItem(pslot).getItemMeta().hasDisplayName()) {
								if (player.getInventory().getItem(pslot).getItemMeta().getDisplayName().equals(ChatColor.GOLD + "Magic Wand")) {
									
									if (taskIds.containsKey(player.getName())) {
										plugin.getServer().getScheduler().cancelTask(taskIds.get(player.getName()));
									}
									
									// Removal is a no-op when no trail was stored.
									taskIds.remove(player.getName());
								
									for (Player p: Bukkit.getOnlinePlayers())
									{
											try
												{
													ParticleEffects.CLOUD.sendToPlayer(p, player.getLocation(), 1.0F, 1.0F, 1.0F, 1.0F, 60);
												}
									catch (Exception e)
									{
										e.printStackTrace();
									}	
								}
							}
						}
					}
					
	}
	
	@EventHandler
	public void throwWand(PlayerDropItemEvent event){
		
		Player player = event.getPlayer();
		Item item = event.getItemDrop();
		
		// Any dropped item named this way counts, whatever its material.
		if (item.getItemStack().getItemMeta().hasDisplayName())
		{
			if (item.getItemStack().getItemMeta().getDisplayName().equals(ChatColor.GOLD + "Magic Wand"))
			{
				// Cancels the stored trail even if the player still carries another wand.
				if (taskIds.containsKey(player.getName()))
				{
					plugin.getServer().getScheduler().cancelTask(taskIds.get(player.getName()));
				}
				taskIds.remove(player.getName());
				for (Player p : Bukkit.getOnlinePlayers())
				{
					try
					{
						ParticleEffects.CLOUD.sendToPlayer(p, player.getLocation(), 1.0F, 1.0F, 1.0F, 1.0F, 60);
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
				}
			}
		}
	}
	
	@EventHandler
	public void getWand(PlayerPickupItemEvent event)
	{
		final Player player = event.getPlayer();
		Item item = event.getItem();
		if (item.getItemStack().getItemMeta().hasDisplayName())
		{
			if (item.getItemStack().getItemMeta().getDisplayName().equals(ChatColor.GOLD + "Magic Wand"))
			{
				// Picking up a wand anywhere in the inventory starts this trail, unlike scrolling,
				// which needs it in the selected slot.
				if (taskIds.containsKey(player.getName()) == false)
				{
					for (Player p : Bukkit.getOnlinePlayers())
					{
						try
						{
							ParticleEffects.CLOUD.sendToPlayer(p, player.getLocation(), 1.0F, 1.0F, 1.0F, 1.0F, 60);
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}
					}
					
					BukkitRunnable trail = new BukkitRunnable(){
						
						public void run(){
							
							// After cancelling, the current run still sends one more round of
							// effects.
							if (player.isValid() == false)
							{
								this.cancel();
							}			
							for (Player p : Bukkit.getOnlinePlayers())
							{
								try
								{
									ParticleEffects.WITCH_MAGIC.sendToPlayer(p, player.getLocation(), 1.0F, 1.0F, 1.0F, 1.0F, 60);
								}
								catch (Exception e)
								{
									e.printStackTrace();
								}
							}
							
						}
					};
					
					// Period 10 ticks, twice a second; the id is stored so scroll-away or drop can
					// cancel it.
					taskIds.put(player.getName(), trail.runTaskTimer(plugin, 0L, 10L).getTaskId());
				}
			}
		}

		
	}
	
}
