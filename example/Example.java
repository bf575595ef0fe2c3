/*
 * Builds a /shop command tree and loads it from an empty in-memory configuration, which writes the
 * defaults into it. It then calls first() and runs the program arguments through the tree as a
 * sender with no permissions. Echo sits at each leaf and reports which node got which words.
 */
import cn.pelremex.patronSaint.bukkit.v3.command.Command;
import cn.pelremex.patronSaint.bukkit.v3.command.CommandImplement;
import cn.pelremex.patronSaint.bukkit.v3.command.CommandLanguage;
import cn.pelremex.patronSaint.bukkit.v3.command.CommandList;
import cn.pelremex.patronSaint.bukkit.v3.tool.Config.ConfigurationSectionSetDefGet;

import java.util.Arrays;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.configuration.MemoryConfiguration;

/**
 * 例子：命令 /shop，程序的参数就是 /shop 后面的词
 */
public class Example {
    public static void main(String[] args) {
        // give also answers to the alias g, reload needs shop.reload, and item is a nested list,
        // so the arguments item list a reach the inner Echo, which prints item list got [a].
        CommandList shop = new CommandList("shop")
                .addCommand(new Command(new CommandLanguage(), "give").setAliases(Arrays.asList("g")).setCommandImplement(new Echo("give", "apple", "stone")))
                .addCommand(new Command(new CommandLanguage(), "reload").setPower("shop.reload").setCommandImplement(new Echo("reload")))
                .addCommand(new CommandList("item").addCommand(new Command(new CommandLanguage(), "list").setCommandImplement(new Echo("item list"))));
        MemoryConfiguration config = new MemoryConfiguration();
        shop.load(new ConfigurationSectionSetDefGet(config));//写入默认值
        System.out.println("config: " + config);
        shop.first();

        // hasPermission is always false, so reload replies with the NoPower text, while give and
        // item list, which set no power, still run.
        CommandSender sender = new CommandSender() {//没有任何权限
            @Override
            public boolean hasPermission(String name) {
                return false;
            }

            @Override
            public void sendMessage(String message) {
                System.out.println("sender got: " + message);
            }
        };
        System.out.println("command returned: " + shop.command(sender, args));
        System.out.println("tab: " + shop.tabCompletion(sender, args));
    }

    /**
     * 把收到的词回给发送者，Tab给出固定的词
     */
    static class Echo implements CommandImplement {
        final String name;
        final List<String> tab;

        Echo(String name, String... tab) {
            this.name = name;
            this.tab = Arrays.asList(tab);
        }

        @Override
        public boolean command(CommandSender sender, String[] args) {
            // args holds only the words after the routing names, so give x prints give got [x].
            sender.sendMessage(name + " got " + Arrays.toString(args));
            return true;
        }

        @Override
        public List<String> tabCompletion(CommandSender sender, String[] args) {
            // Returns the same list for every call, whatever was typed.
            return tab;
        }
    }
}
