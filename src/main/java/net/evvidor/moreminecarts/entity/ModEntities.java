/*
 * Declares seven cart entity types under the "moreminecarts" namespace through one deferred
 * register. Each type is built from its class's constructor with MobCategory.MISC, the same 0.98
 * and 0.75 pair of floats and a name string that equals its registry key. Fields hold only
 * RegistryObject handles: the builder lambdas are not run here but later, once the register has
 * been attached to a bus through register. That call therefore has to happen before any handle's
 * value is read.
 */
package net.evvidor.moreminecarts.entity;

import net.evvidor.moreminecarts.entity.vehicle.CopperMinecart;
import net.evvidor.moreminecarts.entity.vehicle.DiamondMinecart;
import net.evvidor.moreminecarts.entity.vehicle.EmeraldMinecart;
import net.evvidor.moreminecarts.entity.vehicle.GoldMinecart;
import net.evvidor.moreminecarts.entity.vehicle.LapisMinecart;
import net.evvidor.moreminecarts.entity.vehicle.NetheriteMinecart;
import net.evvidor.moreminecarts.entity.vehicle.RedstoneMinecart;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    /**
     * Every entry below is created against this instance when the class loads. Because the field
     * is static and not final, reassigning it afterwards would leave those entries bound to the
     * old register.
     */
    public static DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "moreminecarts");

    /**
     * All seven entries share one pattern: the key passed to register and the string given to the
     * last builder call are identical. Adding or renaming a cart means changing both strings along
     * with the constructor reference.
     */
    public static RegistryObject<EntityType<GoldMinecart>> GOLD_MINECART =
            ENTITY_TYPES.register("gold_minecart", () -> EntityType.Builder.<GoldMinecart>m_20704_(GoldMinecart::new, MobCategory.MISC)
                    .m_20699_(0.98F, 0.75F)
                    .m_20719_()
                    .m_20712_("gold_minecart"));

    public static RegistryObject<EntityType<DiamondMinecart>> DIAMOND_MINECART =
            ENTITY_TYPES.register("diamond_minecart", () -> EntityType.Builder.<DiamondMinecart>m_20704_(DiamondMinecart::new, MobCategory.MISC)
                    .m_20699_(0.98F, 0.75F)
                    .m_20719_()
                    .m_20712_("diamond_minecart"));

    public static RegistryObject<EntityType<CopperMinecart>> COPPER_MINECART =
            ENTITY_TYPES.register("copper_minecart", () -> EntityType.Builder.<CopperMinecart>m_20704_(CopperMinecart::new, MobCategory.MISC)
                    .m_20699_(0.98F, 0.75F)
                    .m_20719_()
                    .m_20712_("copper_minecart"));

    public static RegistryObject<EntityType<EmeraldMinecart>> EMERALD_MINECART =
            ENTITY_TYPES.register("emerald_minecart", () -> EntityType.Builder.<EmeraldMinecart>m_20704_(EmeraldMinecart::new, MobCategory.MISC)
                    .m_20699_(0.98F, 0.75F)
                    .m_20719_()
                    .m_20712_("emerald_minecart"));

    public static RegistryObject<EntityType<LapisMinecart>> LAPIS_MINECART =
            ENTITY_TYPES.register("lapis_minecart", () -> EntityType.Builder.<LapisMinecart>m_20704_(LapisMinecart::new, MobCategory.MISC)
                    .m_20699_(0.98F, 0.75F)
                    .m_20719_()
                    .m_20712_("lapis_minecart"));

    public static RegistryObject<EntityType<RedstoneMinecart>> REDSTONE_MINECART =
            ENTITY_TYPES.register("redstone_minecart", () -> EntityType.Builder.<RedstoneMinecart>m_20704_(RedstoneMinecart::new, MobCategory.MISC)
                    .m_20699_(0.98F, 0.75F)
                    .m_20719_()
                    .m_20712_("redstone_minecart"));

    public static RegistryObject<EntityType<NetheriteMinecart>> NETHERITE_MINECART =
            ENTITY_TYPES.register("netherite_minecart", () -> EntityType.Builder.<NetheriteMinecart>m_20704_(NetheriteMinecart::new, MobCategory.MISC)
                    .m_20699_(0.98F, 0.75F)
                    .m_20719_()
                    .m_20712_("netherite_minecart"));

    /**
     * Only after this call are the suppliers above handed to the registry. Until then every handle
     * in this class is empty.
     */
    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
