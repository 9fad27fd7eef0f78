// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;
import com.cydetia.SkinList.*;
import java.io.*;
import java.util.*;
import org.bukkit.event.*;
import org.yaml.snakeyaml.Yaml;
public class JavaPlugin {
    static Map<String, JavaPlugin> plugins = new HashMap<>();
    Map description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
    protected Map config;
    protected Listener listener;
    public void onDisable() {}
    public File getDataFolder() { return new File("plugins", getName()); }
    public JavaPlugin getDescription() { return this; }
    public JavaPlugin getConfig() { return this; }
    public JavaPlugin options() { return this; }
    public JavaPlugin getServer() { return this; }
    public JavaPlugin getPluginManager() { return this; }
    public JavaPlugin getConsoleSender() { return this; }
    public String getName() { return "" + description.get("name"); }
    public String getVersion() { return "" + description.get("version"); }
    public void copyDefaults(boolean copy) {}
    /**
     * Unlike Bukkit, which writes the loaded config, this copies the bundled config.yml and throws
     * if the file already exists.
     */
    public void saveConfig() {
        try {
            getDataFolder().mkdirs();
            java.nio.file.Files.copy(getClass().getResourceAsStream("/config.yml"), new File(getDataFolder(), "config.yml").toPath());
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
    public String getString(String path) {
        Object value = config;
        for (var key : path.split("\\.")) value = value instanceof Map ? ((Map) value).get(key) : null;
        return Objects.toString(value, null);
    }
    public JavaPlugin getPlugin(String name) { return plugins.get(name); }
    public void registerEvents(Listener listener, JavaPlugin plugin) { plugin.listener = listener; }
    public void disablePlugin(JavaPlugin plugin) { plugin.listener = null; plugin.onDisable(); }
    /**
     * Prints the command instead of running it as Bukkit does, so the test reads commands from
     * standard output.
     */
    public void dispatchCommand(Object sender, String command) { System.out.println(command); }
    public static void main(String[] args) throws Exception {
        plugins.put("SkinList", List.of(args).contains("-") ? null : new SkinList());
        var skinCmd = new com.cydetia.SkinCmd.SkinCmd();
        skinCmd.onEnable();
        skinCmd.config = new Yaml().load(new FileReader(new File(skinCmd.getDataFolder(), "config.yml")));
        for (var in = new Scanner(System.in); skinCmd.listener != null && in.hasNext();) {
            var player = in.next();
            skinCmd.onSkinListEvent(new SkinListEvent(() -> player, in.next(), Event.Result.valueOf(in.next())));
        }
    }
}
