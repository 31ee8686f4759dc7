// Stand-in for Minecraft's PropertyInteger: the whole numbers from min to max; not the game.
package net.minecraft.block.properties;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

public class PropertyInteger extends PropertyHelper<Integer>
{
	protected PropertyInteger(String name, List<Integer> allowed) { super(name, allowed); }

	/**
	 * Unlike the game, there is no check that 0 <= min < max.
	 */
	public static PropertyInteger func_177719_a(String name, int min, int max)
	{
		return new PropertyInteger(name, IntStream.rangeClosed(min, max).boxed().collect(Collectors.toList()));
	}
}
