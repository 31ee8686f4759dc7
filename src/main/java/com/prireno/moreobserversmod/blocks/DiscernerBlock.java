/*
 * Defines an observer variant that reads a property of the block one step ahead along its facing
 * and emits a graded redstone level from it. detectSignal walks propertyList, falls back to a
 * piston property, and maps the result to 0, 5 to 10, or 15. func_176221_a and func_180650_b both
 * store that level in POWER, and func_180656_a emits it only toward the facing. func_176213_c and
 * func_180650_b each schedule a tick two ticks ahead, so the block keeps polling, while a
 * neighbour change in front calls startSignal. Metadata keeps only the facing and field_190963_a,
 * so POWER and FOOL have to be recomputed.
 */
package com.prireno.moreobserversmod.blocks;

import com.prireno.moreobserversmod.utils.PropertyIntegerDetails;

import java.time.LocalDateTime;
import java.time.Month;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockCake;
import net.minecraft.block.BlockCauldron;
import net.minecraft.block.BlockCrops;
import net.minecraft.block.BlockFarmland;
import net.minecraft.block.BlockObserver;
import net.minecraft.block.BlockPistonBase;
import net.minecraft.block.BlockRedstoneRepeater;
import net.minecraft.block.BlockSapling;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fluids.BlockFluidBase;

public class DiscernerBlock extends BlockObserver
{
	// The number of power steps to output.
	public static final PropertyInteger POWER = PropertyInteger.func_177719_a("power",0,15);
	/**
	 * This is set from the local clock's month and day in func_176221_a and func_180650_b. Nothing
	 * in this class reads it back.
	 */
	public static final PropertyBool FOOL = PropertyBool.func_177716_a("fool");

