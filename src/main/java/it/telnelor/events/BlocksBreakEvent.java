/*
 * Cancels block breaking for any player whose UUID is in Main's frozen list, so frozen players
 * can't change blocks.
 */
package it.telnelor.events;

import it.telnelor.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class BlocksBreakEvent implements Listener {
    @EventHandler
    public void onBlockbreak(final BlockBreakEvent event) {
        if(Main.getFrozen().contains(event.getPlayer().getUniqueId())) {
            event.setCancelled(true);
        }
    }
}
