// Stand-in for Minecraft's BlockObserver: facing and powered, 15 out of its facing side while powered, telling the block behind it when that changes; not the game.
package net.minecraft.block;

import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockObserver extends Block
{
	public static final PropertyDirection field_176387_N = PropertyDirection.func_177714_a("facing");
	public static final PropertyBool field_190963_a = PropertyBool.func_177716_a("powered");

	public BlockObserver()
	{
		func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176387_N, EnumFacing.SOUTH).func_177226_a(field_190963_a, false));
	}

	@Override
	protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, field_176387_N, field_190963_a); }

	@Override
	public int func_180656_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side)
	{
		return state.func_177229_b(field_190963_a) && state.func_177229_b(field_176387_N) == side ? 15 : 0;
	}

	/**
	 * Empty here; the game's observer starts its pulse when the block it faces changes.
	 */
	public void func_190962_b(IBlockState state, World world, BlockPos pos, Block changed, BlockPos changedPos) { }

	protected void func_190961_e(World world, BlockPos pos, IBlockState state)
	{
		BlockPos behind = pos.func_177972_a(state.func_177229_b(field_176387_N).func_176734_d());
		IBlockState their = world.func_180495_p(behind);
		their.func_177230_c().func_189540_a(their, world, behind, this, pos);
	}
}
