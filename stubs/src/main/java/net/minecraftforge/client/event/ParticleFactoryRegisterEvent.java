// Stand-in for Forge's ParticleFactoryRegisterEvent (fired by the loader on the client).
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ParticleFactoryRegisterEvent extends Event {}
