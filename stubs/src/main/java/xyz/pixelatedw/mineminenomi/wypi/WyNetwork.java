// Stand-in for the host mod's network helper: there is no network, so nothing is sent.
package xyz.pixelatedw.mineminenomi.wypi;

import net.minecraft.entity.player.PlayerEntity;

public class WyNetwork {
    public static void sendTo(Object message, PlayerEntity player) {
    }
}
