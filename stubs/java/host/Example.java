// Stand-in host example: loads the mod as Forge does, lays a straight rail, and as a player would,
// places the named cart on it, gets in, gives it a push and runs it, printing where it is and how
// fast it goes each tick.
package host;

import java.util.Locale;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.AbstractMinecart;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseRailBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.RailShape;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public final class Example {

    /** Arguments: the cart item's name (diamond_minecart by default) and the number of ticks (20). */
    public static void main(String[] args) throws Exception {
        String name = args.length > 0 ? args[0] : "diamond_minecart";
        int ticks = args.length > 1 ? Integer.parseInt(args[1]) : 20;
        Loader.load();
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("moreminecarts", name));
        if (item == null) {
            System.out.println(name + " is no cart item of moreminecarts; the items are: "
                    + ForgeRegistries.ITEMS.getEntries().keySet().stream().map(ResourceLocation::path).sorted().toList());
            return;
        }
        Level level = new Level(false);
        for (int x = 0; x < 256; x++) {
            level.m_7731_(new BlockPos(x, 64, 0), Blocks.RAIL.m_49966_().m_61124_(BaseRailBlock.SHAPE, RailShape.EAST_WEST), 3);
        }
        Player player = new Player(level);
        System.out.println("placing " + name + " on the rail at 0 64 0: "
                + item.m_6225_(new UseOnContext(level, player, new BlockPos(0, 64, 0), new ItemStack(item))));
        AbstractMinecart cart = (AbstractMinecart) level.entities().get(0);
        System.out.println("getting in: " + cart.m_6096_(player, InteractionHand.MAIN_HAND));
        cart.m_20256_(new Vec3(0.1D, 0.0D, 0.0D));
        for (int tick = 1; tick <= ticks; tick++) {
            level.tick();
            Vec3 motion = cart.m_20184_();
            System.out.println(String.format(Locale.ROOT, "tick %d: x=%.3f y=%.3f z=%.3f speed=%.3f blocks/tick",
                    tick, cart.m_20185_(), cart.m_20186_(), cart.m_20189_(), motion.m_82553_()));
        }
    }
}
