/*
 * Tests the mod in the stub world: registration, the discerner's two-tick sampling and value
 * scale, the surveyor's distance output, the toggle observer's flip and ignored changes, and
 * metadata round trips. JUnit creates a new instance for every test, so each test gets its own
 * registries and empty world from the field initializers. The helpers place a block at POS facing
 * north, put states a given distance north of it, and tick before reading POS's north-side output.
 */
package com.prireno.moreobserversmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.prireno.moreobserversmod.blocks.DiscernerBlock;
import com.prireno.moreobserversmod.blocks.SurveyorBlock;
import com.prireno.moreobserversmod.blocks.ToggleObserverBlock;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockObserver;
import net.minecraft.block.BlockPistonBase;
import net.minecraft.block.BlockRedstoneRepeater;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fluids.BlockFluidBase;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

class MoreObserversModTest
{
	private static final BlockPos POS = new BlockPos(0, 64, 0);
	private static final IBlockState AIR = Blocks.field_150350_a.func_176223_P();

	private final IForgeRegistry<Item> items = new ForgeRegistry<>();
	/**
	 * Fields initialize from top to bottom, so items already exists when load passes it to
	 * registerItems.
	 */
	private final IForgeRegistry<Block> blocks = Example.load(items);
	private final World world = new World();

	@Test
	void loadingRegistersEachBlockAndItsItemInTheRedstoneTab()
	{
		assertTrue(block("discerner") instanceof DiscernerBlock);
		assertTrue(block("surveyor") instanceof SurveyorBlock);
		assertTrue(block("toggle_observer") instanceof ToggleObserverBlock);
		for (String name : Example.NAMES)
		{
			assertSame(CreativeTabs.field_78028_d, block(name).func_149708_J());
			assertSame(block(name), ((ItemBlock) items.getValue(new ResourceLocation(MoreObserversMod.MODID, name))).func_179223_d());
		}
	}

	@Test
	void discernerPutsOutWhatItSeesEveryTwoTicksThroughItsFacingSide()
	{
		set(1, Example.crop(7));
		place("discerner");
		assertEquals(0, outputAfter(1));
		assertEquals(15, outputAfter(1));
		set(1, Example.crop(3));
		// The switch to age 3 does not show one tick later; the test expects it only at the next
		// two-tick sample.
		assertEquals(15, outputAfter(1));
		int younger = outputAfter(1);
		// Age 3 has to fall between the 5 the test expects for a value at the bottom of its range
		// and the 15 it expects for the top.
		assertTrue(younger >= 5 && younger <= 10, "younger crop gave " + younger);
		set(1, new BlockPistonBase().func_176223_P().func_177226_a(BlockPistonBase.field_176320_b, true));
		assertEquals(15, outputAfter(2));
		set(1, new BlockPistonBase().func_176223_P().func_177226_a(BlockPistonBase.field_176320_b, false));
		assertEquals(5, outputAfter(2));
		set(1, AIR);
		assertEquals(0, outputAfter(2));

		// This state is built but never placed, so only the side rules are checked: 9 out of
		// NORTH, 0 on every other side, and a redstone connection on NORTH alone.
		IBlockState lit = world.func_180495_p(POS).func_177226_a(DiscernerBlock.POWER, 9);
		for (EnumFacing side : EnumFacing.values())
		{
			assertEquals(side == EnumFacing.NORTH ? 9 : 0, lit.func_177230_c().func_180656_a(lit, world, POS, side));
			assertEquals(side == EnumFacing.NORTH, lit.func_177230_c().canConnectRedstone(lit, world, POS, side));
		}
	}

	@Test
	void discernerPlacesPropertyValuesBetweenTheirMinAndMax()
	{
		place("discerner");
		set(1, new BlockRedstoneRepeater().func_176223_P().func_177226_a(BlockRedstoneRepeater.field_176410_b, 1));
		assertEquals(5, outputAfter(2), "repeater at its min delay");
		set(1, Example.crop(0));
		assertEquals(5, outputAfter(2), "crop below the entry's min");
		set(1, new BlockFluidBase() { }.func_176223_P().func_177226_a(BlockFluidBase.LEVEL, 9));
		assertEquals(15, outputAfter(2), "fluid level past the entry's max");
		set(1, block("surveyor").func_176223_P().func_177226_a(SurveyorBlock.POWER, 15));
		// The lookup finds the value because the stub's PropertyHelper.equals compares class, name
		// and allowed values, not identity.
		assertEquals(15, outputAfter(2), "a surveyor's power, seen through the equal \"power\" property");
		set(1, block("toggle_observer").func_176223_P());
		assertEquals(0, outputAfter(2), "a block with none of the properties");
	}

