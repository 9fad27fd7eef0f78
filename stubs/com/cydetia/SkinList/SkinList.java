// Stand-in for the SkinList plug-in.
package com.cydetia.SkinList;
public class SkinList extends org.bukkit.plugin.java.JavaPlugin {}
