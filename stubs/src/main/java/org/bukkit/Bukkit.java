// Stand-in for the Bukkit API, which no registry serves here.
package org.bukkit;

import org.bukkit.inventory.Inventory;

public final class Bukkit {
    public static Inventory createInventory(Object owner, int size, String title) {
        return new Inventory(size, title);
    }
}
