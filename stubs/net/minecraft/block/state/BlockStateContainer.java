// Stand-in for Minecraft's BlockStateContainer: a block's properties and its states, made as asked for; not the game.
package net.minecraft.block.state;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.common.collect.ImmutableMap;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public class BlockStateContainer
{
	private final IBlockState base;

	public BlockStateContainer(Block block, IProperty<?>... properties)
	{
		Map<IProperty<?>, Comparable<?>> values = new LinkedHashMap<>();
		for (IProperty<?> property : properties)
		{
			values.put(property, property.func_177700_c().iterator().next());
		}
		base = new StateImplementation(block, values);
	}

	public IBlockState func_177621_b() { return base; }

	public static class StateImplementation implements IBlockState
	{
		private final Block block;
		private final ImmutableMap<IProperty<?>, Comparable<?>> values;

		protected StateImplementation(Block block, Map<IProperty<?>, Comparable<?>> values)
		{
			this.block = block;
			this.values = ImmutableMap.copyOf(values);
		}

		@Override
		@SuppressWarnings("unchecked")
		public <T extends Comparable<T>> T func_177229_b(IProperty<T> property)
		{
			if (!values.containsKey(property))
			{
				throw new IllegalArgumentException();
			}
			return (T) values.get(property);
		}

		@Override
		public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value)
		{
			if (!values.containsKey(property) || !property.func_177700_c().contains(value))
			{
				throw new IllegalArgumentException();
			}
			// Builds a new state on each call, compared by value; the game creates every state
			// once and returns those same instances.
			Map<IProperty<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
			changed.put(property, value);
			return new StateImplementation(block, changed);
		}

		@Override
		public ImmutableMap<IProperty<?>, Comparable<?>> func_177228_b() { return values; }

		@Override
		public Block func_177230_c() { return block; }

		@Override
		public boolean equals(Object o)
		{
			return o instanceof StateImplementation && block == ((StateImplementation) o).block && values.equals(((StateImplementation) o).values);
		}

		@Override
		public int hashCode() { return values.hashCode(); }
	}
}
