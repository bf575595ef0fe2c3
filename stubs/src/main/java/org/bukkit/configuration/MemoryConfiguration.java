// A stand-in for the Bukkit API: a configuration held in memory, its sections nested on
// '.'-separated paths.
package org.bukkit.configuration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MemoryConfiguration implements ConfigurationSection {
    private final Map<String, Object> map = new LinkedHashMap<>();

    private Object get(String path) {
        int dot = path.indexOf('.');
        if (dot < 0) return map.get(path);
        Object child = map.get(path.substring(0, dot));
        return child instanceof MemoryConfiguration ? ((MemoryConfiguration) child).get(path.substring(dot + 1)) : null;
    }

    @Override
    public boolean contains(String path) {
        return get(path) != null;
    }

    @Override
    public void set(String path, Object value) {
        int dot = path.indexOf('.');
        if (dot < 0) {
            if (value == null) map.remove(path);
            else map.put(path, value);
            return;
        }
        String key = path.substring(0, dot);
        Object child = map.get(key);
        if (!(child instanceof MemoryConfiguration)) {
            if (value == null) return;
            child = new MemoryConfiguration();
            map.put(key, child);
        }
        ((MemoryConfiguration) child).set(path.substring(dot + 1), value);
    }

    @Override
    public String getString(String path) {
        Object value = get(path);
        // A non-String value gives null in this stub, unlike Bukkit, which returns the value's
        // toString().
        return value instanceof String ? (String) value : null;
    }

    private Number getNumber(String path) {
        Object value = get(path);
        return value instanceof Number ? (Number) value : 0;
    }

    @Override
    public int getInt(String path) {
        return getNumber(path).intValue();
    }

    @Override
    public long getLong(String path) {
        return getNumber(path).longValue();
    }

    @Override
    public double getDouble(String path) {
        return getNumber(path).doubleValue();
    }

    @Override
    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(get(path));
    }

    @Override
    public List<String> getStringList(String path) {
        Object value = get(path);
        List<String> list = new ArrayList<>();
        if (value instanceof List) for (Object o : (List<?>) value) {
            // Numbers and booleans in the list are dropped here, while Bukkit keeps them as
            // strings.
            if (o instanceof String) list.add((String) o);
        }
        return list;
    }

    @Override
    public ConfigurationSection createSection(String path) {
        MemoryConfiguration section = new MemoryConfiguration();
        set(path, section);
        return section;
    }

    @Override
    public ConfigurationSection getConfigurationSection(String path) {
        Object value = get(path);
        return value instanceof ConfigurationSection ? (ConfigurationSection) value : null;
    }

    /** Its keys and values, nested sections inside braces. */
    @Override
    public String toString() {
        // Prints the key-value map, unlike Bukkit, which prints only the class name and path.
        return map.toString();
    }
}
