/*
 * Turns this item into a placed NetheriteMinecart in two ways: a click on a rail block, and a
 * dispenser firing it. The constructor registers the shared static dispense behavior for the item.
 * Both paths read the rail's shape to pick a height, copy a custom stack name onto the cart, add
 * it to the level and take one item from the stack. When neither a rail nor air above a rail lies
 * ahead, dispensing falls back to the plain default behavior.
 */
package net.evvidor.moreminecarts.item.custom;

import net.evvidor.moreminecarts.entity.ModEntities;
import net.evvidor.moreminecarts.entity.vehicle.NetheriteMinecart;
import net.minecraft.core.BlockPos;
import net.minecraft.core.BlockSource;
import net.minecraft.core.Direction;
import net.minecraft.core.dispenser.DefaultDispenseItemBehavior;
import net.minecraft.core.dispenser.DispenseItemBehavior;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.vehicle.AbstractMinecart;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseRailBlock;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.RailShape;
import net.minecraft.world.level.gameevent.GameEvent;

/**
 * Item that places a NetheriteMinecart, by hand onto a rail or from a dispenser; as DiamondMinecartItem.
 */
public class NetheriteMinecartItem extends Item {
    /**
     * Spawns the cart ahead of the dispenser, or drops the item when no rail is usable.
     */
    private static final DispenseItemBehavior DISPENSE_ITEM_BEHAVIOR = new DefaultDispenseItemBehavior() {
        // This is a separate plain instance, so the fallback below runs the unmodified default
        // behavior rather than this overridden one.
        private final DefaultDispenseItemBehavior defaultDispenseItemBehavior = new DefaultDispenseItemBehavior();

        protected ItemStack m_7498_(BlockSource pSource, ItemStack pStack) {
            Direction direction = pSource.m_6414_().m_61143_(DispenserBlock.f_52659_);
            Level level = pSource.m_7727_();
            // The cart starts 1.125 blocks out from the source point, and y is floored and then
            // stepped. Example: source x 10.5 facing east gives x = 10.5 + 1 * 1.125 = 11.625, and
            // source y 64.5 gives y = 64.
            double x = pSource.m_7096_() + direction.m_122429_() * 1.125D;
            double y = Math.floor(pSource.m_7098_()) + direction.m_122430_();
            double z = pSource.m_7094_() + direction.m_122431_() * 1.125D;
            BlockPos blockpos = pSource.m_7961_().m_121945_(direction);
            BlockState blockstate = level.m_8055_(blockpos);
            // getRailDirection is given a null cart. A block that is not a BaseRailBlock counts as
            // NORTH_SOUTH, even if it carries the rail tag.
            RailShape railshape = blockstate.m_60734_() instanceof BaseRailBlock ? ((BaseRailBlock)blockstate.m_60734_()).getRailDirection(blockstate, level, blockpos, null) : RailShape.NORTH_SOUTH;
            double yOffset;
            // 0.6 or 0.1 up for a rail in front, 0.4 or 0.9 down for air over a rail.
            if (blockstate.m_204336_(BlockTags.f_13034_)) {
                // Shapes that pass m_61745_ lift the cart by 0.6 instead of 0.1; at y 64 with a
                // plain rail ahead, the cart spawns at 64.1.
                if (railshape.m_61745_()) {
                    yOffset = 0.6D;
                } else {
                    yOffset = 0.1D;
                }
            } else {
                // No rail in front and no rail below the air block: drop the item instead
                if (!blockstate.m_60795_() || !level.m_8055_(blockpos.m_7495_()).m_204336_(BlockTags.f_13034_)) {
                    return this.defaultDispenseItemBehavior.m_6115_(pSource, pStack);
                }

                BlockState belowState = level.m_8055_(blockpos.m_7495_());
                // Here the shape is read straight from the state's shape property, not through
                // getRailDirection as for the block in front.
                RailShape belowShape = belowState.m_60734_() instanceof BaseRailBlock ? belowState.m_61143_(((BaseRailBlock)belowState.m_60734_()).m_7978_()) : RailShape.NORTH_SOUTH;
                // Dispensing straight down always takes -0.9. Example: facing east at y 64 over a
                // plain rail one block lower gives 63.1, which is 0.1 above that rail, as in the
                // rail-ahead case.
                if (direction != Direction.DOWN && belowShape.m_61745_()) {
                    yOffset = -0.4D;
                } else {
                    yOffset = -0.9D;
                }
            }

            NetheriteMinecart abstractminecart = new NetheriteMinecart(ModEntities.NETHERITE_MINECART.get(), level, x, y + yOffset, z);
            if (pStack.m_41788_()) { //hasCustomHoverName
                abstractminecart.m_6593_(pStack.m_41786_());
            }

            level.m_7967_(abstractminecart);//addFreshEntity
            // Only one item is used, and the shrunk stack is returned as what remains.
            pStack.m_41774_(1); //shrink
            return pStack;
        }

        protected void m_6823_(BlockSource pSource) {
            // Overrides the step run after dispensing, sending level event 1000 at the dispenser's
            // position with data 0.
            pSource.m_7727_().m_46796_(1000, pSource.m_7961_(), 0);
        }
    };
    final AbstractMinecart.Type type;

    public NetheriteMinecartItem(AbstractMinecart.Type pType, Item.Properties pProperties) {
        super(pProperties);
        this.type = pType;
        // Every construction registers the same static behavior for this item object.
        DispenserBlock.m_52672_(this, DISPENSE_ITEM_BEHAVIOR);
    }

    public InteractionResult m_6225_(UseOnContext pContext) {
        Level level = pContext.m_43725_();
        BlockPos blockpos = pContext.m_8083_();
        BlockState blockstate = level.m_8055_(blockpos);
        // A click on a block without the rail tag fails, so neither side spawns a cart or uses an
        // item.
        if (!blockstate.m_204336_(BlockTags.f_13034_)) {
            return InteractionResult.FAIL;
        } else {
            ItemStack itemstack = pContext.m_43722_();
            // Only the server spawns the cart; the client still shrinks its stack.
            if (!level.f_46443_) {
                RailShape railshape = blockstate.m_60734_() instanceof BaseRailBlock ? ((BaseRailBlock)blockstate.m_60734_()).getRailDirection(blockstate, level, blockpos, null) : RailShape.NORTH_SOUTH;
                double yOffset = 0.0D;
                // The height is 0.0625 above the block in every case, plus 0.5 for shapes that
                // pass m_61745_.
                if (railshape.m_61745_()) {
                    yOffset = 0.5D;
                }

                // The cart is centred on the block: a plain rail at (3, 70, -2) gives (3.5,
                // 70.0625, -1.5).
                NetheriteMinecart abstractminecart = new NetheriteMinecart(ModEntities.NETHERITE_MINECART.get(), level, blockpos.m_123341_() + 0.5D, blockpos.m_123342_() + 0.0625D + yOffset, blockpos.m_123343_() + 0.5D);
                if (itemstack.m_41788_()) { //hasCustomHoverName
                    abstractminecart.m_6593_(itemstack.m_41786_());
                }

                level.m_7967_(abstractminecart);//addFreshEntity
                // Emits game event f_157810_ at the rail, carrying the player and the state of the
                // block under the rail.
                level.m_220407_(GameEvent.f_157810_, blockpos, GameEvent.Context.m_223719_(pContext.m_43723_(), level.m_8055_(blockpos.m_7495_())));
            }

            itemstack.m_41774_(1); //shrink
            // The result is built from the side flag, so client and server each report their own
            // outcome.
            return InteractionResult.m_19078_(level.f_46443_);
        }
    }
}