	/**
	 * All four properties must be registered here, because the constructor sets POWER and FOOL on
	 * the default state and setting an unregistered property would throw.
	 */
	@Override
	protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] {field_176387_N,field_190963_a,POWER,FOOL}); }

	/**
	 * Order matters because detectSignal takes the first entry whose toBracket result is not -1,
	 * so earlier entries win. The list is public and mutable, so entries added later are matched
	 * after these.
	 */
	public static List<PropertyIntegerDetails> propertyList = new ArrayList<>(Arrays.asList(
			new PropertyIntegerDetails(BlockCrops.field_176488_a,7,1), // Crops
			new PropertyIntegerDetails(PropertyInteger.func_177719_a("power",0,15),15),
			new PropertyIntegerDetails(BlockSapling.field_176479_b,1), // Sapling
			new PropertyIntegerDetails(BlockCauldron.field_176591_a,3), // Cauldron
			new PropertyIntegerDetails(BlockFluidBase.LEVEL,8), // Fluids
			new PropertyIntegerDetails(BlockFarmland.field_176531_a,7), // Farmland
			new PropertyIntegerDetails(BlockCake.field_176589_a,6), // Cake
			new PropertyIntegerDetails(BlockRedstoneRepeater.field_176410_b,4,1) // Repeaters
	));

	public DiscernerBlock()
	{
		// Default block state
		this.func_180632_j(this.field_176227_L.func_177621_b()
				.func_177226_a(field_176387_N, EnumFacing.SOUTH)
				.func_177226_a(field_190963_a, Boolean.FALSE)
				.func_177226_a(POWER, 0)
				.func_177226_a(FOOL, false)
		);
	}

	private int detectSignal(IBlockState state, IBlockAccess world, BlockPos pos) {

		IBlockState observedState = world.func_180495_p(pos.func_177972_a(state.func_177229_b(field_176387_N))); // Actually getting the block in front of the observer.

		int seen0to11 = -1;
		for (PropertyIntegerDetails details : propertyList) {
			int bracket = details.toBracket(observedState);
			if (bracket != -1) {
				seen0to11 = bracket;
				break;
			}
		}

		// Piston states
		if (seen0to11 == -1 && observedState.func_177228_b().containsKey(BlockPistonBase.field_176320_b)) {
			seen0to11 = observedState.func_177229_b(BlockPistonBase.field_176320_b) ? 11 : 0;
		}

		// Get the correct signal for the seen value
		int outputSignal;
		// Trace: no match gives 0 and 11 gives 15. Otherwise integer division halves the value, so
		// 0 or 1 give 5, 4 gives 7 and 10 gives 10.
		if (seen0to11 == -1) outputSignal = 0;
		else if (seen0to11 == 11) outputSignal = 15;
		else outputSignal = 5 + seen0to11 / 2; // 5 to 10 in that order.

		return outputSignal;
	}

	@Override
	public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos)
	{
		// POWER is recomputed from the block ahead whenever the state is resolved, which is how it
		// comes back after func_176201_c drops it from metadata.
		return state
				.func_177226_a(POWER,detectSignal(state,world,pos))
				.func_177226_a(FOOL, LocalDateTime.now().getMonth() == Month.APRIL && LocalDateTime.now().getDayOfMonth() == 1);
	}

	@Override
	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand)
	{
		// Rescheduling first keeps a tick queued two ticks ahead on every run, so the target is
		// re-read even without neighbour changes.
		world.func_175684_a(pos, this, 2);

		// Re-evaluates the block in front on every scheduled tick.
		// We update everything, saving our new power state and pulsing as appropriate.
		IBlockState updatedState = state
				.func_177226_a(field_190963_a,detectSignal(state,world,pos) > 0)
				.func_177226_a(POWER,detectSignal(state,world,pos))
				.func_177226_a(FOOL, LocalDateTime.now().getMonth() == Month.APRIL && LocalDateTime.now().getDayOfMonth() == 1);
		world.func_180501_a(pos, updatedState, 2); // Updating the state with new POWER and POWERED values.
		this.func_190961_e(world, pos, state); // Updating the neighbours on the output side.

	}

	@Override
	public int func_180656_a(IBlockState state, IBlockAccess reader, BlockPos pos, EnumFacing direction) {
		// Emits POWER only when the queried direction equals the stored facing; every other side
		// reads 0.
		return state.func_177229_b(field_176387_N) == direction ? state.func_177229_b(POWER) : 0;
	}

	@Override
	public void func_190962_b(IBlockState state, World world, BlockPos pos, Block blockIn, BlockPos fromPos)
	{
		// Reacts only when field_72995_K is false and the changed position is exactly one step
		// along the facing, the same cell detectSignal reads.
		if (!world.field_72995_K && pos.func_177972_a(state.func_177229_b(field_176387_N)).equals(fromPos))
		{
			startSignal(world, pos);
		}
	}

	private void startSignal(World world, BlockPos pos)
	{
		// Queues a tick two ticks ahead only if func_184145_b reports false for this position and
		// block.
		if (!world.field_72995_K && !world.func_184145_b(pos, this))
		{
			world.func_175684_a(pos, this, 2);
		}
	}

	// Resets a powered state when the block is added, then schedules a tick.
	@Override
	public void func_176213_c(World world, BlockPos pos, IBlockState state)
	{
		// A state placed with field_190963_a set is reset to false, with POWER 0 and FOOL false,
		// and its output side is notified.
		if (!world.field_72995_K && state.func_177229_b(field_190963_a) && !world.func_184145_b(pos, this))
		{
			IBlockState blockstate = state.func_177226_a(field_190963_a, Boolean.valueOf(false)).func_177226_a(POWER,0).func_177226_a(FOOL,false);
			world.func_180501_a(pos, blockstate, 18);
			this.func_190961_e(world, pos, blockstate);
		}
		// This runs whichever way the branch above went, starting the self-rescheduling loop in
		// func_180650_b.
		world.func_175684_a(pos, this, 2);
	}

	// Converts from bit flags back into block states
	@Override
	public IBlockState func_176203_a(int meta)
	{
		// The low three bits pick the EnumFacing index and bit 8 sets field_190963_a. For example,
		// meta 13 is 8|5, giving index 5 and field_190963_a true.
		return this.func_176223_P().func_177226_a(field_176387_N, EnumFacing.func_82600_a(meta & 7)).func_177226_a(field_190963_a, (meta & 8) > 0);
	}

	@Override
	// Converts from block states into bit flags
	public int func_176201_c(IBlockState state)
	{
		int i = 0;
		// This is the inverse of func_176203_a: facing index 3 with field_190963_a true encodes as
		// 3|8 = 11.
		i = i | state.func_177229_b(field_176387_N).func_176745_a();

		if (state.func_177229_b(field_190963_a))
		{
			i |= 8;
		}

		return i;
	}

	@Override
	public boolean canConnectRedstone(IBlockState state, IBlockAccess world, BlockPos pos, @Nullable EnumFacing side)
	{
		// Redstone connects only on the side matching the stored facing, the same side where
		// func_180656_a emits power.
		return side == state.func_177229_b(field_176387_N);
	}
}
