// Stand-in for Bukkit's command, declared in plugin.yml.
package org.bukkit.command;

public class Command {
    public TabExecutor executor;

    public void setExecutor(TabExecutor executor) {
        this.executor = executor;
    }
}
