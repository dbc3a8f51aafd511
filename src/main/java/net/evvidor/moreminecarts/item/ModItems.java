/*
 * Declares a deferred item register in the "moreminecarts" namespace and queues seven minecart
 * items on it, each built by its own item class as a RIDEABLE cart with Item.Properties given
 * m_41487_(1). The suppliers are not run when this class loads. register attaches the deferred
 * register to the mod event bus, and the RegistryObject fields resolve to item instances only
 * after that bus fires the item registry event, so register must be called during mod setup before
 * any field is read.
 */
package net.evvidor.moreminecarts.item;

import net.evvidor.moreminecarts.item.custom.CopperMinecartItem;
import net.evvidor.moreminecarts.item.custom.DiamondMinecartItem;
import net.evvidor.moreminecarts.item.custom.EmeraldMinecartItem;
import net.evvidor.moreminecarts.item.custom.GoldMinecartItem;
import net.evvidor.moreminecarts.item.custom.LapisMinecartItem;
import net.evvidor.moreminecarts.item.custom.NetheriteMinecartItem;
import net.evvidor.moreminecarts.item.custom.RedstoneMinecartItem;
import net.minecraft.world.entity.vehicle.AbstractMinecart;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    /**
     * Every entry below is added to this single register, so each name becomes an id in the
     * "moreminecarts" namespace, for example "moreminecarts:gold_minecart".
     */
    public static DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "moreminecarts");
    /**
     * The lambda defers construction, so the item's constructor, which binds its dispenser
     * behavior, runs only at registry time.
     */
    public static RegistryObject<Item> GOLD_MINECART = ITEMS.register("gold_minecart",
            () -> new GoldMinecartItem(AbstractMinecart.Type.RIDEABLE, new Item.Properties().m_41487_(1)));
    public static RegistryObject<Item> DIAMOND_MINECART = ITEMS.register("diamond_minecart",
            () -> new DiamondMinecartItem(AbstractMinecart.Type.RIDEABLE, new Item.Properties().m_41487_(1)));
    public static RegistryObject<Item> COPPER_MINECART = ITEMS.register("copper_minecart",
            () -> new CopperMinecartItem(AbstractMinecart.Type.RIDEABLE, new Item.Properties().m_41487_(1)));
    public static RegistryObject<Item> EMERALD_MINECART = ITEMS.register("emerald_minecart",
            () -> new EmeraldMinecartItem(AbstractMinecart.Type.RIDEABLE, new Item.Properties().m_41487_(1)));
    public static RegistryObject<Item> LAPIS_MINECART = ITEMS.register("lapis_minecart",
            () -> new LapisMinecartItem(AbstractMinecart.Type.RIDEABLE, new Item.Properties().m_41487_(1)));
    public static RegistryObject<Item> REDSTONE_MINECART = ITEMS.register("redstone_minecart",
            () -> new RedstoneMinecartItem(AbstractMinecart.Type.RIDEABLE, new Item.Properties().m_41487_(1)));
    public static RegistryObject<Item> NETHERITE_MINECART = ITEMS.register("netherite_minecart",
            () -> new NetheriteMinecartItem(AbstractMinecart.Type.RIDEABLE, new Item.Properties().m_41487_(1)));


    /**
     * Call this once, with the mod's own event bus; until then none of the suppliers above run.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
