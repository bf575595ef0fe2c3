/*
 * Wraps a Bukkit ConfigurationSection so that each typed read also fills in missing keys: when a
 * key is absent the default is written into the section and returned, otherwise the stored value
 * is returned. getObjectSetDef hands an object a wrapper over its own subsection, which
 * CommandList uses for each sub-command.
 */
package cn.pelremex.patronSaint.bukkit.v3.tool.Config;

import java.util.List;

import org.bukkit.configuration.ConfigurationSection;

/**
 * 用于部分存在自动放入默认值
 */
public class ConfigurationSectionSetDefGet {
    final ConfigurationSection configurationSection;

    public ConfigurationSectionSetDefGet(ConfigurationSection configurationSection) {
        this.configurationSection = configurationSection;
    }

    public String getStringSetDef(String k, String def) {
        // Example: with no "count" key, getIntSetDef("count", 5) stores 5 and returns 5; a later
        // call with default 9 returns the stored 5.
        if (!configurationSection.contains(k)) {
            configurationSection.set(k, def);
            return def;
        }
        return configurationSection.getString(k);
    }

    public int getIntSetDef(String k, int def) {
        if (!configurationSection.contains(k)) {
            configurationSection.set(k, def);
            return def;
        }
        return configurationSection.getInt(k);
    }

    public long getLongSetDef(String k, long def) {
        if (!configurationSection.contains(k)) {
            configurationSection.set(k, def);
            return def;
        }
        return configurationSection.getLong(k);
    }

    public double getDoubleSetDef(String k, double def) {
        if (!configurationSection.contains(k)) {
            configurationSection.set(k, def);
            return def;
        }
        return configurationSection.getDouble(k);
    }

    public boolean getBooleanSetDef(String k, boolean def) {
        if (!configurationSection.contains(k)) {
            configurationSection.set(k, def);
            return def;
        }
        return configurationSection.getBoolean(k);
    }

    public List<String> getStringListSetDef(String k, List<String> def) {
        if (!configurationSection.contains(k)) {
            configurationSection.set(k, def);
            return def;
        }
        return configurationSection.getStringList(k);
    }

    public <T extends ConfigurationSectionCanLoad> T getObjectSetDef(String k, T obj) {
        if (!configurationSection.contains(k)) {
            // A missing key gets a fresh empty subsection, so the object's own reads fill it with
            // their defaults.
            obj.load(new ConfigurationSectionSetDefGet(configurationSection.createSection(k)));
        } else {
            obj.load(new ConfigurationSectionSetDefGet(configurationSection.getConfigurationSection(k)));
        }
        // Returns the same instance it was given, now loaded.
        return obj;
    }
}
