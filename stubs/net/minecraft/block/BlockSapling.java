// Stand-in for Minecraft's BlockSapling: a block with its "stage"; not the game.
package net.minecraft.block;

import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;

public class BlockSapling extends Block
{
	/**
	 * The game's sapling also has a wood type.
	 */
	public static final PropertyInteger field_176479_b = PropertyInteger.func_177719_a("stage", 0, 1);

	@Override
	protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, field_176479_b); }
}
