// Stand-in for SkinList's event.
package com.cydetia.SkinList;
public record SkinListEvent(Player getPlayer, String getHash, org.bukkit.event.Event.Result getResult) {
    public interface Player { String getName(); }
}