	@Test
	void surveyorPutsOutSixteenLessTheDistanceToTheNearestBlock()
	{
		set(15, new Block().func_176223_P());
		place("surveyor");
		assertEquals(0, outputAfter(1));
		// Distance 15 gives 16 - 15 = 1, and again it shows only on the second tick.
		assertEquals(1, outputAfter(1));
		set(1, new Block().func_176223_P());
		assertEquals(1, outputAfter(19));
		// The block set at distance 1 at time 2 shows only 20 ticks later, at time 22, as 16 - 1 =
		// 15.
		assertEquals(15, outputAfter(1));
		set(1, AIR);
		set(15, AIR);
		set(16, new Block().func_176223_P());
		// With the nearer blocks removed, a block at distance 16 gives 16 - 16 = 0.
		assertEquals(0, outputAfter(20));
	}

	@Test
	void toggleObserverFlipsTwoTicksAfterAChangeAndIgnoresChangesWhileImmune()
	{
		// Collects the positions reported to the listener block placed south of POS, which is
		// behind the north-facing toggle observer.
		List<BlockPos> told = new ArrayList<>();
		set(-1, new Block()
		{
			@Override
			public void func_189540_a(IBlockState state, World world, BlockPos pos, Block changed, BlockPos changedPos)
			{
				told.add(changedPos);
			}
		}.func_176223_P());
		place("toggle_observer");
		set(1, new Block().func_176223_P());
		assertEquals(0, outputAfter(1));
		assertEquals(15, outputAfter(1));
		assertEquals(10, light());
		set(1, AIR);
		// The air set at time 2, right after the flip, is ignored: at time 27 the output is still
		// 15.
		assertEquals(15, outputAfter(25));
		set(1, new Block().func_176223_P());
		// Setting the block back at time 27 flips the output off by time 29, and the light drops
		// from 10 to 0.
		assertEquals(0, outputAfter(2));
		assertEquals(0, light());
		assertEquals(0, outputAfter(25));
		set(1, AIR);
		assertEquals(15, outputAfter(27));
		told.clear();
		// Replacing it with air changes the block, so the world calls breakBlock on it, and that
		// call has to reach the listener exactly once.
		world.func_180501_a(POS, AIR, 3);
		assertEquals(Arrays.asList(POS), told, "breaking it while on, after its immunity, tells the block behind");
	}

	@Test
	void metadataKeepsFacingAndPowered()
	{
		for (String name : Example.NAMES)
		{
			Block block = block(name);
			// Meta 11 has to load as facing index 3 with powered set, that is 8 for powered plus 3
			// for the facing.
			IBlockState loaded = block.func_176203_a(11);
			assertEquals(EnumFacing.func_82600_a(3), loaded.func_177229_b(BlockObserver.field_176387_N));
			assertTrue(loaded.func_177229_b(BlockObserver.field_190963_a));
			for (int meta : new int[] {0, 5, 8, 13})
			{
				assertEquals(meta, block.func_176201_c(block.func_176203_a(meta)));
			}
		}
		// Triggered is not stored in metadata, so loading meta 11 gives false.
		assertFalse(block("toggle_observer").func_176203_a(11).func_177229_b(ToggleObserverBlock.TRIGGERED));
	}

	private Block block(String name)
	{
		return blocks.getValue(new ResourceLocation(MoreObserversMod.MODID, name));
	}

	private void place(String name)
	{
		world.func_180501_a(POS, block(name).func_176223_P().func_177226_a(BlockObserver.field_176387_N, EnumFacing.NORTH), 3);
	}

	private void set(int distance, IBlockState state)
	{
		// Negative distances go south. Flags 3 lack the 16 bit, so the stub world tells the
		// observers beside this position.
		world.func_180501_a(POS.func_177967_a(EnumFacing.NORTH, distance), state, 3);
	}

	private int outputAfter(int ticks)
	{
		for (int t = 0; t < ticks; t++)
		{
			world.tick();
		}
		IBlockState state = world.func_180495_p(POS);
		return state.func_177230_c().func_180656_a(state, world, POS, EnumFacing.NORTH);
	}

	private int light()
	{
		IBlockState state = world.func_180495_p(POS);
		return state.func_177230_c().getLightValue(state, world, POS);
	}
}
