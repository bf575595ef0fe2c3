// A stand-in for the Bukkit API: only the members the library calls.
package org.bukkit.configuration;

import java.util.List;

public interface ConfigurationSection {
    boolean contains(String path);

    /** A null value removes the key. */
    void set(String path, Object value);

    String getString(String path);

    int getInt(String path);

    long getLong(String path);

    double getDouble(String path);

    boolean getBoolean(String path);

    List<String> getStringList(String path);

    ConfigurationSection createSection(String path);

    ConfigurationSection getConfigurationSection(String path);
}
