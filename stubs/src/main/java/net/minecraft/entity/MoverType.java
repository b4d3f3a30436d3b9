// Stand-in for Minecraft's MoverType (plain, for tests and the example).
package net.minecraft.entity;

public enum MoverType { SELF, PLAYER, PISTON, SHULKER_BOX, SHULKER }
