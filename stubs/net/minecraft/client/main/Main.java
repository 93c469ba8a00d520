// Host stand-in: a client that loads the mod, runs console commands and draws the HUD after each.
package net.minecraft.client.main;

import java.util.Scanner;
import me.telnero.subtitlemod.neoforge.SubtitlemodNeoForge;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

public class Main {
    public static void main(String[] args) {
        FMLEnvironment.dist = FMLEnvironment.Dist.CLIENT;
        var modBus = BusBuilder.builder().build();
        new SubtitlemodNeoForge(modBus);
        modBus.post(new FMLClientSetupEvent());
        var gui = modBus.post(new RegisterGuiLayersEvent());
        var commands = NeoForge.EVENT_BUS.post(new RegisterCommandsEvent()).getDispatcher();
        var source = new CommandSourceStack(new MinecraftServer());
        for (Scanner console = new Scanner(System.in); console.hasNextLine(); ) {
            try {
                commands.execute(console.nextLine(), source);
            } catch (IllegalArgumentException e) {
                System.out.println(e.getMessage());
            }
            GuiGraphicsExtractor frame = new GuiGraphicsExtractor();
            // Layers receive null for the delta tracker, whereas the game passes a live one each
            // frame.
            gui.layers.values().forEach(layer -> layer.accept(frame, null));
        }
    }
}
