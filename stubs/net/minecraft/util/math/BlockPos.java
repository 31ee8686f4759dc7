// Stand-in for Minecraft's BlockPos: a block's x, y and z; not the game.
package net.minecraft.util.math;

import java.util.Objects;

import net.minecraft.util.EnumFacing;

/**
 * Holds x, y and z; unlike Minecraft's BlockPos, it exposes no getters.
 */
public class BlockPos
{
	private final int x;
	private final int y;
	private final int z;

	public BlockPos(int x, int y, int z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public BlockPos func_177972_a(EnumFacing facing) { return func_177967_a(facing, 1); }

	public BlockPos func_177967_a(EnumFacing facing, int n) { return new BlockPos(x + facing.x * n, y + facing.y * n, z + facing.z * n); }

	@Override
	public boolean equals(Object o)
	{
		return o instanceof BlockPos && x == ((BlockPos) o).x && y == ((BlockPos) o).y && z == ((BlockPos) o).z;
	}

	@Override
	public int hashCode() { return Objects.hash(x, y, z); }
}
