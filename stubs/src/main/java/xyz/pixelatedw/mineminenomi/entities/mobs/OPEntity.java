// Stand-in for the host mod's base NPC: entity stats, textures, difficulty checks, spawn rule and base attributes.
package xyz.pixelatedw.mineminenomi.entities.mobs;

import java.util.List;
import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.IEntityStats;

public abstract class OPEntity extends MobEntity {
    private ResourceLocation[] textures;
    private ResourceLocation texture;

    protected OPEntity(EntityType<? extends OPEntity> type, World world, ResourceLocation[] textures) {
        super(type, world);
        this.textures = textures;
    }

    public static AttributeModifierMap.MutableAttribute createAttributes() {
        return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 20.0D).func_233815_a_(Attributes.field_233823_f_, 1.0D)
                .func_233815_a_(Attributes.field_233821_d_, 0.25D).func_233815_a_(Attributes.field_233819_b_, 16.0D).func_233815_a_(Attributes.field_233826_i_, 0.0D);
    }

    // Spawning is allowed in any world that is not on peaceful.
    public static boolean checkSpawnRules(EntityType<? extends MobEntity> type, IServerWorld world, SpawnReason reason, BlockPos pos, Random random) {
        return !(world instanceof World) || ((World) world).func_175659_aa().func_151525_a() > 0;
    }

    public IEntityStats getEntityStats() { return EntityStatsCapability.get(this); }

    public void setDoriki(double doriki) { getEntityStats().setDoriki(doriki); }

    public void setBelly(double belly) { getEntityStats().setBelly(belly); }

    public void setTextures(ResourceLocation[] textures) { this.textures = textures; }

    // Picks one of the textures at random (none when there are no textures).
    public void chooseTexture() {
        texture = textures == null || textures.length == 0 ? null : textures[func_70681_au().nextInt(textures.length)];
    }

    // Plumbing: the texture chosen by chooseTexture.
    public ResourceLocation getTexture() { return texture; }

    // Hard difficulty (above normal).
    public boolean isAboveNormalDifficulty() { return field_70170_p.func_175659_aa().func_151525_a() > 2; }

    public ItemStack getRandomSword(List<Supplier<? extends Item>> swords) {
        if (swords == null || swords.isEmpty()) return ItemStack.field_190927_a;
        return new ItemStack(swords.get(func_70681_au().nextInt(swords.size())).get());
    }
}
