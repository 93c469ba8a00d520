/*
 * NeoForge mod-bus handlers for the client. Client setup loads ClientConfig through AutoConfig
 * with a Gson serializer. GUI-layer registration adds a layer, drawn above all others, that hands
 * each frame's graphics to SubtitleRender.renderSubtitle.
 */
package me.telnero.subtitlemod.neoforge;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;
import me.telnero.subtitlemod.Client.ClientConfig;
import me.telnero.subtitlemod.Client.SubtitleRender;

import net.minecraft.resources.Identifier;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;

/**
 * Inicialización del cliente.
 */
public final class SubtitleModClient {

    /**
     * Registers ClientConfig with AutoConfig, which deserializes it once and keeps it for later
     * getConfigHolder lookups.
     */
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        AutoConfig.register(ClientConfig.class, GsonConfigSerializer::new);
    }

    @SubscribeEvent
    public static void onRegisterGuiLayers(RegisterGuiLayersEvent event) {
        // The id subtitlemod:subtitle names the layer. The lambda ignores the delta tracker, so
        // the renderer receives only the graphics object.
        event.registerAboveAll(Identifier.fromNamespaceAndPath("subtitlemod", "subtitle"),
                (guiGraphics, deltaTracker) -> SubtitleRender.renderSubtitle(guiGraphics));
    }
}
