/*
 * A Bukkit plugin that runs a seven-day daily reward cycle for each player, kept in in-memory maps
 * keyed by player UUID. Commands open a 27-slot chest GUI that shows days 1 to 7 in slots 10 to
 * 16. Clicking the current day's slot, once 24 hours have passed since the last claim, hands out
 * that day's stored items and moves the player to the next day. Admin subcommands set the caller's
 * own day or save the caller's inventory as a day's reward. The click handler recognises the GUI
 * only by its title, so openRewardGUI and onInventoryClick must keep the same title string and
 * slot array.
 */
package com.selrilor.joyedrewards;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Joyedrewards extends JavaPlugin implements Listener, CommandExecutor, TabCompleter {

    /**
     * The current cycle day for each player, kept between 1 and 7; a missing entry counts as day
     * 1.
     */
    private final Map<UUID, Integer> playerDays = new HashMap<>();
    /**
     * The epoch milliseconds of each player's last claim. A missing entry or 0 makes the current
     * day claimable at once, since now minus 0 is far above 24 hours.
     */
    private final Map<UUID, Long> lastClaimed = new HashMap<>();
    /**
     * Saved reward contents by day; a day with no entry pays out a single diamond in
     * onInventoryClick.
     */
    private final Map<Integer, ItemStack[]> rewards = new HashMap<>();

    @Override
    public void onEnable() {
        // Without this registration onInventoryClick never runs, and the GUI would be a plain
        // chest.
        getServer().getPluginManager().registerEvents(this, this);
        PluginCommand command = getCommand("joyedrewards");
        if (command != null) {
            command.setExecutor(this);
            command.setTabCompleter(this);
        }
        // These labels share onCommand's dispatch; only joyedrewards gets tab completion.
        getCommand("daily").setExecutor(this);
        getCommand("rewards").setExecutor(this);
        getLogger().info("JoyedRewards plugin enabled!");
    }

    @Override
    public void onDisable() {
        getLogger().info("JoyedRewards plugin disabled!");
    }

    public void openRewardGUI(Player player) {
        Inventory gui = Bukkit.createInventory(null, 27, "§c§lJoyedRewards");

        int currentDay = playerDays.getOrDefault(player.getUniqueId(), 1);
        long lastTime = lastClaimed.getOrDefault(player.getUniqueId(), 0L);
        // 24 * 60 * 60 * 1000 is 86,400,000 ms and fits in an int.
        boolean canClaim = (System.currentTimeMillis() - lastTime) >= (24 * 60 * 60 * 1000);

        int[] slots = {10, 11, 12, 13, 14, 15, 16};

        for (int i = 1; i <= 7; i++) {
            ItemStack item;
            ItemMeta meta;
            // Example: with currentDay 3, days 1 and 2 show emerald blocks. Day 3 shows a redstone
            // block if claimable and a barrier otherwise, and days 4 to 7 are barriers.
            if (i < currentDay) {
                item = new ItemStack(Material.EMERALD_BLOCK);
                meta = item.getItemMeta();
                meta.setDisplayName("§a§lDay " + i + " claimed!");
            } else if (i == currentDay && canClaim) {
                item = new ItemStack(Material.REDSTONE_BLOCK);
                meta = item.getItemMeta();
                meta.setDisplayName("§c§lDay " + i + " not Claimed!");
                player.sendMessage("§3§lJoyedrewards §d§l>> §c§lYour reward is ready!");
            } else {
                item = new ItemStack(Material.BARRIER);
                meta = item.getItemMeta();
                meta.setDisplayName("§e§lDay " + i + " Not ready!");
                // Every barrier day uses the same last-claim time, so all of them show the same
                // countdown. Math.max clamps it to 0 for future days while the current day is
                // already claimable.
                long remainingTime = Math.max(0, (24 * 60 * 60 * 1000) - (System.currentTimeMillis() - lastTime));
                meta.setLore(Collections.singletonList("§7Time left: " + formatTime(remainingTime)));
            }
            item.setItemMeta(meta);
            // Day i goes into slots[i - 1], so day 1 sits in slot 10.
            gui.setItem(slots[i - 1], item);
        }

        player.openInventory(gui);
    }

    @EventHandler
    public void onInventoryClick(InventoryClickEvent event) {
        if (!(event.getWhoClicked() instanceof Player)) return;
        Player player = (Player) event.getWhoClicked();
        if (!event.getView().getTitle().equals("§c§lJoyedRewards")) return;

        // Every click in this view is cancelled, so no icon can be taken or moved.
        event.setCancelled(true);

        // Raw slots of 27 and above belong to the player's own inventory below the chest and never
        // match a reward slot.
        int slot = event.getRawSlot();
        int[] slots = {10, 11, 12, 13, 14, 15, 16};
        int currentDay = playerDays.getOrDefault(player.getUniqueId(), 1);
        long lastTime = lastClaimed.getOrDefault(player.getUniqueId(), 0L);
        boolean canClaim = (System.currentTimeMillis() - lastTime) >= (24 * 60 * 60 * 1000);

        // The index is in range because playerDays only ever holds values from 1 to 7.
        if (slot == slots[currentDay - 1] && canClaim) {
            ItemStack[] reward = rewards.getOrDefault(currentDay, new ItemStack[]{new ItemStack(Material.DIAMOND)});
            for (ItemStack item : reward) {
                if (item != null && item.getType() != Material.AIR) {
                    // addItem returns the stacks that did not fit, and these are dropped at the
                    // player's location.
                    player.getInventory().addItem(item).values().forEach(left -> player.getWorld().dropItemNaturally(player.getLocation(), left));
                }
            }
            // The claim time is reset to now, so the next day needs another full 24 hours.
            lastClaimed.put(player.getUniqueId(), System.currentTimeMillis());
            // Day 7 wraps back to day 1
            int nextDay = (currentDay % 7) + 1;
            playerDays.put(player.getUniqueId(), nextDay);
            player.sendMessage("§d§lJoyedRewards §3§l>> §c§lReward claimed!");
            player.closeInventory();
        }
    }

    /**
     * Example: 90,061,000 ms is 90,061 s, which gives 25h:1m:1s. Hours are not wrapped into days.
     */
    private String formatTime(long millis) {
        long seconds = millis / 1000;
        long minutes = (seconds / 60) % 60;
        long hours = (seconds / 3600);
        seconds = seconds % 60;
        return hours + "h:" + minutes + "m:" + seconds + "s";
    }

    public void setReward(Player player, int day) {
        // This saves every inventory slot, including empty ones; null and air entries are skipped
        // when the reward is paid out.
        rewards.put(day, Arrays.copyOf(player.getInventory().getContents(), player.getInventory().getContents().length));
        player.sendMessage("§d§lJoyedRewards §3§l>> §aReward for day " + day + " set!");
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage("§d§lJOYEDREWARDS §3§l>> §c§lERROR! You must be a player.");
            return true;
        }

        Player player = (Player) sender;

        // A bare command opens the GUI for any player without a permission check.
        if (args.length == 0) {
            openRewardGUI(player);
            return true;
        }

        if (args.length == 2 && args[0].equalsIgnoreCase("day")) {
            if (!player.hasPermission("joyedrewards.admin")) {
                player.sendMessage("§d§lJOYEDREWARDS §3§l>> §c§lERROR! You do not have permission.");
                return true;
            }

            try {
                int day = Integer.parseInt(args[1]);
                if (day < 1 || day > 7) {
                    player.sendMessage("§d§lJOYEDREWARDS §3§l>> §c§lERROR! Day must be between 1 and 7.");
                    return true;
                }
                playerDays.put(player.getUniqueId(), day);
                // Clearing the claim time to 0 makes the new day claimable right away.
                lastClaimed.put(player.getUniqueId(), 0L);
                player.sendMessage("§d§lJoyedRewards §3§l>> §aYour day has been set to " + day + " and is ready to claim!");
            } catch (NumberFormatException e) {
                player.sendMessage("§d§lJOYEDREWARDS §3§l>> §c§lERROR! Invalid day number.");
            }
            return true;
        }

        if (args.length == 2 && args[0].equalsIgnoreCase("reward")) {
            if (!player.hasPermission("joyedrewards.admin")) {
                player.sendMessage("§d§lJOYEDREWARDS §3§l>> §c§lERROR! You do not have permission.");
                return true;
            }

            try {
                int day = Integer.parseInt(args[1]);
                if (day < 1 || day > 7) {
                    player.sendMessage("§d§lJOYEDREWARDS §3§l>> §c§lERROR! Day must be between 1 and 7.");
                    return true;
                }
                setReward(player, day);
            } catch (NumberFormatException e) {
                player.sendMessage("§d§lJOYEDREWARDS §3§l>> §c§lERROR! Invalid day number.");
            }
            return true;
        }

        // Returning false makes Bukkit show the command's usage message.
        return false;
    }

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        if (args.length == 1) {
            return Arrays.asList("day", "reward");
        } else if (args.length == 2 && (args[0].equalsIgnoreCase("day") || args[0].equalsIgnoreCase("reward"))) {
            // These are suggested for both subcommands, whatever the player has typed so far.
            return Arrays.asList("1", "2", "3", "4", "5", "6", "7");
        }
        return Collections.emptyList();
    }
}
