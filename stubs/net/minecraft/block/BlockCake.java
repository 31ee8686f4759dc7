// Stand-in for Minecraft's BlockCake: a block with its "bites"; not the game.
package net.minecraft.block;

import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;

public class BlockCake extends Block
{
	public static final PropertyInteger field_176589_a = PropertyInteger.func_177719_a("bites", 0, 6);

	@Override
	protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, field_176589_a); }
}
