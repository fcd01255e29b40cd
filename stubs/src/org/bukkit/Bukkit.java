/*
 * Stand-in for Bukkit and a plain Minecraft server, also its own plugin manager. main enables the plugin that
 * plugin.yml names, runs console lines until end of input, then disables it. Lines (console has every permission):
 * NAME join [PERMISSION...], NAME move|break|interact, NAME /COMMAND [ARGS...], NAME tab COMMAND [ARGS...]
 */
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import java.util.function.Supplier;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {
    private static final Map<String, Supplier<Event>> EVENTS =
            Map.of("move", PlayerMoveEvent::new, "break", BlockBreakEvent::new, "interact", PlayerInteractEvent::new);
    private static Bukkit server;
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final Map<String, Command> commands = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();

    public static Bukkit getServer() {
        return server;
    }

    public static Collection<Player> getOnlinePlayers() {
        return server.players.values();
    }

    /**
     * The lookup here is exact, whereas a Bukkit server's getPlayer also matches a name prefix of
     * an online player.
     */
    public Player getPlayer(String name) {
        return players.get(name);
    }

    /**
     * In Bukkit this returns a separate PluginManager; here the server registers listeners itself.
     */
    public Bukkit getPluginManager() {
        return this;
    }

    public Command getPluginCommand(String name) {
        return commands.get(name);
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    public static void main(String[] args) throws Exception {
        server = new Bukkit();
        PluginDescriptionFile description = new PluginDescriptionFile();
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            server.commands.put((String) name, new Command());
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main")).getConstructor().newInstance();
        plugin.onEnable();
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = console.readLine()) != null; ) {
            server.run(line.split(" ", -1));
        }
        plugin.onDisable();
    }

    private void run(String[] words) throws Exception {
        String verb = words.length > 1 ? words[1] : "";
        Player player = players.get(words[0]);
        CommandSender sender = words[0].equals("console") ? new CommandSender("console", null) : player;
        boolean tab = verb.equals("tab") && words.length > 2;
        String name = tab ? words[2] : verb.replaceFirst("^/", "");
        Command command = commands.get(name);
        if (verb.equals("join")) {
            players.put(words[0], new Player(words[0], List.of(words).subList(2, words.length)));
        } else if (EVENTS.containsKey(verb) && player != null) {
            Event event = EVENTS.get(verb).get();
            event.setPlayer(player);
            for (Listener listener : listeners) {
                for (Method method : listener.getClass().getMethods()) {
                    // Only public methods are found here, whereas Bukkit also registers the
                    // listener class's own non-public handlers.
                    if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                        method.invoke(listener, event);
                    }
                }
            }
            System.out.println(verb + (event.isCancelled() ? " cancelled" : " allowed"));
        } else if (sender == null || command == null) {
            System.out.println("No online player or command: " + String.join(" ", words));
        } else if (tab) {
            List<String> completions = command.executor.onTabComplete(sender, command, name, Arrays.copyOfRange(words, 3, words.length));
            System.out.println(completions != null ? completions : players.keySet());
        } else {
            // The result is ignored here, whereas Bukkit sends the plugin.yml usage message when
            // onCommand returns false.
            command.executor.onCommand(sender, command, name, Arrays.copyOfRange(words, 2, words.length));
        }
    }
}
