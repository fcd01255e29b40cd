// Stand-in for Bukkit's PluginDescriptionFile: plugin.yml.
package org.bukkit.plugin;

import org.bukkit.configuration.file.FileConfiguration;

/**
 * Unlike Bukkit's, exposes any plugin.yml key.
 */
public class PluginDescriptionFile extends FileConfiguration {
    public PluginDescriptionFile() {
        super(PluginDescriptionFile.class.getResourceAsStream("/plugin.yml"));
    }

    public String getVersion() {
        return getString("version");
    }
}
