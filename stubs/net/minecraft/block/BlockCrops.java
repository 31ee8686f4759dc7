// Stand-in for Minecraft's BlockCrops: a block with its "age"; not the game.
package net.minecraft.block;

import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;

public class BlockCrops extends Block
{
	public static final PropertyInteger field_176488_a = PropertyInteger.func_177719_a("age", 0, 7);

	@Override
	protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, field_176488_a); }
}
