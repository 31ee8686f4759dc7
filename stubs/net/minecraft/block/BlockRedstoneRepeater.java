// Stand-in for Minecraft's BlockRedstoneRepeater: a block with its "delay"; not the game.
package net.minecraft.block;

import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;

public class BlockRedstoneRepeater extends Block
{
	/**
	 * The game's repeater also has facing and locked.
	 */
	public static final PropertyInteger field_176410_b = PropertyInteger.func_177719_a("delay", 1, 4);

	@Override
	protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, field_176410_b); }
}
