/*
 * Runs the plugin end to end on the stub server: each test feeds console lines to Bukkit.main
 * through a replaced System.in, captures all printing through a replaced System.out, and compares
 * the transcript. Each test begins with no config.yml on disk, and run can rewrite that file just
 * as the reload line starts being read, so the effect of reloading can be checked.
 */
package it.telnelor;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.junit.*;

public class FreezeTest {
    static final Path CONFIG = Paths.get("plugins/Freeze/config.yml");

    /** Runs the console lines; edits config.yml before a -reload. */
    static String run(String lines) throws Exception {
        // The rewrite fires when the read position reaches the reload line; when there is no such
        // line, indexOf gives -1, which next never equals.
        System.setIn(new InputStream() {
            int next;

            public int read() throws IOException {
                if (next == lines.indexOf("console /freeze -reload")) {
                    Files.writeString(CONFIG, Files.readString(CONFIG).replace("Frozen", "Iced").replace("true", "false"));
                }
                return next < lines.length() ? lines.charAt(next++) : -1;
            }

            // Handing out one byte per call keeps the readers from buffering ahead, so earlier
            // lines run before the rewrite.
            public int read(byte[] b, int off, int len) throws IOException {
                return super.read(b, off, 1);
            }
        });
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        Bukkit.main(null);
        return out.toString();
    }

    @Before
    public void defaultConfig() throws IOException {
        // This also removes the edited file that an earlier reload test left behind.
        Files.deleteIfExists(CONFIG);
    }

    @Test
    public void freezeUntilUnfrozen() throws Exception {
        assertEquals("[to Bob] §8[Freeze] §cFrozen\n[to Alex] §8[Freeze] §7Bob frozen\n[title to Bob] §cFrozen / §7Wait\n"
                + "move cancelled\nbreak cancelled\ninteract cancelled\n[to Bob] §8[Freeze] §aFree\n[to Alex] §8[Freeze] §7Bob freed\n"
                + "move allowed\n", run("Alex join freeze.use\nBob join\nAlex /freeze Bob\nBob move\nBob break\nBob interact\n"
                        + "Alex /freeze Bob\nBob move\n"));
    }

    @Test
    public void usageRefusalAndNotFound() throws Exception {
        assertEquals("[to Bob] §8[Freeze] §cCorrect Usage: /freeze (Player)\n[to Bob] §cYou don't have permissions!\n"
                + "[to console] §cPlayer not found.\n", run("Bob join\nBob /freeze\nBob /freeze Bob\nconsole /freeze Al\n"));
    }

    @Test
    public void reloadAndKeepEditedConfig() throws Exception {
        String edited = "[to Bob] §8[Freeze] §cIced\n[to console] §8[Freeze] §7Bob frozen\n";
        // endsWith skips the freeze and free before the reload; only the freeze after it must show
        // Iced.
        assertTrue(run("Bob join\nconsole /freeze Bob\nconsole /freeze Bob\nconsole /freeze -reload\nconsole /freeze Bob\n")
                .endsWith("Reloaded.\n" + edited));
        assertEquals(edited, run("Bob join\nconsole /freeze Bob\n"));
    }

    @Test
    public void tabCompletion() throws Exception {
        assertEquals("[-reload, Alex, Bob]\n[Alex, Bob]\n", run("Alex join admin.use\nBob join\nAlex tab freeze \nBob tab freeze \n"));
    }
}
