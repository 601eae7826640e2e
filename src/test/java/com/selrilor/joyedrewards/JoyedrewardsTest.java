/*
 * Drives the plug-in through the Server class: each test gets a fresh server, which loads and
 * enables the plug-in that plugin.yml names, and then feeds it text lines. Lines starting with a
 * slash are commands from the one player, while op, give, click and console make that player an
 * operator, give it items, click a slot of its open menu or send a command as the console.
 * Assertions read the last message, the open menu's slots as ItemStack.toString renders them, the
 * inventory and the dropped items.
 */
package com.selrilor.joyedrewards;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class JoyedrewardsTest {
    private static final String OK = "§d§lJoyedRewards §3§l>> ";
    private static final String ERROR = "§d§lJOYEDREWARDS §3§l>> §c§lERROR! ";
    private Server server;
    private Player player;

    @BeforeEach
    void start() throws Exception {
        server = new Server();
        player = server.player;
    }

    // Runs the lines and gives the player's last message.
    private String run(String... lines) throws Exception {
        for (String line : lines) server.run(line);
        return player.messages.get(player.messages.size() - 1);
    }

    /**
     * An empty slot prints as null rather than throwing, but with no menu open the call throws.
     */
    private String slot(int slot) {
        return String.valueOf(player.open.getItem(slot));
    }

    @Test
    void eachCommandOpensTheMenu() throws Exception {
        for (String command : List.of("/joyedrewards", "/daily", "/rewards")) {
            // Cleared so that the slot reads below can only pass on a menu this command opened.
            player.open = null;
            assertEquals("§3§lJoyedrewards §d§l>> §c§lYour reward is ready!", run(command));
            assertEquals("REDSTONE_BLOCK x1 §c§lDay 1 not Claimed!", slot(10));
            assertEquals("BARRIER x1 §e§lDay 7 Not ready! [§7Time left: 0h:0m:0s]", slot(16));
        }
    }

    @Test
    void claimPaysOnceThenLocksTheNextDay() throws Exception {
        assertEquals(OK + "§c§lReward claimed!", run("/daily", "click 10"));
        assertNull(player.open);
        run("/daily", "click 11");
        assertEquals("EMERALD_BLOCK x1 §a§lDay 1 claimed!", slot(10));
        // Either countdown passes, since a second may tick between the claim and the drawing of
        // the menu.
        assertTrue(slot(11).matches("BARRIER x1 §e§lDay 2 Not ready! \\[§7Time left: (23h:59m:59s|24h:0m:0s)]"));
        // Day 2 paid nothing, and the cancelled click left its item in the menu.
        assertEquals("inventory\n  0: DIAMOND x1", player.getInventory().toString());
        // A full inventory drops the reward.
        for (int i = 0; i < 35; i++) server.run("give DIAMOND 1");
        run("op", "/joyedrewards day 2", "click 11");
        assertEquals("[DIAMOND x1]", player.dropped.toString());
    }

    @Test
    void adminSetsDayAndRewardAndDaySevenWrapsToDayOne() throws Exception {
        assertEquals(OK + "§aYour day has been set to 7 and is ready to claim!", run("/daily", "click 10", "op", "/joyedrewards day 7"));
        assertEquals(OK + "§aReward for day 7 set!", run("give EMERALD_BLOCK 5", "/joyedrewards reward 7"));
        run("/daily", "click 16", "/daily");
        // Slots 2 and 3 repeat slots 0 and 1, so the day 7 reward paid out what the inventory held
        // when it was set.
        assertEquals("inventory\n  0: DIAMOND x1\n  1: EMERALD_BLOCK x5\n  2: DIAMOND x1\n  3: EMERALD_BLOCK x5", player.getInventory().toString());
        assertTrue(slot(10).startsWith("BARRIER x1 §e§lDay 1 Not ready!"));
    }

    @Test
    void tabCompletesSubcommandsThenDays() {
        // The partial word d still returns both names, so the list is not filtered by prefix.
        assertEquals(List.of("day", "reward"), server.tabComplete("/joyedrewards d"));
        // The trailing space leaves an empty last argument, which asks for a day.
        assertEquals(List.of("1", "2", "3", "4", "5", "6", "7"), server.tabComplete("/joyedrewards reward "));
        assertEquals(List.of(), server.tabComplete("/joyedrewards x "));
    }

    @Test
    void refusals() throws Exception {
        server.run("console /daily");
        assertEquals(List.of(ERROR + "You must be a player."), server.console.messages);
        for (String subcommand : List.of("/joyedrewards day ", "/joyedrewards reward ")) {
            player.op = false;
            assertEquals(ERROR + "You do not have permission.", run(subcommand + 3));
            player.op = true;
            assertEquals(ERROR + "Day must be between 1 and 7.", run(subcommand + 8));
            assertEquals(ERROR + "Invalid day number.", run(subcommand + "x"));
        }
        // A false return from the executor makes the server reply with the usage line, with its
        // <command> replaced by daily.
        assertEquals("/daily [day|reward <1-7>]", run("/daily day 3 4"));
    }
}
