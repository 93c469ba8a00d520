// Stand-in for NeoForge's HUD layer registration event.
package net.neoforged.neoforge.client.event;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.resources.Identifier;
import net.neoforged.bus.api.Event;

public class RegisterGuiLayersEvent extends Event {
    public final Map<Identifier, BiConsumer<GuiGraphicsExtractor, Object>> layers = new LinkedHashMap<>();

    public void registerAboveAll(Identifier id, BiConsumer<GuiGraphicsExtractor, Object> layer) { layers.put(id, layer); }
}
