// Stand-in for Minecraft's LivingEntity: health and damage through the Forge events, effects, attributes and equipment.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.PotionEvent;

public abstract class LivingEntity extends Entity {
    public float field_191988_bg;
    public float field_70733_aJ;
    public float field_70761_aq;
    public int field_70725_aQ;

    private final Map<Attribute, ModifiableAttributeInstance> attributes = new HashMap<>();
    private final Map<Effect, EffectInstance> effects = new LinkedHashMap<>();
    private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);
    private float health;
    private boolean dead;
    private DamageSource lastDamageSource;

    protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
        super(type, world);
        this.health = func_110138_aP();
    }

    public static AttributeModifierMap.MutableAttribute func_233639_cI_() {
        return AttributeModifierMap.func_233803_a_().func_233814_a_(Attributes.field_233818_a_).func_233814_a_(Attributes.field_233820_c_)
                .func_233814_a_(Attributes.field_233821_d_).func_233814_a_(Attributes.field_233826_i_).func_233814_a_(Attributes.field_233827_j_);
    }

    @Override protected void func_70088_a() { }
    @Override protected void func_70037_a(CompoundNBT compound) { if (compound.func_150297_b("Health", 99)) health = compound.func_74760_g("Health"); }
    @Override protected void func_213281_b(CompoundNBT compound) { compound.func_74776_a("Health", health); }
    @Override public IPacket<?> func_213297_N() { return null; }

    // Created on first use with the base registered for this entity's type, else the attribute's default.
    public ModifiableAttributeInstance func_110148_a(Attribute attribute) {
        // In Minecraft an attribute missing from the type's map gives null here and throws when
        // its value is read; this stub instead builds an instance with the attribute's default.
        ModifiableAttributeInstance instance = attributes.get(attribute);
        if (instance == null) {
            AttributeModifierMap map = func_200600_R() != null ? GlobalEntityTypeAttributes.get(func_200600_R()) : null;
            Double base = map != null ? map.baseOf(attribute) : null;
            instance = new ModifiableAttributeInstance(attribute, base != null ? base : attribute.func_111110_b());
            attributes.put(attribute, instance);
        }
        return instance;
    }

    public double func_233637_b_(Attribute attribute) { return func_110148_a(attribute).func_111126_e(); }

    public float func_110143_aJ() { return health; }
    public float func_110138_aP() { return (float) func_233637_b_(Attributes.field_233818_a_); }
    public void func_70606_j(float health) { this.health = Math.max(0.0F, Math.min(health, func_110138_aP())); }
    /**
     * No LivingHealEvent is posted here, unlike Forge's heal.
     */
    public void func_70691_i(float amount) { if (health > 0.0F) func_70606_j(health + amount); }
    public DamageSource func_189748_bU() { return lastDamageSource; }

    @Override
    public boolean func_70089_S() { return super.func_70089_S() && !dead && health > 0.0F; }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (field_70170_p == null || field_70170_p.field_72995_K || isRemoved() || !func_70089_S()) return false;
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount))) return false;
        LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(hurt)) return false;
        amount = hurt.getAmount();
        lastDamageSource = source;
        func_70606_j(health - amount);
        if (health <= 0.0F && !MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) dead = true;
        return true;
    }

    public boolean func_195064_c(EffectInstance instance) {
        // A second instance of the same effect replaces the first outright; Minecraft merges them,
        // keeping the higher amplifier or the longer duration, and posts PotionAddedEvent.
        if (MinecraftForge.EVENT_BUS.post(new PotionEvent.PotionApplicableEvent(this, instance))) return false;
        effects.put(instance.func_188419_a(), instance);
        return true;
    }

    public EffectInstance func_70660_b(Effect effect) { return effects.get(effect); }
    public boolean func_70644_a(Effect effect) { return effects.containsKey(effect); }
    public boolean func_195063_d(Effect effect) { return effects.remove(effect) != null; }
    public Collection<EffectInstance> func_70651_bq() { return new ArrayList<>(effects.values()); }

    // Tick: base tick, effects run down (removed at 0), then the Forge update event; the dead are removed after 20 ticks.
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        for (EffectInstance instance : new ArrayList<>(effects.values()))
            if (!instance.func_76455_a(this, () -> { }) && effects.get(instance.func_188419_a()) == instance) effects.remove(instance.func_188419_a());
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this));
        if (!func_70089_S() && !isRemoved() && !(this instanceof PlayerEntity) && ++field_70725_aQ >= 20) func_70106_y();
    }

    public ItemStack func_184582_a(EquipmentSlotType slot) { ItemStack s = equipment.get(slot); return s == null ? ItemStack.field_190927_a : s; }
    public void func_184201_a(EquipmentSlotType slot, ItemStack stack) { equipment.put(slot, stack == null ? ItemStack.field_190927_a : stack); }

    public ItemStack func_184586_b(Hand hand) { return func_184582_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND); }
    public void func_184611_a(Hand hand, ItemStack stack) { func_184201_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND, stack); }
    public ItemStack func_184614_ca() { return func_184586_b(Hand.MAIN_HAND); }
    public ItemStack func_184592_cb() { return func_184586_b(Hand.OFF_HAND); }

    public boolean func_213336_c(LivingEntity target) { return true; }
    // Plumbing: a raised shield (the game's item use; items do nothing here), read by the host's blocking check.
    private boolean blocking;
    public boolean isBlocking() { return blocking; }
    public void setBlocking(boolean blocking) { this.blocking = blocking; }
    /**
     * Only checks that both share a world; Minecraft ray-traces between the eyes for blocks in the
     * way.
     */
    public boolean func_70685_l(Entity other) { return other != null && other.field_70170_p == field_70170_p; }
    public Random func_70681_au() { return field_70146_Z; }
}
