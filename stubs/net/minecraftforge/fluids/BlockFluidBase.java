// Stand-in for Forge's BlockFluidBase: a block with its "level"; not Forge.
package net.minecraftforge.fluids;

import net.minecraft.block.Block;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;

public abstract class BlockFluidBase extends Block
{
	public static final PropertyInteger LEVEL = PropertyInteger.func_177719_a("level", 0, 15);

	@Override
	protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, LEVEL); }
}
