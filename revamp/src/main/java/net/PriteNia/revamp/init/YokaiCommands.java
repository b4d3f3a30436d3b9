/*
 * Each time the server starts, adds the abyssal portal rename and remove commands to the server's
 * command dispatcher, then prints a confirmation line to standard output.
 */
package net.PriteNia.revamp.init;

import com.mojang.brigadier.CommandDispatcher;

import net.PriteNia.revamp.commands.AbyssalRemovePortalCommand;
import net.PriteNia.revamp.commands.AbyssalRenamePortalCommand;
import net.minecraft.command.CommandSource;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;

@Mod.EventBusSubscriber(modid = "yokai", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class YokaiCommands {

    @SubscribeEvent
    public static void onServerStarting(FMLServerStartingEvent event) {
        // The dispatcher is read from the event's server through func_195571_aL and func_197054_a.
        // Both commands are registered onto that same dispatcher.
        CommandDispatcher<CommandSource> dispatcher = event.getServer().func_195571_aL().func_197054_a();
        AbyssalRenamePortalCommand.register(dispatcher);
        AbyssalRemovePortalCommand.register(dispatcher);
        System.out.println("[YOKAI] Abyssal portal commands registered.");
    }
}
