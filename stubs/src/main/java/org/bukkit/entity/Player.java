// Stand-in for the Bukkit API, which no registry serves here.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player extends CommandSender {
    private final UUID id = UUID.randomUUID();
    private final Inventory inventory = new Inventory(36, "inventory");
    public boolean op;
    /** The menu open now, or null. */
    public Inventory open;

    public Player(String name) { super(name); }

    public UUID getUniqueId() { return id; }

    // Every permission here is for operators alone, as plugin.yml gives joyedrewards.admin.
    public boolean hasPermission(String permission) { return op; }

    public Inventory getInventory() { return inventory; }

    public void openInventory(Inventory menu) {
        open = menu;
        System.out.println(menu);
    }

    public void closeInventory() { open = null; }
}
