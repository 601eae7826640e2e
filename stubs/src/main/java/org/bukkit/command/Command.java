// Stand-in: no registry serves the Bukkit API.
package org.bukkit.command;

public class Command {
}
