/*
 * Cancels every move event from a frozen player, including head turns, so the server keeps them at
 * their previous position.
 */
package it.telnelor.events;

import it.telnelor.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class MoveEvent implements Listener {
    @EventHandler
    public void onMove(PlayerMoveEvent e) {
        if(Main.getFrozen().contains(e.getPlayer().getUniqueId())) {
            e.setCancelled(true);
        }
    }
}
