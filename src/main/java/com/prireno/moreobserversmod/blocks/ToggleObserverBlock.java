package com.prireno.moreobserversmod.blocks;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockObserver;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/*
* Observer block will switch its 'powered' property when it detects a state update of the block in front of it.
* Properties:
*  -> "facing" tracks block facing direction.
*  -> "powered" when 'true' outputs redstone signal to the back of block
*  -> "triggered" when 'true' indicates that block is being triggered now
*/

public class ToggleObserverBlock extends BlockObserver {

    public static final PropertyBool TRIGGERED = PropertyBool.func_177716_a("triggered");

    // ticks before the block can be triggered again
    public static final int IMMUNITY_TICKS = 25;

    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty[] {field_176387_N, field_190963_a, TRIGGERED});
    }

    /**
     * Each toggle takes two ticks: the first sets TRIGGERED, flips powered and schedules a second
     * tick IMMUNITY_TICKS later, which only clears TRIGGERED.
     */
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
    {
        // respond to an update signal from adjacent blocks

        if(state.func_177229_b(TRIGGERED))
        { // if the immunity period has expired
            // clear triggered state
            worldIn.func_180501_a(pos, state.func_177226_a(TRIGGERED, Boolean.valueOf(false)), 2);
        }
        else
        { // if the block can be triggered
            // set triggered and toggle powered
            worldIn.func_180501_a(pos, state.func_177226_a(TRIGGERED, Boolean.valueOf(true))
                    .func_177226_a(field_190963_a, Boolean.valueOf(!state.func_177229_b(field_190963_a))), 2);
            // set timer for immunity
            worldIn.func_175684_a(pos, this, IMMUNITY_TICKS);
        }

        // notify adjacent of output signal
        func_190961_e(worldIn, pos, state);
    }

    /**
     * Only the server reacts, and only to changes at the position the block faces.
     */
    public void func_190962_b(IBlockState state, World world, BlockPos pos, Block neighborBlock, BlockPos fromPos)
    {
        // if signal came from the observed block
        if (!world.field_72995_K && pos.func_177972_a(state.func_177229_b(field_176387_N)).equals(fromPos))
        {
            // react to the change
            startSignal(world, pos);
        }

    }

    private void startSignal(World world, BlockPos pos)
    {
        // While a tick is pending, including the whole immunity period, further changes in front
        // are dropped rather than queued.
        if (!world.field_72995_K && !world.func_184145_b(pos, this))
        {
            // update only once, if not updated at the moment
            world.func_175684_a(pos, this, 2);
        }

    }

    public void func_176213_c(World world, BlockPos pos, IBlockState state) {

        // if signal is being processed now
        if (!world.field_72995_K && state.func_177229_b(TRIGGERED) &&
                !world.func_184145_b(pos, this))
        {
            // clear triggered state
            IBlockState blockstate = state.func_177226_a(TRIGGERED, Boolean.valueOf(false));
            // Flags 18 are 2 plus 16, so this cleanup is sent to clients but not reported to
            // observers.
            world.func_180501_a(pos, blockstate, 18);
            // notify adjacent blocks that the signal stopped
            func_190961_e(world, pos, blockstate);
        }
    }

    /**
     * Called serverside after this block is replaced with another in Chunk, but before the Tile Entity is updated
     */
    public void func_180663_b(World worldIn, BlockPos pos, IBlockState state)
    {
        // A broken block that was powered tells its neighbours its output stopped.
        if (state.func_177229_b(field_190963_a))
        {
            // notify adjacent blocks that the signal stopped
            func_190961_e(worldIn, pos, state.func_177226_a(TRIGGERED, Boolean.valueOf(false)));
        }
    }

    /**
     * Get 0..15 value for light level calc
     */
    @Override
    public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos)
    {
        // A powered block gives light 10 whether or not it is triggered.
        return state.func_177229_b(field_190963_a) ? 10 : super.getLightValue(state, world, pos);
    }

    /**
     * Convert the given metadata into a BlockState for this Block
     */
    public IBlockState func_176203_a(int meta)
    {
        // Metadata keeps facing in the low three bits and powered in bit 8; TRIGGERED is never
        // stored and always loads as false, so meta 11 (8|3) gives facing index 3 and powered
        // true.
        return func_176223_P().func_177226_a(field_176387_N, EnumFacing.func_82600_a(meta & 7))
                .func_177226_a(field_190963_a, Boolean.valueOf((meta & 8) > 0))
                .func_177226_a(TRIGGERED, false);
    }

    /**
     * Convert the BlockState into the correct metadata value
     */
    public int func_176201_c(IBlockState state)
    {
        int i = 0;
        i = i | state.func_177229_b(field_176387_N).func_176745_a();

        if (state.func_177229_b(field_190963_a))
        {
            i |= 8;
        }

        return i;
    }

    public boolean canConnectRedstone(IBlockState state, IBlockAccess world, BlockPos pos, @Nullable EnumFacing side)
    {
        // Redstone connects only on the side matching the facing property.
        return side == state.func_177229_b(BlockObserver.field_176387_N);
    }

}
