// Stand-in for Forge's Mod annotation, which marks the class that Forge loads; not Forge.
package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod
{
	String modid();

	@Retention(RetentionPolicy.RUNTIME)
	@interface EventBusSubscriber
	{
	}
}
