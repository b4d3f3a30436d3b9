// Stand-in for the host mod's NPC command enum.
package xyz.pixelatedw.mineminenomi.api.enums;

public enum NPCCommand { IDLE, FOLLOW, STAY, ATTACK }
