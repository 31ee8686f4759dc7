/*
 * load runs the block handler and then the item handler on fresh registries, which is the order
 * the item handler depends on. main puts each block at x = 0, 4 and 8 facing north, with an age-7
 * crop directly north of it. It ticks twice, swaps every crop for an age-2 one and ticks twenty
 * more times, printing each block's north-side output and light after each run.
 */
package com.prireno.moreobserversmod;

import net.minecraft.block.Block;
import net.minecraft.block.BlockCrops;
import net.minecraft.block.BlockObserver;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

// Does the game's part: loads the mod, places each block facing a crop, ticks, and changes the crop.
public class Example
{
	static final String[] NAMES = {"discerner", "surveyor", "toggle_observer"};

	static IForgeRegistry<Block> load(IForgeRegistry<Item> items)
	{
		IForgeRegistry<Block> blocks = new ForgeRegistry<>();
		MoreObserversMod.registerBlocks(new RegistryEvent.Register<>(blocks));
		MoreObserversMod.registerItems(new RegistryEvent.Register<>(items));
		return blocks;
	}

	public static void main(String[] args)
	{
		IForgeRegistry<Block> blocks = load(new ForgeRegistry<>());
		World world = new World();
		for (int i = 0; i < NAMES.length; i++)
		{
			// Steps of 4 along x give each block and its crop their own line of z.
			BlockPos pos = new BlockPos(4 * i, 64, 0);
			world.func_180501_a(pos.func_177972_a(EnumFacing.NORTH), crop(7), 3);
			Block block = blocks.getValue(new ResourceLocation(MoreObserversMod.MODID, NAMES[i]));
			world.func_180501_a(pos, block.func_176223_P().func_177226_a(BlockObserver.field_176387_N, EnumFacing.NORTH), 3);
		}
		run(world, 2, "2 ticks after placing, a crop of age 7 in front");
		for (int i = 0; i < NAMES.length; i++)
		{
			// This is the same spot as pos.func_177972_a(NORTH) above, since NORTH steps z by -1,
			// so it replaces the age-7 crop.
			world.func_180501_a(new BlockPos(4 * i, 64, -1), crop(2), 3);
		}
		run(world, 20, "20 ticks after the crop changed to age 2");
	}

	static IBlockState crop(int age)
	{
		return new BlockCrops().func_176223_P().func_177226_a(BlockCrops.field_176488_a, age);
	}

	private static void run(World world, int ticks, String when)
	{
		for (int t = 0; t < ticks; t++)
		{
			world.tick();
		}
		System.out.println(when + ":");
		for (int i = 0; i < NAMES.length; i++)
		{
			BlockPos pos = new BlockPos(4 * i, 64, 0);
			IBlockState state = world.func_180495_p(pos);
			Block block = state.func_177230_c();
			// Output is read on NORTH, the side the blocks face.
			System.out.println("  " + NAMES[i] + " puts out " + block.func_180656_a(state, world, pos, EnumFacing.NORTH)
					+ ", light " + block.getLightValue(state, world, pos));
		}
	}
}
