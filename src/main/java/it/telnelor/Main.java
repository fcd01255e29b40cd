/*
 * Bootstraps the plugin. On enable it stores the running instance and a new empty list of frozen
 * player UUIDs in static fields, writes the default config, registers the three listeners and
 * binds /freeze. The other classes reach that list and the config through the static getters, so
 * they depend on onEnable having run first.
 */
package it.telnelor;

import it.telnelor.commands.FreezeCommand;
import it.telnelor.events.BlocksBreakEvent;
import it.telnelor.events.InteractEvent;
import it.telnelor.events.MoveEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.plugin.java.JavaPlugin;

public final class Main extends JavaPlugin {
    static Main instance;
    static List<UUID> frozen;

    @Override
    public void onEnable() {
        // Plugin startup logic
        Main.instance = this;
        // The frozen list lives only in memory, so each enable starts with nobody frozen.
        frozen = new ArrayList<>();
        saveDefaultConfig();
        getLogger().info("Plugin Loading...");
        getServer().getPluginManager().registerEvents(new MoveEvent(), this);
        getServer().getPluginManager().registerEvents(new BlocksBreakEvent(), this);
        getServer().getPluginManager().registerEvents(new InteractEvent(), this);
        getCommand("freeze").setExecutor(new FreezeCommand());
        getLogger().info("Plugin Enabled v" + getInstance().getDescription().getVersion() + " by exampledev");
    }

    @Override
    public void onDisable() {
        // Plugin shutdown logic
        getLogger().info("Plugin Disable v" + getInstance().getDescription().getVersion() + " by exampledev");
    }

    public static Main getInstance() {
        return instance;
    }

    public static List<UUID> getFrozen() {
        return frozen;
    }
}
