// A stand-in for the Bukkit API: only the members the library calls.
package org.bukkit.command;

public interface CommandSender {
    boolean hasPermission(String name);

    void sendMessage(String message);
}
