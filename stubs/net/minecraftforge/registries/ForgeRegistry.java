// Stand-in for Forge's ForgeRegistry: entries by name in a map; not Forge.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V>
{
	private final Map<ResourceLocation, V> entries = new HashMap<>();

	/**
	 * Forge rejects a null registry name; this stub stores it.
	 */
	@Override
	public void register(V value) { entries.put(value.getRegistryName(), value); }

	@Override
	@SafeVarargs
	public final void registerAll(V... values)
	{
		for (V value : values)
		{
			register(value);
		}
	}

	@Override
	public V getValue(ResourceLocation name) { return entries.get(name); }
}
