// Stand-in for the Bukkit API, which no registry serves here.
package org.bukkit;

public enum Material { AIR, BARRIER, DIAMOND, EMERALD_BLOCK, REDSTONE_BLOCK }
