/*
 * One command node: it checks an optional permission, then passes the sender and words to a
 * pluggable CommandImplement, either to run them or to complete them. Setters return this for
 * chained building, and load later replaces aliases and power with configured values.
 */
package cn.pelremex.patronSaint.bukkit.v3.command;

import cn.pelremex.patronSaint.bukkit.v3.tool.Config.ConfigurationSectionCanLoad;
import cn.pelremex.patronSaint.bukkit.v3.tool.Config.ConfigurationSectionSetDefGet;

import java.util.Collections;
import java.util.List;

import org.bukkit.command.CommandSender;

/**
 * 一个命令
 */
public class Command implements ConfigurationSectionCanLoad {
    final CommandLanguage language;
    final String mainCommand;
    List<String> aliases;
    /**
     * 权限，null就是不需要
     */
    String power;
    /**
     * Starts as CommandImplementNoSet, so a node built without setCommandImplement still delegates
     * to an object instead of a null.
     */
    CommandImplement commandImplement = new CommandImplementNoSet();

    public Command(CommandLanguage language, String mainCommand) {
        this.language = language;
        this.mainCommand = mainCommand;
    }

    public boolean command(CommandSender sender, String[] args) {
        // A denied sender gets the NoPower text and true is returned, so the call counts as
        // handled and commandImplement is never reached.
        if (power != null && !sender.hasPermission(power)) {//如果没有权限
            sender.sendMessage(getLanguage().NoPower);
            return true;
        }
        return commandImplement.command(sender, args);
    }

    public List<String> tabCompletion(CommandSender sender, String[] args) {
        // A denied sender gets no suggestions and, unlike command, no message.
        if (power != null && !sender.hasPermission(power)) return Collections.emptyList();
        return commandImplement.tabCompletion(sender, args);
    }

    CommandLanguage getLanguage() {
        return language;
    }

    public Command setCommandImplement(CommandImplement commandImplement) {
        this.commandImplement = commandImplement;
        return this;
    }

    public Command setAliases(List<String> aliases) {
        this.aliases = aliases;
        return this;
    }

    public Command setPower(String power) {
        this.power = power;
        return this;
    }

    public String getMainCommand() {
        return mainCommand;
    }

    public List<String> getAliases() {
        return aliases;
    }

    /**
     * Reads "aliases", "power" and the messages under "lang.", writing the current values where
     * absent.
     */
    @Override
    public void load(ConfigurationSectionSetDefGet set) {
        aliases = set.getStringListSetDef("aliases", aliases);
        power = set.getStringSetDef("power", power);
        language.load(set);
    }
}
