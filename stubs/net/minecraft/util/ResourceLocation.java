// Stand-in for Minecraft's ResourceLocation: a "modid:name" key; not the game.
package net.minecraft.util;

public class ResourceLocation
{
	private final String name;

	public ResourceLocation(String modid, String path)
	{
		// Not lowercased here, unlike in the game.
		this.name = modid + ":" + path;
	}

	@Override
	public boolean equals(Object o) { return o instanceof ResourceLocation && name.equals(o.toString()); }

	@Override
	public int hashCode() { return name.hashCode(); }

	@Override
	public String toString() { return name; }
}
