// Stand-in: no registry serves a Minecraft server. It loads the plug-in that plugin.yml names and
// plays one player from standard input.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    public final Map<String, PluginCommand> commands = new HashMap<>();
    public final Player player = new Player();
    public final CommandSender console = new CommandSender();
    private final Map<Method, Listener> handlers = new HashMap<>();
    private final JavaPlugin plugin;

    public Server() throws ReflectiveOperationException {
        Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        ((Map<String, Map<String, String>>) yml.get("commands")).forEach((name, command) -> commands.put(name, new PluginCommand(command.get("usage"))));
        plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
        plugin.server = this;
        plugin.onEnable();
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) server.run(in.nextLine());
        server.plugin.onDisable();
    }

    // The server is its own plugin manager here.
    public Server getPluginManager() { return this; }

    /**
     * The plugin argument is ignored here; Bukkit registers the handlers under that plugin.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) handlers.put(method, listener);
        }
    }

    public void run(String line) throws ReflectiveOperationException {
        String[] words = line.split(" ");
        switch (words[0]) {
            case "op" -> player.op = true;
            case "inv" -> System.out.println(player.getInventory());
            case "give" -> player.getInventory().addItem(new ItemStack(Material.valueOf(words[1]), Integer.parseInt(words[2])));
            case "click" -> click(Integer.parseInt(words[1]));
            case "tab" -> System.out.println(tabComplete(line.substring(4)));
            case "console" -> command(console, line.substring(8));
            default -> command(player, line);
        }
    }

    private void command(CommandSender sender, String line) {
        String[] words = line.substring(1).split(" ");
        PluginCommand command = commands.get(words[0]);
        if (!command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
            sender.sendMessage(command.usage.replace("<command>", words[0]));
        }
    }

    public List<String> tabComplete(String line) {
        String[] words = line.substring(1).split(" ", -1);
        PluginCommand command = commands.get(words[0]);
        return command.completer.onTabComplete(player, command, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    private void click(int slot) throws ReflectiveOperationException {
        if (player.open == null) return;
        InventoryClickEvent event = new InventoryClickEvent(player, slot);
        for (var handler : handlers.entrySet()) {
            // Handlers run in hash-map order; Bukkit calls them by their priority.
            if (handler.getKey().getParameterTypes()[0].isInstance(event)) handler.getKey().invoke(handler.getValue(), event);
        }
        // Raw slots below the menu's size are the menu; an uncancelled click takes the item out.
        Inventory menu = event.getView();
        // Bukkit puts a plainly clicked item on the cursor; here it goes straight into the
        // player's inventory.
        if (!event.isCancelled() && slot < menu.getContents().length && menu.getItem(slot) != null) {
            player.getInventory().addItem(menu.getItem(slot));
            menu.setItem(slot, null);
        }
    }
}
