// Stand-in: no registry serves the Bukkit API.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender {
    private final UUID id = UUID.randomUUID();
    private final Inventory inventory = new Inventory(36, "inventory");
    public final List<ItemStack> dropped = new ArrayList<>();
    public boolean op;
    public Inventory open;

    public UUID getUniqueId() { return id; }
    // Operators hold every permission here.
    public boolean hasPermission(String permission) { return op; }
    public Inventory getInventory() { return inventory; }
    public void closeInventory() { open = null; }
    // The player is its own world and location here.
    public Player getWorld() { return this; }
    public Player getLocation() { return this; }
    public void dropItemNaturally(Player location, ItemStack item) { dropped.add(item); }

    public void openInventory(Inventory menu) {
        open = menu;
        System.out.println(menu);
    }
}
