package com.prireno.moreobserversmod.blocks;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockObserver;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class SurveyorBlock extends BlockObserver {

	// The number of power steps to output.
	public static final PropertyInteger POWER = PropertyInteger.func_177719_a("power",0,15);
	public static final int FREQUENCY_TICKS = 20; // Only update every second.
	/**
	 * Keep this at most REDSTONE_MAX. The farthest hit gives REDSTONE_MAX - FORWARD_RANGE + 1,
	 * which must stay within POWER's 0 to 15.
	 */
	public static final int FORWARD_RANGE = 15; // Look this many blocks in front.
	public static final int REDSTONE_MAX = 15;

	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, new IProperty[] {field_176387_N,field_190963_a,POWER});
	}

	public SurveyorBlock()
	{
		super();
		this.func_180632_j(this.field_176227_L.func_177621_b()
				.func_177226_a(field_176387_N, EnumFacing.SOUTH)
				.func_177226_a(field_190963_a, Boolean.FALSE)
				.func_177226_a(POWER, 0)
		);
	}

	// Detect distance to first non-air block, and convert to signal, with a max distance equal to the max signal.
	@Override
	public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos)
	{
		int distanceToFirstBlock = -1; // Distance to first block
		boolean seen = false;
		EnumFacing facing = state.func_177229_b(field_176387_N);
		// The scan stops at the first position whose block is not Blocks.field_150350_a, so a
		// nearer block hides any farther one.
		for (int distance = 1; distance <= FORWARD_RANGE; distance++)
		{
			if (!world.func_180495_p(pos.func_177967_a(facing,distance)).func_177230_c().equals(Blocks.field_150350_a))
			{
				seen = true;
				distanceToFirstBlock = distance;
				break;
			}
		}

		// The further away the obstacle, the lower the power
		int powerNew = seen ? (REDSTONE_MAX - distanceToFirstBlock + 1) : 0;

		// Worked values: a block at distance 1 gives 15 and one at distance 15 gives 1. Nothing
		// but Blocks.field_150350_a within range gives 0.
		return state.func_177226_a(POWER, powerNew);
	}

	@Override
	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand)
	{
		int distanceToFirstBlock = -1; // Distance to first block
		boolean seen = false;
		EnumFacing facing = state.func_177229_b(field_176387_N);
		for (int distance = 1; distance <= FORWARD_RANGE; distance++)
		{
			if (!world.func_180495_p(pos.func_177967_a(facing,distance)).func_177230_c().equals(Blocks.field_150350_a))
			{
				seen = true;
				distanceToFirstBlock = distance;
				break;
			}
		}

		// Checking if the redstone signal should change.
		int powerOld = state.func_177229_b(POWER);

		// The further away the obstacle, the lower the power
		int powerNew = seen ? (REDSTONE_MAX - distanceToFirstBlock + 1) : 0;

		// State and neighbours are touched only when power changes, so a steady reading costs just
		// the scan.
		if (powerOld != powerNew)
		{
			IBlockState updatedState = state
					.func_177226_a(field_190963_a, powerNew > 0) // Tell the block to visually glow.
					.func_177226_a(POWER,powerNew); // Update the power signal being emitted.
			world.func_180501_a(pos, updatedState, 2); // Updating the state with new POWER and POWERED values.
			this.func_190961_e(world, pos, state); // Updating the neighbours on the output side.
		}

		// The tick is rescheduled on every pass regardless of change, so a reading lags the world
		// by up to FREQUENCY_TICKS ticks.
		world.func_175684_a(pos, this, FREQUENCY_TICKS);
	}

	@Override
	public void func_176213_c(World world, BlockPos pos, IBlockState state)
	{
		if (!world.field_72995_K
				&& state.func_177229_b(field_190963_a) && !world.func_184145_b(pos, this))
		{
			IBlockState blockstate = state.func_177226_a(field_190963_a, Boolean.valueOf(false)).func_177226_a(POWER, 0);
			world.func_180501_a(pos, blockstate, 18);
			this.func_190961_e(world, pos, blockstate);
		}
		// The first pass always runs 2 ticks after placement, and later passes use
		// FREQUENCY_TICKS.
		world.func_175684_a(pos, this, 2);
	}

	@Override
	public int func_180656_a(IBlockState state, IBlockAccess reader, BlockPos pos, EnumFacing direction) {
		// Power leaves only through the face equal to field_176387_N.
		return state.func_177229_b(field_176387_N) == direction ? state.func_177229_b(POWER) : 0;
	}

	// Converts from bit flags back into block states
	@Override
	public IBlockState func_176203_a(int meta)
	{
		// The meta layout matches DiscernerBlock. POWER is not stored and is recomputed by the
		// next pass.
		return this.func_176223_P().func_177226_a(field_176387_N, EnumFacing.func_82600_a(meta & 7)).func_177226_a(field_190963_a, (meta & 8) > 0);
	}

	@Override
	// Converts from block states into bit flags
	public int func_176201_c(IBlockState state)
	{
		int i = 0;
		i |= state.func_177229_b(field_176387_N).func_176745_a();

		if (state.func_177229_b(field_190963_a))
		{
			i |= 8;
		}

		return i;
	}

	@Override
	public boolean canConnectRedstone(IBlockState state, IBlockAccess world, BlockPos pos, @Nullable EnumFacing side)
	{
		return side == state.func_177229_b(field_176387_N);
	}
}
