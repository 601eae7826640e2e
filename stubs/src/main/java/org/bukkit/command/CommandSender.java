// Stand-in for the Bukkit API, which no registry serves here.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender {
    public final List<String> messages = new ArrayList<>();
    private final String name;

    public CommandSender(String name) { this.name = name; }

    public void sendMessage(String message) {
        messages.add(message);
        System.out.println(name + " < " + message);
    }
}
