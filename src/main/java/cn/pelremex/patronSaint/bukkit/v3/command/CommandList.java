/*
 * Routes a command to named sub-commands by its first argument, ignoring case, and falls back to
 * the inherited handling when no argument is given or nothing matches. Sub-commands are gathered
 * with addCommand, then first() builds the lookup map and completion names, recursing into nested
 * lists. command and tabCompletion read these, so first() must run before they receive arguments,
 * and again after later addCommand calls. load reads this list's own settings and then gives each
 * sub-command the subsection "commands.<main command>".
 */
package cn.pelremex.patronSaint.bukkit.v3.command;

import cn.pelremex.patronSaint.bukkit.v3.tool.Config.ConfigurationSectionSetDefGet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;

/**
 * 一个列表，丰富你的命令
 */
public class CommandList extends Command implements NeedFirst {
    List<Command> commands = new ArrayList<>();
    /**
     * Keys are upper-cased main names and aliases; null until first() runs.
     */
    Map<String, Command> commandMap;
    /**
     * Names in their original case, used for completion; duplicates remain when names collide.
     */
    List<String> commandStrings;

    public CommandList(String mainCommand) {
        super(new CommandListLanguage(), mainCommand);
    }

    @Override
    public boolean command(CommandSender sender, String[] args) {
        if (power != null && !sender.hasPermission(power)) {//如果没有权限
            sender.sendMessage(getLanguage().NoPower);
            return true;
        }
        if (args.length < 1) return super.command(sender, args);//给默认的方法，没设置的话就是提示

        // Example: args ["Give","x"] looks up "GIVE" and passes ["x"] to that sub-command, so
        // nested lists strip one word per level.
        Command command = commandMap.get(args[0].toUpperCase());//如果有对应的
        if (command != null) {//执行
            return command.command(sender, Arrays.copyOfRange(args, 1, args.length));
        }
        //没有就提示无命令
        if (commandImplement instanceof CommandImplementNoSet) {//没有添加CommandImplement
            sender.sendMessage(getLanguage().NoCommand);
            return true;
        }
        return super.command(sender, args);
    }

    @Override
    public List<String> tabCompletion(CommandSender sender, String[] args) {
        if (power != null && !sender.hasPermission(power))
            return Collections.emptyList();//没有权限就应该什么都不显示才对，没有权限就连你有指令都不让知道
        List<String> list = new ArrayList<>();
        boolean addOwnCompletions = false;//检测后面还加东西没
        if (args.length < 1) {
            list.addAll(commandStrings);
            addOwnCompletions = true;
        } else if (args.length == 1) {
            for (String commandString : commandStrings) {
                // The prefix match ignores case: "gi" offers both "Give" and an alias "GIFT".
                if (commandString.toUpperCase().startsWith(args[0].toUpperCase())){
                    list.add(commandString);
                }
            }
            addOwnCompletions = true;
        } else {
            Command command = commandMap.get(args[0].toUpperCase());//如果有对应的命令就显示他的Tab
            if (command != null){
                List<String> tab=command.tabCompletion(sender, Arrays.copyOfRange(args,1,args.length));
                if (tab!=null)list.addAll(tab);
            }
        }
        // The handler's own suggestions join only for the first word; deeper words belong to the
        // sub-command alone.
        if (addOwnCompletions && !(commandImplement instanceof CommandImplementNoSet)) {//添加上CommandImplement
            List<String> tab=super.tabCompletion(sender,args);
            if (tab!=null)list.addAll(tab);
        }
        return list;
    }

    @Override
    CommandListLanguage getLanguage() {
        // The constructor passes a CommandListLanguage, which this cast relies on.
        return (CommandListLanguage) language;
    }

    public CommandList addCommand(Command command) {
        commands.add(command);
        return this;
    }

    @Override
    public CommandList setCommandImplement(CommandImplement commandImplement) {
        return (CommandList) super.setCommandImplement(commandImplement);
    }

    @Override
    public CommandList setAliases(List<String> aliases) {
        return (CommandList) super.setAliases(aliases);
    }

    @Override
    public CommandList setPower(String power) {
        return (CommandList) super.setPower(power);
    }

    @Override
    public void load(ConfigurationSectionSetDefGet configurationSectionSetDefGet) {
        super.load(configurationSectionSetDefGet);
        for (Command command : commands) {
            // getObjectSetDef loads the sub-command in place, so its return value is not needed.
            configurationSectionSetDefGet.getObjectSetDef("commands." + command.getMainCommand(), command);
        }
    }

    @Override
    public void first() {
        commandMap = new HashMap<>();
        commandStrings = new ArrayList<>();
        for (Command command : commands) {
            if (command instanceof NeedFirst) ((NeedFirst) command).first();
            String mainCommand = command.getMainCommand();
            // A later command or alias with the same upper-cased name replaces the earlier map
            // entry, yet both names stay in commandStrings.
            commandMap.put(mainCommand.toUpperCase(), command);
            commandStrings.add(mainCommand);
            List<String> aliases = command.getAliases();
            if (aliases != null) for (String alias : aliases) {
                commandMap.put(alias.toUpperCase(), command);
                commandStrings.add(alias);
            }
        }
    }
}
