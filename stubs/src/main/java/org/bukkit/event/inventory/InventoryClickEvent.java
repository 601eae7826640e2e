// Stand-in: no registry serves the Bukkit API.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class InventoryClickEvent {
    private final Player who;
    private final int rawSlot;
    private boolean cancelled;

    public InventoryClickEvent(Player who, int rawSlot) {
        this.who = who;
        this.rawSlot = rawSlot;
    }

    public Player getWhoClicked() { return who; }
    // The view is the player's open menu itself here.
    public Inventory getView() { return who.open; }
    public int getRawSlot() { return rawSlot; }
    public boolean isCancelled() { return cancelled; }
    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
