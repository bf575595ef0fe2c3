/*
 * Checks that CanSetUp.load fills @SetUp fields from the setUp section and @Lang fields from the
 * lang section. Each missing field's initial value is written back as the default.
 */
package cn.pelremex.patronSaint.bukkit.v3.command;

import cn.pelremex.patronSaint.bukkit.v3.command.canSetUpLoadType.Lang;
import cn.pelremex.patronSaint.bukkit.v3.command.canSetUpLoadType.SetUp;
import cn.pelremex.patronSaint.bukkit.v3.tool.Config.ConfigurationSectionSetDefGet;

import java.util.Arrays;
import java.util.List;

import org.bukkit.configuration.MemoryConfiguration;
import org.junit.Test;

import static org.junit.Assert.*;

public class CanSetUpTest {
    static class Settings implements CanSetUp {
        @SetUp private String name = "default";
        @SetUp private int count = 1;
        @SetUp private long time = 2L;
        @SetUp private double rate = 0.5;
        @SetUp private boolean on = false;
        @Lang private String hello = "你好";
        @SetUp private List<String> other = Arrays.asList("kept");
        /**
         * Has no annotation, so load must neither read nor write it; the last assertion checks
         * that setUp.plain stays absent.
         */
        private String plain = "plain";
    }

    @Test
    public void readsStoredValuesAndWritesDefaults() {
        MemoryConfiguration config = new MemoryConfiguration();
        config.set("setUp.count", 7);
        // Stored as an Integer but read into a long field, so load must convert between number
        // types.
        config.set("setUp.time", 9);
        config.set("setUp.on", true);
        config.set("lang.hello", "hi");
        config.set("setUp.other", Arrays.asList("config"));
        Settings settings = new Settings();
        settings.load(new ConfigurationSectionSetDefGet(config));

        assertEquals("7 9 true hi default 0.5 [kept]", settings.count + " " + settings.time + " " + settings.on + " "
                + settings.hello + " " + settings.name + " " + settings.rate + " " + settings.other);
        assertEquals("default", config.getString("setUp.name"));
        assertEquals(0.5, config.getDouble("setUp.rate"), 0);
        // hello is @Lang, so its default belongs under lang, never under setUp.
        assertFalse(config.contains("setUp.plain") || config.contains("setUp.hello"));
    }
}
