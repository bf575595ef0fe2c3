/*
 * Placeholder handler that does no work: both calls log a warning, command returns false and tab
 * completion offers nothing, and CommandList checks for this type to tell that no real handler was
 * set.
 */
package cn.pelremex.patronSaint.bukkit.v3.command;

import java.util.Collections;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

/**
 * 占位的
 */
public class CommandImplementNoSet implements CommandImplement{
    @Override
    public boolean command(CommandSender sender, String[] args) {
        Bukkit.getLogger().warning("没有设置CommandImplement！");
        return false;
    }

    @Override
    public List<String> tabCompletion(CommandSender sender, String[] args) {
        Bukkit.getLogger().warning("没有设置CommandImplement！");
        return Collections.emptyList();
    }
}
