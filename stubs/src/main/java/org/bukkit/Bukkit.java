// A stand-in for the Bukkit API: only the members the library calls.
package org.bukkit;

import java.util.logging.Logger;

public final class Bukkit {
    private static final Logger LOGGER = Logger.getLogger("Bukkit");

    private Bukkit() {
    }

    public static Logger getLogger() {
        return LOGGER;
    }
}
