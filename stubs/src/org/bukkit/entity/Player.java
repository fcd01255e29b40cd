// Stand-in for Bukkit's Player: an online player, whose UUID comes from the name.
package org.bukkit.entity;

import java.util.List;
import java.util.UUID;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
    public Player(String name, List<String> permissions) {
        super(name, permissions);
    }

    public UUID getUniqueId() {
        return UUID.nameUUIDFromBytes(getName().getBytes());
    }

    public void sendTitle(String title, String subtitle) {
        System.out.println("[title to " + getName() + "] " + title + " / " + subtitle);
    }
}
