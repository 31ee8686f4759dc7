// Stand-in for Forge's IForgeRegistry: entries by name; not Forge.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V extends IForgeRegistryEntry<V>>
{
	void register(V value);

	void registerAll(V... values);

	V getValue(ResourceLocation name);
}
