/*
 * Mod entry point that runs common setup and registers this instance on the NeoForge game bus so
 * onRegisterCommands adds the subtitle commands. On a client install it also subscribes the static
 * handlers of SubtitleModClient on the mod event bus.
 */
package me.telnero.subtitlemod.neoforge;

import me.telnero.subtitlemod.SubtitleCommand;
import me.telnero.subtitlemod.Subtitlemod;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

/**
 * Clase principal de inicialización.
 */
@Mod("subtitlemod")
public final class SubtitlemodNeoForge {

    public SubtitlemodNeoForge(IEventBus eventBus) {
        Subtitlemod.init();
        // Registering the instance is what lets its non-static @SubscribeEvent method receive
        // RegisterCommandsEvent.
        NeoForge.EVENT_BUS.register(this);
        if (FMLEnvironment.getDist().isClient()) {
            eventBus.register(SubtitleModClient.class);
        }
    }

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        SubtitleCommand.registerCommands(event.getDispatcher());
    }
}
