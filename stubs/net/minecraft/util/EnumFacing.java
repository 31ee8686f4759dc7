// Stand-in for Minecraft's EnumFacing: the six directions and their unit steps; not the game.
package net.minecraft.util;

public enum EnumFacing
{
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

	public final int x;
	public final int y;
	public final int z;

	EnumFacing(int x, int y, int z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static EnumFacing func_82600_a(int i) { return values()[Math.abs(i % 6)]; }

	public int func_176745_a() { return ordinal(); }

	public EnumFacing func_176734_d() { return values()[ordinal() ^ 1]; }
}
