// Stand-in for the host mod's interface of NPCs that take commands.
package xyz.pixelatedw.mineminenomi.api.entities;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.enums.NPCCommand;

public interface ICommandReceiver {
    boolean canReceiveCommandFrom(LivingEntity sender);
    void setCurrentCommand(LivingEntity sender, NPCCommand command);
    boolean canMaintainCommand();
    NPCCommand getCurrentCommand();
    LivingEntity getLastCommandSender();
    long getLastCommandTime();
}
