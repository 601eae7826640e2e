// Stand-in: no registry serves the Bukkit API.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.HashMap;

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
    public ItemStack[] getContents() { return items.clone(); }

    public HashMap<Integer, ItemStack> addItem(ItemStack... added) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int i = 0; i < added.length; i++) {
            // Only empty slots are filled; Bukkit first tops up matching stacks.
            int slot = Arrays.asList(items).indexOf(null);
            if (slot >= 0) items[slot] = added[i]; else left.put(i, added[i]);
        }
        return left;
    }

    @Override
    public String toString() {
        String out = title;
        for (int i = 0; i < items.length; i++) {
            if (items[i] != null) out += "\n  " + i + ": " + items[i];
        }
        return out;
    }
}
