// Stand-in for Minecraft's BlockFarmland: a block with its "moisture"; not the game.
package net.minecraft.block;

import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;

public class BlockFarmland extends Block
{
	public static final PropertyInteger field_176531_a = PropertyInteger.func_177719_a("moisture", 0, 7);

	@Override
	protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, field_176531_a); }
}
