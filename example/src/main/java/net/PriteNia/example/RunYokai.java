package net.PriteNia.example;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/**
 * Does the host's part: loads the mod through the stand-in loader, starts the server, logs in one
 * player and runs each command line it is given (arguments, or standard input) as that player,
 * printing what the player is told.
 */
public class RunYokai {
    public static void main(String[] args) throws Exception {
        ModLoader.load(Dist.DEDICATED_SERVER);
        MinecraftServer server = new MinecraftServer();
        server.start();
        ServerPlayerEntity player = server.login("Player");

        // Command-line arguments win; standard input is read to its end only when there are none,
        // so no arguments and empty input run nothing.
        List<String> lines = new ArrayList<>(Arrays.asList(args));
        if (lines.isEmpty()) {
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            for (String line; (line = in.readLine()) != null; ) lines.add(line);
        }
        for (String line : lines) {
            System.out.println("> /" + line);
            // The message count taken before the command lets only this command's replies be
            // printed below.
            int seen = player.getMessages().size();
            try {
                server.runCommand(player.func_195051_bN(), line);
            } catch (CommandSyntaxException e) {
                System.out.println("  " + e.getMessage());
            }
            for (ITextComponent message : player.getMessages().subList(seen, player.getMessages().size())) {
                System.out.println("  " + message.getString());
            }
        }
    }
}
