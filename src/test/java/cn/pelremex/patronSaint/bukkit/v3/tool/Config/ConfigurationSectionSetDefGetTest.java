/*
 * Checks the get-or-write-default helper: a stored value wins over the default, a missing key gets
 * the default written, and a null default writes nothing.
 */
package cn.pelremex.patronSaint.bukkit.v3.tool.Config;

import java.util.Arrays;
import java.util.Collections;

import org.bukkit.configuration.MemoryConfiguration;
import org.junit.Test;

import static org.junit.Assert.*;

public class ConfigurationSectionSetDefGetTest {
    @Test
    public void returnsStoredValueOrWritesDefault() {
        MemoryConfiguration config = new MemoryConfiguration();
        config.set("a.word", "stored");
        config.set("a.list", Arrays.asList("x"));
        ConfigurationSectionSetDefGet set = new ConfigurationSectionSetDefGet(config);

        assertEquals("stored", set.getStringSetDef("a.word", "def"));
        assertEquals(Arrays.asList("x"), set.getStringListSetDef("a.list", Collections.<String>emptyList()));
        // A missing number: 3 is both returned and stored.
        assertEquals(3, set.getIntSetDef("a.number", 3));
        assertEquals(3, config.getInt("a.number"));
        // A null default comes back as null and creates no key.
        assertNull(set.getStringSetDef("a.none", null));
        assertFalse(config.contains("a.none"));
    }
}
