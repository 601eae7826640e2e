// Stand-in: no registry serves the Bukkit API.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player extends CommandSender {
    private final UUID id = UUID.randomUUID();
    private final Inventory inventory = new Inventory(36, "inventory");
    public boolean op;
    public Inventory open;

    public UUID getUniqueId() { return id; }
    // Operators hold every permission here.
    public boolean hasPermission(String permission) { return op; }
    public Inventory getInventory() { return inventory; }
    public void closeInventory() { open = null; }

    public void openInventory(Inventory menu) {
        open = menu;
        System.out.println(menu);
    }
}
