// Stand-in: no registry serves the Bukkit API.
package org.bukkit.inventory.meta;

import java.util.List;

public class ItemMeta {
    private String name = "";
    private List<String> lore;

    /**
     * Bukkit stores the name without this added space.
     */
    public void setDisplayName(String name) { this.name = " " + name; }
    public void setLore(List<String> lore) { this.lore = lore; }

    @Override
    public String toString() { return lore == null ? name : name + " " + lore; }
}
