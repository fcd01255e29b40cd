/*
 * Cancels every interaction event raised by a frozen player, blocking their clicks on blocks, air
 * and held items.
 */
package it.telnelor.events;

import it.telnelor.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;

public class InteractEvent implements Listener {
    @EventHandler
    public void onInteract(PlayerInteractEvent event) {
        if(Main.getFrozen().contains(event.getPlayer().getUniqueId())) {
            event.setCancelled(true);
        }
    }
}
