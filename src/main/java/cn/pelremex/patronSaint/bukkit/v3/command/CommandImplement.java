/*
 * The work a Command delegates to after its permission check: running the words, or listing
 * completions.
 */
package cn.pelremex.patronSaint.bukkit.v3.command;

import java.util.List;

import org.bukkit.command.CommandSender;

/**
 * 命令的具体实现，由使用者提供
 */
public interface CommandImplement {
    boolean command(CommandSender sender, String[] args);

    List<String> tabCompletion(CommandSender sender, String[] args);
}
