/*
 * Drives a CommandList tree (main holding give, admin and a nested sub list) through routing,
 * permissions, tab completion and configuration loading. Each test calls start() so that load
 * writes defaults and first() runs before any command. Sender records every message and answers
 * hasPermission from a fixed list, so assertions compare the exact texts sent.
 */
package cn.pelremex.patronSaint.bukkit.v3.command;

import cn.pelremex.patronSaint.bukkit.v3.tool.Config.ConfigurationSectionSetDefGet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.configuration.MemoryConfiguration;
import org.junit.Test;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

public class CommandListTest {
    /** Records what it is sent; holds the permissions the test gives it. */
    static class Sender implements CommandSender {
        final List<String> messages = new ArrayList<>();
        final List<String> permissions;

        Sender(String... permissions) {
            this.permissions = asList(permissions);
        }

        @Override
        public boolean hasPermission(String name) {
            return permissions.contains(name);
        }

        @Override
        public void sendMessage(String message) {
            messages.add(message);
        }
    }

    /** Answers with its name and the words it got; completes with its name + "-tab". */
    static CommandImplement echo(final String name) {
        return new CommandImplement() {
            @Override
            public boolean command(CommandSender sender, String[] args) {
                sender.sendMessage(name + ":" + String.join(" ", args));
                return true;
            }

            @Override
            public List<String> tabCompletion(CommandSender sender, String[] args) {
                return Collections.singletonList(name + "-tab");
            }
        };
    }

    /**
     * Read from a fresh instance, so it is the built-in default text, not whatever the config
     * loads.
     */
    static final String NO_COMMAND = new CommandListLanguage().NoCommand;
    MemoryConfiguration config = new MemoryConfiguration();
    CommandList main = new CommandList("main")
            .addCommand(new Command(new CommandLanguage(), "give").setAliases(asList("g")).setCommandImplement(echo("give")))
            .addCommand(new Command(new CommandLanguage(), "admin").setPower("test.admin").setCommandImplement(echo("admin")))
            .addCommand(new CommandList("sub").addCommand(new Command(new CommandLanguage(), "inner").setCommandImplement(echo("inner"))));

    void start() {
        main.load(new ConfigurationSectionSetDefGet(config));
        main.first();
    }

    /** Runs each typed command (words split on spaces) and returns all that the sender got. */
    List<String> run(Sender sender, String... commands) {
        // The return value of command is not used; messages pile up across commands in one list.
        for (String command : commands) main.command(sender, words(command));
        return sender.messages;
    }

    static String[] words(String command) {
        // An empty string gives no words; the limit -1 keeps a trailing empty word, so "give "
        // becomes [give, ""], which asks for completion of the second word.
        return command.isEmpty() ? new String[0] : command.split(" ", -1);
    }

    @Test
    public void routesByNameOrAliasInAnyCase() {
        start();
        // GIVE b shows names match in any case; sub nothing reaches the nested list, which answers
        // NO_COMMAND because it has no such child.
        assertEquals(asList("give:a", "give:b", "give:c", "inner:x", NO_COMMAND),
                run(new Sender(), "give a", "GIVE b", "g c", "sub inner x", "sub nothing"));
    }

    @Test
    public void permissionGuardsCommandAndTab() {
        start();
        assertEquals(asList(new CommandLanguage().NoPower), run(new Sender(), "admin"));
        assertEquals(asList("admin:x"), run(new Sender("test.admin"), "admin x"));
        // admin with a trailing empty word routes to admin, whose permission check yields no
        // suggestions.
        assertEquals(Collections.emptyList(), main.tabCompletion(new Sender(), words("admin ")));
        // Once the list itself needs test.main, even give is refused with the list's own NoPower
        // text, and tab gives nothing.
        main.setPower("test.main");
        assertEquals(asList(new CommandListLanguage().NoPower), run(new Sender(), "give a"));
        assertEquals(Collections.emptyList(), main.tabCompletion(new Sender(), words("")));
    }

    @Test
    public void unknownWordsAndNoWordsGoToTheListsOwnImplementation() {
        start();
        assertEquals(asList(NO_COMMAND), run(new Sender(), "zzz"));
        // With no words and no implementation set, command returns false.
        assertFalse(main.command(new Sender(), words("")));
        main.setCommandImplement(echo("main"));
        // Once an implementation is set, unknown first words and empty input go to it with all
        // their words, so zzz b gives main:zzz b.
        assertEquals(asList("main:zzz b", "main:"), run(new Sender(), "zzz b", ""));
    }

    @Test
    public void tabCompletesNamesAliasesAndSubcommands() {
        start();
        // An empty word matches every name and alias in insertion order, admin included, though
        // the sender lacks its permission.
        assertEquals(asList("give", "g", "admin", "sub"), main.tabCompletion(new Sender(), words("")));
        assertEquals(asList("give", "g"), main.tabCompletion(new Sender(), words("G")));
        assertEquals(asList("give-tab"), main.tabCompletion(new Sender(), words("give ")));
        assertEquals(asList("inner"), main.tabCompletion(new Sender(), words("sub IN")));
        main.setCommandImplement(echo("main"));
        // With an implementation set, its suggestions are appended after the matching names.
        assertEquals(asList("give", "g", "main-tab"), main.tabCompletion(new Sender(), words("g")));
    }

    @Test
    public void loadWritesDefaultsAndKeepsConfiguredValues() {
        config.set("power", "test.main");
        config.set("lang.NoPower", "main denied");
        config.set("commands.give.aliases", asList("hand"));
        config.set("commands.admin.power", "other.perm");
        config.set("commands.admin.lang.NoPower", "admin denied");
        start();
        // Without test.main the list refuses first, using the configured main denied text.
        assertEquals(asList("main denied"), run(new Sender(), "give a"));
        // Configured aliases replace the built-in ones: hand now routes to give, while g gives
        // NO_COMMAND.
        assertEquals(asList("give:a", "admin denied", NO_COMMAND),
                run(new Sender("test.main", "test.admin"), "hand a", "admin", "g"));
        // Defaults are written per node under commands.<name>, nested for sub lists, as these two
        // paths show.
        assertEquals(NO_COMMAND, config.getString("commands.sub.lang.NoCommand"));
        assertEquals(new CommandLanguage().NoPower, config.getString("commands.sub.commands.inner.lang.NoPower"));
    }
}
