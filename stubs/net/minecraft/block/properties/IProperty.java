// Stand-in for Minecraft's IProperty: a block state property and its allowed values; not the game.
package net.minecraft.block.properties;

import java.util.Collection;

public interface IProperty<T extends Comparable<T>>
{
	Collection<T> func_177700_c();
}
