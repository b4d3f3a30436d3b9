// Stand-in for the host mod's entity types used by the add-on (projectiles, lightning, tornado), registered under mineminenomi.
package xyz.pixelatedw.mineminenomi.init;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import xyz.pixelatedw.mineminenomi.entities.LightningDischargeEntity;
import xyz.pixelatedw.mineminenomi.entities.TornadoEntity;
import xyz.pixelatedw.mineminenomi.entities.projectiles.doku.ChloroBallProjectile;
import xyz.pixelatedw.mineminenomi.entities.projectiles.extra.KairosekiBulletProjectile;
import xyz.pixelatedw.mineminenomi.entities.projectiles.extra.NormalBulletProjectile;
import xyz.pixelatedw.mineminenomi.entities.projectiles.gomu.GomuGomuNoElephantGunProjectile;
import xyz.pixelatedw.mineminenomi.entities.projectiles.goro.LightningEntity;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITIES, "mineminenomi");

    public static final RegistryObject<EntityType<NormalBulletProjectile>> NORMAL_BULLET = register("normal_bullet", NormalBulletProjectile::new);
    public static final RegistryObject<EntityType<KairosekiBulletProjectile>> KAIROSEKI_BULLET = register("kairoseki_bullet", KairosekiBulletProjectile::new);
    public static final RegistryObject<EntityType<ChloroBallProjectile>> CHLORO_BALL = register("chloro_ball", ChloroBallProjectile::new);
    public static final RegistryObject<EntityType<GomuGomuNoElephantGunProjectile>> ELEPHANT_GUN = register("gomu_gomu_no_elephant_gun", GomuGomuNoElephantGunProjectile::new);
    public static final RegistryObject<EntityType<LightningEntity>> LIGHTNING = register("lightning", LightningEntity::new);
    public static final RegistryObject<EntityType<LightningDischargeEntity>> LIGHTNING_DISCHARGE = register("lightning_discharge", LightningDischargeEntity::new);
    public static final RegistryObject<EntityType<TornadoEntity>> TORNADO = register("tornado", TornadoEntity::new);

    private static <T extends Entity> RegistryObject<EntityType<T>> register(String name, EntityType.IFactory<T> factory) {
        return ENTITIES.register(name, () -> EntityType.Builder.func_220322_a(factory, EntityClassification.MISC).func_206830_a("mineminenomi:" + name));
    }
}
