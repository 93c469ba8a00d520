/*
 * Runs the mod end to end on the stub client. host points config storage at a temporary folder,
 * feeds console lines to Main.main and returns the printed fill and text draw calls. The tests
 * cover layer registration by side, command parsing and timing, and exact box and coloured-text
 * output for the default config and a TOP_LEFT, 1.5-scale config.
 */
package me.telnero.subtitlemod;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;
import me.telnero.subtitlemod.Client.SubtitleRender;
import me.telnero.subtitlemod.neoforge.SubtitlemodNeoForge;
import net.minecraft.client.main.Main;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class SubtitlemodTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private String host(String console) {
        GsonConfigSerializer.dir = folder.getRoot().toPath();
        System.setIn(new ByteArrayInputStream(console.getBytes()));
        var out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        Main.main(null);
        return out.toString();
    }

    @Test
    public void loadsCommandPacketAndHudLayerOnClientOnly() {
        assertTrue(host("subtitle 5 x\n").startsWith("fill"));
        // Bootstrapping again as a dedicated server must register no HUD layer.
        FMLEnvironment.dist = FMLEnvironment.Dist.DEDICATED_SERVER;
        var modBus = BusBuilder.builder().build();
        new SubtitlemodNeoForge(modBus);
        assertTrue(modBus.post(new RegisterGuiLayersEvent()).layers.isEmpty());
    }

    @Test
    public void commandSendsSubtitleAndRejectsBadInput() {
        // Only the first line is valid. The bad integer and the missing message must both fail
        // parsing and leave the first subtitle in place.
        String out = host("subtitle 5 Hi;&cthere\nsubtitle five x\nsubtitle 5\n");
        // The duration becomes a nanoTime deadline: 5 s is 5e9 ns, so slightly less than that
        // should remain.
        long left = SubtitleRender.endTime - System.nanoTime();
        assertTrue(left > 4e9 && left <= 5e9);
        assertTrue(out.contains("Invalid integer 'five'\n") && out.contains("Incomplete command: subtitle 5\n"));
        assertEquals("Hi;&cthere", SubtitleRender.currentMessage);
        // A zero-second subtitle draws nothing at all.
        assertEquals("", host("subtitle 0 x\n"));
    }

    @Test
    public void drawsColouredLinesInBoxWhereConfigPlacesIt() throws Exception {
        String command = "subtitle 5 &ca&#00FF00b&Lc&rd&z&#12345Gx;World\n";
        // Four 2-pixel edge fills around the main fill leave the corners cut. &c, &#00FF00, &L and
        // &r give red, green, green bold and white. &z and the bad hex code print literally, and
        // ';' starts a second, centred line.
        assertEquals("fill 166,154 260,156 #80000000\nfill 166,178 260,180 #80000000\nfill 164,156 166,178 #80000000\n"
                + "fill 260,156 262,178 #80000000\nfill 166,156 260,178 #80000000\ntext 168.0,158.0 scale 1.0 #FFFFFFFF "
                + "<#FF5555>a<#00FF00>b<#00FF00 l>c<#FFFFFF>d<#FFFFFF>&<#FFFFFF>z<#FFFFFF>&<#FFFFFF>#12345Gx\n"
                + "text 198.0,167.0 scale 1.0 #FFFFFFFF <#FFFFFF>World\n", host(command));
        Files.writeString(folder.getRoot().toPath().resolve("subtitlemod.json"), "{position:TOP_LEFT,textScale:1.5}");
        String out = host(command);
        assertTrue(out.contains("fill 60,62 62,92 #80000000\n") && out.contains("text 108.0,76.5 scale 1.5 #FFFFFFFF <#FFFFFF>World\n"));
    }
}
