// Stand-in for Minecraft's PropertyDirection: the six facings; not the game.
package net.minecraft.block.properties;

import java.util.Arrays;

import net.minecraft.util.EnumFacing;

public class PropertyDirection extends PropertyHelper<EnumFacing>
{
	protected PropertyDirection(String name) { super(name, Arrays.asList(EnumFacing.values())); }

	public static PropertyDirection func_177714_a(String name) { return new PropertyDirection(name); }
}
