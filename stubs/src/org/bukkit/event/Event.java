// Stand-in for Bukkit's events: the base of the three player events.
package org.bukkit.event;

import org.bukkit.entity.Player;

public abstract class Event {
    private Player player;
    private boolean cancelled;

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
