// Stand-in for the Bukkit API, which no registry serves here.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class InventoryClickEvent {
    private final Player who;
    private final Inventory view;
    private final int rawSlot;
    private boolean cancelled;

    public InventoryClickEvent(Player who, Inventory view, int rawSlot) {
        this.who = who;
        this.view = view;
        this.rawSlot = rawSlot;
    }

    public Player getWhoClicked() { return who; }

    /** The view is the open menu itself here, with its title. */
    public Inventory getView() { return view; }

    public int getRawSlot() { return rawSlot; }

    public boolean isCancelled() { return cancelled; }

    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
