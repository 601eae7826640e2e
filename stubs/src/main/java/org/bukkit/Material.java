// Stand-in: no registry serves the Bukkit API.
package org.bukkit;

public enum Material { AIR, BARRIER, DIAMOND, EMERALD_BLOCK, REDSTONE_BLOCK }
