// Stand-in: no registry serves the Bukkit API.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {
    // Set by the server that loads the plug-in.
    public Server server;

    public void onEnable() { }
    public void onDisable() { }
    public Server getServer() { return server; }
    public PluginCommand getCommand(String name) { return server.commands.get(name); }
    public Logger getLogger() { return Logger.getLogger(getClass().getSimpleName()); }
}
