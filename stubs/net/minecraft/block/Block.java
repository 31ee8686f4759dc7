// Stand-in for Minecraft's Block with Forge's additions: neutral defaults for what the mod's blocks override; not the game.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block>
{
	protected final BlockStateContainer field_176227_L;
	private IBlockState defaultState;
	private CreativeTabs tab;

	public Block()
	{
		field_176227_L = func_180661_e();
		func_180632_j(field_176227_L.func_177621_b());
	}

	protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this); }

	protected final void func_180632_j(IBlockState state) { defaultState = state; }

	public final IBlockState func_176223_P() { return defaultState; }

	public Block func_149647_a(CreativeTabs tab)
	{
		this.tab = tab;
		return this;
	}

	public CreativeTabs func_149708_J() { return tab; }

	public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) { return state; }

	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) { }

	public void func_176213_c(World world, BlockPos pos, IBlockState state) { }

	public void func_180663_b(World world, BlockPos pos, IBlockState state) { }

	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block changed, BlockPos changedPos) { }

	public int func_180656_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) { return 0; }

	public IBlockState func_176203_a(int meta) { return func_176223_P(); }

	/**
	 * Always 0 here, whereas the game's Block throws IllegalArgumentException for a state that has
	 * properties.
	 */
	public int func_176201_c(IBlockState state) { return 0; }

	public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos) { return 0; }

	/**
	 * Always false here; Forge returns true when the state can provide power and side is not null.
	 */
	public boolean canConnectRedstone(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) { return false; }
}
