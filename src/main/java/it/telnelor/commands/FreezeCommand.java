/*
 * Handles /freeze. With a player name, it toggles that player's UUID in Main's shared frozen list
 * and messages both sides using texts from the config. With -reload, it rereads the config
 * instead. Tab completion offers -reload plus online player names for the first argument.
 */
package it.telnelor.commands;

import it.telnelor.Main;
import it.telnelor.enums.Config;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabExecutor;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FreezeCommand implements TabExecutor {
    @Override
    public boolean onCommand(@NotNull final CommandSender sender, @NotNull final Command cmd, @NotNull final String label, @NotNull final String[] args) {
        // The usage reply comes before the permission check, so anyone who gives no argument sees
        // it.
        if(args.length == 0) {
            sender.sendMessage(Config.PREFIX.getFormattedString() + " \u00a7cCorrect Usage: /freeze (Player)");
            return true;
        }

        if(!sender.hasPermission("freeze.use")) {
            sender.sendMessage("\u00a7cYou don't have permissions!");
            return true;
        }

        // This is checked before the player lookup, so the reload keyword takes precedence over
        // any name.
        if(args[0].equalsIgnoreCase("-reload")) {
            Main.getInstance().reloadConfig();
            sender.sendMessage(Config.PREFIX.getFormattedString() + " \u00a77Config Reloaded.");
            return true;
        }

        // Bukkit resolves only online players here, so an offline name gets the not-found reply.
        final Player player = Bukkit.getServer().getPlayer(args[0]);

        if(player == null) {
            sender.sendMessage("\u00a7cPlayer not found.");
            return true;
        }

        // Membership decides the direction: a present UUID is removed and an absent one is added,
        // so running the command twice on the same player restores the original state.
        if(Main.getFrozen().contains(player.getUniqueId())) {
            Main.getFrozen().remove(player.getUniqueId());
            player.sendMessage(Config.UNFREEZE.getFormattedString());
            sender.sendMessage(Config.STAFFUNFREEZE.getFormattedString().replace("%player%", player.getName()));
        } else {
            Main.getFrozen().add(player.getUniqueId());
            player.sendMessage(Config.FREEZE.getFormattedString());
            sender.sendMessage(Config.STAFFFREEZE.getFormattedString().replace("%player%", player.getName()));
            // A title is shown only when freezing, and only if Titles.Enabled is true.
            if(Config.TITLEENABLED.getBoolean()) {
                player.sendTitle(Config.TITLE.getFormattedString(), Config.SUBTITLE.getFormattedString());
            }
        }
        return true;
    }

    @Nullable
    @Override
    public List<String> onTabComplete(@NotNull final CommandSender sender, @NotNull final Command cmd, @NotNull final String label, @NotNull final String[] args) {
        // Only the first argument is completed. Returning null otherwise lets the server use its
        // default completion.
        if(args.length == 1) {
            if(sender.hasPermission("admin.use")) {
                final List<String> tab = new ArrayList<>();
                tab.add("-reload");
                for(final Player player : Bukkit.getOnlinePlayers()) {
                    tab.add(player.getName());
                }
                return tab;
            }
        }
        return null;
    }
}
