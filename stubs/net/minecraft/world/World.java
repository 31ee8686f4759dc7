// Stand-in for Minecraft's World: block states in memory, update ticks and observers told of changes beside them; not the game.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockObserver;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

public class World implements IBlockAccess
{
	public final boolean field_72995_K = false;
	private final Map<BlockPos, IBlockState> states = new HashMap<>();
	private final Map<List<Object>, Long> pendingTicks = new LinkedHashMap<>();
	private final Random random = new Random();
	private long time;

	@Override
	public IBlockState func_180495_p(BlockPos pos) { return states.getOrDefault(pos, Blocks.field_150350_a.func_176223_P()); }

	public boolean func_180501_a(BlockPos pos, IBlockState state, int flags)
	{
		IBlockState old = func_180495_p(pos);
		if (old.equals(state))
		{
			return false;
		}
		states.put(pos, state);
		Block block = state.func_177230_c();
		if (old.func_177230_c() != block)
		{
			old.func_177230_c().func_180663_b(this, pos, old);
			block.func_176213_c(this, pos, state);
		}
		// Only the observers beside this position are told, and flags other than 16 are ignored;
		// in the game, flag 1 also calls neighborChanged on every neighbour.
		if ((flags & 16) == 0)
		{
			for (EnumFacing facing : EnumFacing.values())
			{
				BlockPos beside = pos.func_177972_a(facing);
				IBlockState their = func_180495_p(beside);
				if (their.func_177230_c() instanceof BlockObserver)
				{
					((BlockObserver) their.func_177230_c()).func_190962_b(their, this, beside, block, pos);
				}
			}
		}
		return true;
	}

	public void func_175684_a(BlockPos pos, Block block, int delay) { pendingTicks.putIfAbsent(Arrays.asList(pos, block), time + delay); }

	public boolean func_184145_b(BlockPos pos, Block block) { return pendingTicks.containsKey(Arrays.asList(pos, block)); }

	public void tick()
	{
		time++;
		for (List<Object> key : new ArrayList<>(pendingTicks.keySet()))
		{
			if (pendingTicks.get(key) <= time)
			{
				pendingTicks.remove(key);
				BlockPos pos = (BlockPos) key.get(0);
				IBlockState state = func_180495_p(pos);
				if (state.func_177230_c() == key.get(1))
				{
					state.func_177230_c().func_180650_b(this, pos, state, random);
				}
			}
		}
	}
}
