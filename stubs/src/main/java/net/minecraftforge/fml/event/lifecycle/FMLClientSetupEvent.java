// Stand-in for FML's client setup event (fired by the loader on every mod bus when a client is asked for).
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {}
