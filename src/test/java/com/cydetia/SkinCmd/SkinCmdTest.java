/*
 * Runs SkinCmd through the stub server's main, feeding checks on standard input and returning what
 * it prints to standard output.
 */
package com.cydetia.SkinCmd;
import static org.junit.Assert.assertEquals;
import java.io.*;
import org.junit.Test;
public class SkinCmdTest {
    String run(String checks, String... args) throws Exception {
        // Checks are whitespace-separated triples of player name, hash and result, which the stub
        // reads until input ends.
        System.setIn(new ByteArrayInputStream(checks.getBytes()));
        var out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        org.bukkit.plugin.java.JavaPlugin.main(args);
        return "" + out;
    }
    @Test
    public void checksRunDefaultCommands() throws Exception {
        new File("plugins/SkinCmd/config.yml").delete();
        assertEquals("SkinCmd v1.0 is enabled!\nSkinCmd event!\nsay hi Steve\nSkinCmd event!\nkick Alex\n", run("Steve ab ALLOW Alex ab DENY"));
    }
    @Test
    public void disablesItselfWithoutSkinList() throws Exception {
        // A "-" argument leaves SkinList unregistered.
        assertEquals("SkinCmd v1.0 is enabled!\nSkinCmd disabled.\n", run("Steve ab ALLOW", "-"));
    }
}
