// Stand-in for the Bukkit API, which no registry serves here.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {
    private final ItemStack[] items;
    private final String title;

    public Inventory(int size, String title) {
        items = new ItemStack[size];
        this.title = title;
    }

    public String getTitle() { return title; }

    public ItemStack getItem(int slot) { return items[slot]; }

    public void setItem(int slot, ItemStack item) { items[slot] = item; }

    /** Every slot, empty ones as null. */
    public ItemStack[] getContents() { return items.clone(); }

    /** A copy of each item goes into the first empty slot; one that finds none is dropped. */
    public void addItem(ItemStack... added) {
        for (ItemStack item : added) {
            int slot = Arrays.asList(items).indexOf(null);
            if (slot >= 0) items[slot] = item.clone();
        }
    }

    /** The title, then each filled slot on a line of its own. */
    @Override
    public String toString() {
        StringBuilder out = new StringBuilder(title);
        for (int i = 0; i < items.length; i++) {
            if (items[i] != null) out.append("\n  ").append(i).append(": ").append(items[i]);
        }
        return out.toString();
    }
}
