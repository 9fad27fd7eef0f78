/*
 * Runs configured console commands whenever a SkinListEvent fires. On enable it writes the default
 * config if none exists, looks up the SkinList plugin, registers itself as the event listener, and
 * disables itself if SkinList is missing. For each event it picks one command from the config and
 * dispatches it as the console, with the player's name inserted.
 */
package com.cydetia.SkinCmd;

import com.cydetia.SkinList.SkinList;
import com.cydetia.SkinList.SkinListEvent;

import java.io.File;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class SkinCmd extends JavaPlugin implements Listener {

    /**
     * Null until onEnable, and stays null when no plugin named SkinList is loaded.
     */
    SkinList SkinListPlugin = null;
    
    public void onEnable() {
        File config = new File(this.getDataFolder(), "config.yml");
        if (!config.exists()) {
            // Writing the defaults only when the file is absent leaves an existing config.yml
            // untouched.
            this.getConfig().options().copyDefaults(true);
            saveConfig();
        }

        SkinListPlugin = (SkinList) getServer().getPluginManager().getPlugin("SkinList");

        getServer().getPluginManager().registerEvents(this, this);
        System.out.println(getDescription().getName() + " v" + getDescription().getVersion() + " is enabled!");

        if (SkinListPlugin == null) {
            getServer().getPluginManager().disablePlugin(this);
        }
    }

    public void onDisable() {
        System.out.println(getDescription().getName() + " disabled.");
    }

    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = false)
    public void onSkinListEvent(SkinListEvent event) {
        String cmd = null;
        System.out.println(getDescription().getName() + " event!");
        
        // A per-hash key wins over the result, so "login.<hash>" runs even on a DENY result. The
        // denied or allowed fallback is used only when that key is absent.
        if ((cmd = getConfig().getString("login." + event.getHash())) != null) {
            sendCommand(cmd, event.getPlayer().getName());
        } else if (event.getResult() == Event.Result.DENY) {
            if ((cmd = getConfig().getString("login.denied")) != null) {
                sendCommand(cmd, event.getPlayer().getName());
            }
        } else {
            if ((cmd = getConfig().getString("login.allowed")) != null) {
                sendCommand(cmd, event.getPlayer().getName());
            }
        }
    }

    // The configured command is a format string; the player name fills its placeholder.
    private void sendCommand(String cmd, String p) {
        // A command without a placeholder ignores the name, while two %s placeholders throw
        // because only one argument is given.
        cmd = String.format(cmd, p);
        getServer().dispatchCommand(this.getServer().getConsoleSender(), cmd);
    }

}
