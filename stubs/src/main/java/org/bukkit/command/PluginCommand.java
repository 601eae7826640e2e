// Stand-in: no registry serves the Bukkit API.
package org.bukkit.command;

public class PluginCommand extends Command {
    public final String usage;
    public CommandExecutor executor;
    public TabCompleter completer;

    public PluginCommand(String usage) { this.usage = usage; }
    /**
     * A null executor stays null; Bukkit uses the owning plugin.
     */
    public void setExecutor(CommandExecutor executor) { this.executor = executor; }
    public void setTabCompleter(TabCompleter completer) { this.completer = completer; }
}
