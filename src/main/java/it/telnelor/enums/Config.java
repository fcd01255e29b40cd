/*
 * Maps each constant to a key in the plugin's config and reads it through Main's live instance, so
 * values follow the latest reload. getFormattedString turns & into the section-sign colour marker
 * and replaces %prefix% with the colour-converted Prefix value.
 */
package it.telnelor.enums;

import it.telnelor.Main;

public enum Config {
    PREFIX("Prefix"),
    STAFFFREEZE("Messages.StaffFreeze"),
    STAFFUNFREEZE("Messages.StaffUnFreeze"),
    FREEZE("Messages.Freeze"),
    UNFREEZE("Messages.UnFreeze"),
    TITLEENABLED("Titles.Enabled"),
    TITLE("Titles.Title"),
    SUBTITLE("Titles.Subtitle");

    final String path;
    Config(final String path) {
        this.path = path;
    }
    public String getString() {
        return Main.getInstance().getConfig().getString(this.path);
    }
    public String getFormattedString() {
        return Main.getInstance().getConfig().getString(this.path).replace("&", "\u00a7").replace("%prefix%", PREFIX.getString().replace("&", "\u00a7"));
    }
    public boolean getBoolean() {
        return Main.getInstance().getConfig().getBoolean(this.path);
    }
}
