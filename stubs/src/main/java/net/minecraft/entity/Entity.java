// Stand-in for Minecraft's Entity: position, motion, look, ids, persistent NBT and the messages it is sent (no physics).
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.command.CommandSource;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.DoubleNBT;
import net.minecraft.nbt.FloatNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public abstract class Entity {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    private final EntityType<?> type;
    private final int entityId = NEXT_ID.incrementAndGet();
    private UUID uniqueId;
    public World field_70170_p;
    protected final Random field_70146_Z;
    private double posX, posY, posZ;
    public double field_70169_q, field_70167_r, field_70166_s;
    public float field_70177_z, field_70125_A;
    public boolean field_70145_X;
    public int field_70173_aa;
    private Vector3d motion = Vector3d.field_186680_a;
    private boolean removed, onGround, sprinting, invisible;
    private Pose pose = Pose.STANDING;
    private int fireTicks;
    private CompoundNBT persistentData;
    private final List<ITextComponent> messages = new ArrayList<>();

    public Entity(EntityType<?> type, World world) {
        this.type = type;
        this.field_70170_p = world;
        this.field_70146_Z = world != null ? new Random(world.field_73012_v.nextLong()) : new Random();
        this.uniqueId = new UUID(field_70146_Z.nextLong(), field_70146_Z.nextLong());
        this.func_70088_a();
    }

    protected abstract void func_70088_a();
    protected abstract void func_70037_a(CompoundNBT compound);
    protected abstract void func_213281_b(CompoundNBT compound);
    public abstract IPacket<?> func_213297_N();

    public EntityType<?> func_200600_R() { return type; }
    public int func_145782_y() { return entityId; }
    public UUID func_110124_au() { return uniqueId; }

    // Base tick: remembers the previous position, counts ticks and burns down fire.
    public void func_70071_h_() {
        field_70169_q = posX; field_70167_r = posY; field_70166_s = posZ;
        field_70173_aa++;
        if (fireTicks > 0) fireTicks--;
    }

    public double func_226277_ct_() { return posX; }
    public double func_226278_cu_() { return posY; }
    public double func_226281_cx_() { return posZ; }
    public double func_226280_cw_() { return posY + func_70047_e(); }
    public Vector3d func_213303_ch() { return new Vector3d(posX, posY, posZ); }
    public BlockPos func_233580_cy_() { return new BlockPos(posX, posY, posZ); }

    public void func_70107_b(double x, double y, double z) { posX = x; posY = y; posZ = z; }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        func_70107_b(x, y, z);
        field_70169_q = x; field_70167_r = y; field_70166_s = z;
        field_70177_z = yaw; field_70125_A = pitch;
    }

    public void func_70634_a(double x, double y, double z) { func_70012_b(x, y, z, field_70177_z, field_70125_A); }

    /**
     * Adds the offset straight to the position and ignores the mover type; Minecraft's move
     * resolves block and entity collisions, updates the on-ground flag and can shorten the offset.
     */
    public void func_213315_a(MoverType type, Vector3d by) { func_70107_b(posX + by.field_72450_a, posY + by.field_72448_b, posZ + by.field_72449_c); }

    public Vector3d func_213322_ci() { return motion; }
    public void func_213317_d(Vector3d motion) { this.motion = motion; }

    // Look vector from yaw and pitch (degrees): yaw 0 looks toward +z, positive pitch looks down.
    public Vector3d func_70040_Z() {
        double yaw = Math.toRadians(field_70177_z), pitch = Math.toRadians(field_70125_A);
        return new Vector3d(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public EntitySize func_213305_a(Pose pose) { return type != null ? type.func_220334_j() : EntitySize.func_220314_b(0.6F, 1.8F); }
    public float func_213311_cf() { return func_213305_a(pose).field_220315_a; }
    public float func_213302_cg() { return func_213305_a(pose).field_220316_b; }
    protected float func_213316_a(Pose pose, EntitySize size) { return size.field_220316_b * 0.85F; }
    public float func_70047_e() { return func_213316_a(pose, func_213305_a(pose)); }

    public AxisAlignedBB func_174813_aQ() {
        double half = func_213311_cf() / 2.0D;
        return new AxisAlignedBB(posX - half, posY, posZ - half, posX + half, posY + func_213302_cg(), posZ + half);
    }

    public float func_70032_d(Entity other) {
        double dx = posX - other.posX, dy = posY - other.posY, dz = posZ - other.posZ;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    public Pose func_213283_Z() { return pose; }
    public void func_213301_b(Pose pose) { this.pose = pose; }
    public boolean func_213453_ef() { return pose == Pose.CROUCHING; }
    public boolean func_70051_ag() { return sprinting; }
    public void func_70031_b(boolean sprinting) { this.sprinting = sprinting; }
    public boolean func_82150_aj() { return invisible; }
    public void func_82142_c(boolean invisible) { this.invisible = invisible; }
    public boolean func_233570_aj_() { return onGround; }
    // Inside a solid block: the stand-in world has no blocks, so only plumbing sets it.
    private boolean insideOpaqueBlock;
    public boolean func_70094_T() { return insideOpaqueBlock; }
    public void setInsideOpaqueBlock(boolean inside) { this.insideOpaqueBlock = inside; }
    public void func_230245_c_(boolean onGround) { this.onGround = onGround; }

    public void func_70015_d(int seconds) { fireTicks = Math.max(fireTicks, seconds * 20); }
    public boolean func_70027_ad() { return fireTicks > 0; }

    /**
     * Always false in this stub, whereas Minecraft compares the two entities' scoreboard teams.
     */
    public boolean func_184191_r(Entity other) { return false; }

    public ITextComponent func_200200_C_() { return new TranslationTextComponent(type != null ? type.func_210760_d() : "entity.unknown"); }

    public boolean func_70097_a(DamageSource source, float amount) { return false; }

    public boolean func_70089_S() { return !removed; }
    public void func_70106_y() { removed = true; }
    public boolean isRemoved() { return removed; }

    /**
     * Messages are kept in a list for getMessages to return; Minecraft's base entity discards
     * them, and only players pass them on.
     */
    public void func_145747_a(ITextComponent message, UUID sender) { messages.add(message); }
    public List<ITextComponent> getMessages() { return messages; }

    public CommandSource func_195051_bN() {
        ServerWorld world = field_70170_p instanceof ServerWorld ? (ServerWorld) field_70170_p : null;
        return new CommandSource(world != null ? world.func_73046_m() : null, world, this, 0);
    }

    public CompoundNBT getPersistentData() {
        if (persistentData == null) persistentData = new CompoundNBT();
        return persistentData;
    }

    /**
     * Writes only position, motion, rotation, UUID, Forge data and the subclass fields;
     * Minecraft's save also writes fire ticks, air, the on-ground flag, tags and passengers, among
     * others.
     */
    public CompoundNBT saveData() {
        CompoundNBT nbt = new CompoundNBT();
        nbt.func_218657_a("Pos", doubles(posX, posY, posZ));
        nbt.func_218657_a("Motion", doubles(motion.field_72450_a, motion.field_72448_b, motion.field_72449_c));
        ListNBT rotation = new ListNBT();
        rotation.add(FloatNBT.func_229689_a_(field_70177_z));
        rotation.add(FloatNBT.func_229689_a_(field_70125_A));
        nbt.func_218657_a("Rotation", rotation);
        nbt.func_186854_a("UUID", uniqueId);
        if (persistentData != null) nbt.func_218657_a("ForgeData", persistentData.func_74737_b());
        func_213281_b(nbt);
        return nbt;
    }

    public void loadData(CompoundNBT nbt) {
        ListNBT pos = nbt.func_150295_c("Pos", 6), mot = nbt.func_150295_c("Motion", 6), rot = nbt.func_150295_c("Rotation", 5);
        if (pos.size() == 3) func_70107_b(pos.func_150309_d(0), pos.func_150309_d(1), pos.func_150309_d(2));
        if (mot.size() == 3) motion = new Vector3d(mot.func_150309_d(0), mot.func_150309_d(1), mot.func_150309_d(2));
        if (rot.size() == 2) { field_70177_z = rot.func_150308_e(0); field_70125_A = rot.func_150308_e(1); }
        if (nbt.func_186855_b("UUID")) uniqueId = nbt.func_186857_a("UUID");
        if (nbt.func_150297_b("ForgeData", 10)) persistentData = nbt.func_74775_l("ForgeData").func_74737_b();
        func_70037_a(nbt);
    }

    private static ListNBT doubles(double... values) {
        ListNBT list = new ListNBT();
        for (double v : values) list.add(DoubleNBT.func_229684_a_(v));
        return list;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[id=" + entityId + ", " + posX + ", " + posY + ", " + posZ + "]";
    }
}
