// Stand-in for Forge's IForgeRegistryEntry: a thing with its registry name; not Forge.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry<V>
{
	ResourceLocation getRegistryName();

	class Impl<T extends IForgeRegistryEntry<T>> implements IForgeRegistryEntry<T>
	{
		private ResourceLocation registryName;

		@SuppressWarnings("unchecked")
		public final T setRegistryName(ResourceLocation name)
		{
			// A second call here just overwrites the name, whereas Forge's Impl throws
			// IllegalStateException.
			registryName = name;
			return (T) this;
		}

		public final T setRegistryName(String modid, String name) { return setRegistryName(new ResourceLocation(modid, name)); }

		@Override
		public final ResourceLocation getRegistryName() { return registryName; }
	}
}
