/*
 * Registers three blocks in the redstone creative tab, plus one item per block, during Forge's
 * registry events. registerBlocks fills the static blocks array and registerItems reads it, so the
 * block event has to run first. If the item event came first, the loop would throw
 * NullPointerException on the still-null array.
 */
package com.prireno.moreobserversmod;

import com.prireno.moreobserversmod.blocks.DiscernerBlock;
import com.prireno.moreobserversmod.blocks.SurveyorBlock;
import com.prireno.moreobserversmod.blocks.ToggleObserverBlock;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod(modid = MoreObserversMod.MODID)
@Mod.EventBusSubscriber
public class MoreObserversMod
{
	public static final String MODID = "moreobserversmod";

	private static Block[] blocks;

	@SubscribeEvent
	public static void registerBlocks(RegistryEvent.Register<Block> event)
	{
		blocks = new Block[] {
				redstoneBlock(new DiscernerBlock(), "discerner"),
				redstoneBlock(new SurveyorBlock(), "surveyor"),
				redstoneBlock(new ToggleObserverBlock(), "toggle_observer")
		};
		event.getRegistry().registerAll(blocks);
	}

	@SubscribeEvent
	public static void registerItems(RegistryEvent.Register<Item> event)
	{
		for (Block block : blocks)
		{
			// The item takes its block's registry name, so "moreobserversmod:discerner" is the key
			// for both the block and its item, each in its own registry.
			event.getRegistry().register(new ItemBlock(block).setRegistryName(block.getRegistryName()));
		}
	}

	private static Block redstoneBlock(Block block, String name)
	{
		return block.setRegistryName(MODID, name).func_149647_a(CreativeTabs.field_78028_d);
	}
}
