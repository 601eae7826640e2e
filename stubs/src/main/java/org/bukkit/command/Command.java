// Stand-in for the Bukkit API, which no registry serves here.
package org.bukkit.command;

public class Command {
}
