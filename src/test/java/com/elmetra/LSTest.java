/*
 * Checks the plug-in's commands, sword clicks and config file against three things: the recorded
 * strikes, the messages each sender got and the config on disk. JUnit builds a fresh instance for
 * each test, and its constructor deletes any leftover config and then enables the plug-in, so
 * every test starts from the written defaults. clean runs again after each test. A strike records
 * whether it was real or only an effect, and where it landed.
 */
package com.elmetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World.Strike;
import org.bukkit.event.block.Action;
import org.junit.After;
import org.junit.Test;

public class LSTest extends Example {

    private static final Path CONFIG = Path.of("plugins/Lightning_Sword/config.yml");

    public LSTest() throws Exception {
        // Cleaning first makes onEnable find no config file and write the defaults, which the
        // first test reads back.
        this.clean();
        this.plugin.onEnable();
    }

    @After
    public void clean() throws IOException {
        Files.deleteIfExists(CONFIG);
        // The file goes first and the folders follow from the inside out, because deleteIfExists
        // throws DirectoryNotEmptyException on a folder that still holds entries.
        Files.deleteIfExists(CONFIG.getParent());
        Files.deleteIfExists(CONFIG.getParent().getParent());
    }

    private void assertStrikes(Strike... strikes) {
        // Compares the whole list in order, so calling assertStrikes() with no arguments passes
        // only when nothing was struck.
        assertEquals(List.of(strikes), this.world.strikes);
    }

    private void reload(String config) throws IOException {
        // Alice then runs ls reload so the plug-in rereads this text.
        Files.writeString(CONFIG, config);
        this.command(this.alice, "ls", "reload");
    }

    @Test
    public void enablingWritesTheDefaultsOnlyWhenThereIsNoConfigAndDisablingKeepsEdits() throws Exception {
        // SnakeYAML dumps the two defaults as a one-line flow mapping.
        assertEquals("{item_id: GOLDEN_SWORD, bolt_distance: 50}\n", Files.readString(CONFIG));
        Files.writeString(CONFIG, "item_id: STICK\n");
        // A second instance enabled over an existing file must leave it as it is; building it also
        // points Bukkit's static server at that instance's own server.
        new Example().plugin.onEnable();
        // Disabling must not write the in-memory defaults over the edited file.
        this.plugin.onDisable();
        assertEquals("item_id: STICK\n", Files.readString(CONFIG));
    }

    @Test
    public void boltStrikesTheTargetForRealOnlyWithRealbolt() {
        // The lowercase name still finds Bob because getPlayer ignores case; without ls.realbolt
        // this gives only the effect strike.
        assertTrue(this.command(this.alice, "bolt", "bob"));
        this.alice.permissions().add("ls.realbolt");
        this.command(this.alice, "bolt", "Bob");
        assertStrikes(new Strike(false, this.bob.getLocation()), new Strike(true, this.bob.getLocation()));
        // The first message is the one from the first bolt.
        assertEquals("§eBob was struck by lightning. How 'Shocking'", this.alice.messages().get(0));
    }

    @Test
    public void boltRefusesUnknownPlayersWrongArgumentsAndPlayersWithoutPermission() {
        this.command(this.alice, "bolt", "Carol");
        this.command(this.alice, "bolt", "Bob", "Alice");
        this.command(this.alice, "bolt");
        // Bob lacks ls.bolt.
        this.command(this.bob, "bolt", "Alice");
        var console = new ArrayList<String>();
        // A lambda sender is no Player, so it gets the players-only refusal, and the command still
        // returns true.
        assertTrue(this.command(console::add, "bolt", "Bob"));
        assertEquals(List.of("§cOnly players can use this command!"), console);
        assertStrikes();
        assertEquals(List.of("§cNo such player online!", "§cToo Many Arguments!", "§cToo Few Arguments!"),
                this.alice.messages());
        assertEquals(List.of("§cYou don't have permission!"), this.bob.messages());
    }

    @Test
    public void offStopsTheSwordOnStartsItAndNoArgumentShowsTheUsage() throws Exception {
        this.command(this.alice, "ls", "off");
        this.click(this.alice, Action.RIGHT_CLICK_AIR, Material.GOLDEN_SWORD);
        this.command(this.alice, "ls", "on");
        this.command(this.alice, "ls");
        this.click(this.alice, Action.RIGHT_CLICK_AIR, Material.GOLDEN_SWORD);
        assertStrikes(new Strike(false, this.alice.getLocation()));
        // Index 2 follows the two messages from off and on.
        assertEquals("§c/ls (on/off/zeus/reload)", this.alice.messages().get(2));
    }

    @Test
    public void zeusStrikesEveryOtherPlayerOnlyWithItsPermission() {
        this.command(this.alice, "ls", "zeus");
        this.bob.permissions().add("ls.toggle");
        // Bob has ls.toggle but not ls.zeus, so he is refused.
        this.command(this.bob, "ls", "zeus");
        // ls zeus strikes each other player, here only Bob, as an effect.
        assertStrikes(new Strike(false, this.bob.getLocation()));
        assertEquals(List.of("§eJudgement has been passed."), this.alice.messages());
        assertEquals(List.of("§eAlice likes to watch the world burn.", "§cYou dont have permission!"),
                this.bob.messages());
    }

    @Test
    public void reloadTakesAChangedItemAndAnUnknownOneFallsBackOnTheGoldenSword() throws Exception {
        this.reload("item_id: STICK\n");
        this.click(this.alice, Action.RIGHT_CLICK_AIR, Material.STICK);
        // No Material is named EXCALIBUR, so getMaterial gives null and the golden sword serves
        // again.
        this.reload("item_id: EXCALIBUR\n");
        this.click(this.alice, Action.RIGHT_CLICK_AIR, Material.GOLDEN_SWORD);
        assertStrikes(new Strike(false, this.alice.getLocation()), new Strike(false, this.alice.getLocation()));
    }

    @Test
    public void swordStrikesWhereThePlayerStandsOrTheBlockBoltDistanceAhead() throws Exception {
        this.click(this.alice, Action.RIGHT_CLICK_BLOCK, Material.GOLDEN_SWORD);
        this.click(this.alice, Action.LEFT_CLICK_AIR, Material.GOLDEN_SWORD);
        this.click(this.alice, Action.RIGHT_CLICK_AIR, Material.STICK);
        this.click(this.bob, Action.RIGHT_CLICK_AIR, Material.GOLDEN_SWORD);
        // Right-clicking a block strikes at Alice's feet. Left-clicking air strikes the block 50
        // ahead, which is her x of 0 plus bolt_distance 50, giving (50, 64, 0). The stick and Bob,
        // who lacks ls.use, strike nothing.
        assertStrikes(new Strike(false, this.alice.getLocation()), new Strike(false, new Location(50, 64, 0)));
    }
}
