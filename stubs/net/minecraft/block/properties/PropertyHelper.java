// Stand-in for Minecraft's PropertyHelper: equal to a property of its class, name and allowed values; not the game.
package net.minecraft.block.properties;

import java.util.List;

public abstract class PropertyHelper<T extends Comparable<T>> implements IProperty<T>
{
	private final String name;
	private final List<T> allowed;

	protected PropertyHelper(String name, List<T> allowed)
	{
		this.name = name;
		this.allowed = allowed;
	}

	@Override
	public List<T> func_177700_c() { return allowed; }

	@Override
	public boolean equals(Object o)
	{
		return o != null && o.getClass() == getClass() && name.equals(((PropertyHelper<?>) o).name) && allowed.equals(((PropertyHelper<?>) o).allowed);
	}

	@Override
	public int hashCode() { return name.hashCode(); }
}
