// Stand-in for Minecraft's World: its entities, game and day time, difficulty and Random; tick() runs one game tick.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class World {
    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    private final List<Entity> entities = new ArrayList<>();
    private long gameTime;
    private long dayTime;
    private Difficulty difficulty = Difficulty.NORMAL;

    protected World(boolean isRemote) { this.field_72995_K = isRemote; }

    public MinecraftServer func_73046_m() { return null; }

    public Random func_201674_k() { return field_73012_v; }
    public long func_82737_E() { return gameTime; }
    public long func_72820_D() { return dayTime; }
    public void setDayTime(long time) { dayTime = time; }
    public boolean func_226690_K_() { long t = dayTime % 24000L; return t >= 13000L && t < 23000L; }

    public Difficulty func_175659_aa() { return difficulty; }
    public void setDifficulty(Difficulty difficulty) { this.difficulty = difficulty; }
    /**
     * The position is ignored in this stub, unlike Minecraft, which also weighs the chunk's
     * inhabited time and the moon phase.
     */
    public DifficultyInstance func_175649_E(BlockPos pos) { return new DifficultyInstance(difficulty); }

    /**
     * Always returns true and keeps one entry per entity, whereas Minecraft's server world can
     * refuse an entity and return false.
     */
    public boolean func_217376_c(Entity entity) {
        if (!entities.contains(entity)) entities.add(entity);
        return true;
    }

    public List<Entity> getAllEntities() {
        List<Entity> live = new ArrayList<>();
        for (Entity e : entities) if (!e.isRemoved()) live.add(e);
        return live;
    }

    public List<? extends PlayerEntity> func_217369_A() {
        List<PlayerEntity> players = new ArrayList<>();
        for (Entity e : getAllEntities()) if (e instanceof PlayerEntity) players.add((PlayerEntity) e);
        return players;
    }

    public <T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity e : getAllEntities()) {
            if (clazz.isInstance(e) && e.func_174813_aQ().func_72326_a(box)) {
                T t = clazz.cast(e);
                if (filter == null || filter.test(t)) found.add(t);
            }
        }
        return found;
    }

    /**
     * No filter is applied here, so spectators are found too, whereas Minecraft's two-argument
     * form leaves spectating players out.
     */
    public <T extends Entity> List<T> func_217357_a(Class<? extends T> clazz, AxisAlignedBB box) { return func_175647_a(clazz, box, null); }

    /**
     * Plays nothing in this stub, whereas Minecraft's server world sends the sound to nearby
     * players.
     */
    public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) { }

    public void func_195590_a(IParticleData particle, boolean force, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) { particles.add(particle); }

    // Plumbing: the particles spawned in this world, in order.
    protected final List<IParticleData> particles = new ArrayList<>();
    public List<IParticleData> getParticles() { return particles; }

    // One game tick: time +1, then every live entity ticks (players between the START and END player tick events);
    // removed entities leave the world.
    public void tick() {
        gameTime++;
        dayTime++;
        for (Entity e : new ArrayList<>(entities)) {
            if (e.isRemoved()) continue;
            if (e instanceof PlayerEntity) {
                PlayerEntity p = (PlayerEntity) e;
                MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, p));
                p.func_70071_h_();
                MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, p));
            } else {
                e.func_70071_h_();
            }
        }
        entities.removeIf(Entity::isRemoved);
    }
}
