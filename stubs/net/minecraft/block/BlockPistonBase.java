// Stand-in for Minecraft's BlockPistonBase: a block with its "extended"; not the game.
package net.minecraft.block;

import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;

public class BlockPistonBase extends Block
{
	/**
	 * The game's piston also has facing; here only extended.
	 */
	public static final PropertyBool field_176320_b = PropertyBool.func_177716_a("extended");

	@Override
	protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, field_176320_b); }
}
