/*
 * Holds one integer property together with the range its values are scaled over; the two-argument
 * constructor uses 0 as min.
 */
package com.prireno.moreobserversmod.utils;

import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.IBlockState;

// Places a block's value of one integer property on the 0 to 11 scale that DiscernerBlock reads.
public class PropertyIntegerDetails
{
	private final PropertyInteger property;
	private final int max;
	private final int min;

	public PropertyIntegerDetails(PropertyInteger property, int max)
	{
		this(property, max, 0);
	}

	public PropertyIntegerDetails(PropertyInteger property, int max, int min)
	{
		this.property = property;
		this.max = max;
		this.min = min;
	}

	// -1 when the state has no such property; values past min or max are kept within 0 to 11.
	public int toBracket(IBlockState state)
	{
		if (!state.func_177228_b().containsKey(property))
		{
			return -1;
		}
		// Integer division truncates: with min 0 and max 7, crop age 3 gives 3 * 11 / 7 = 4 and
		// age 7 gives 11. A max equal to min divides by zero and throws ArithmeticException.
		int bracket = (state.func_177229_b(property) - min) * 11 / (max - min);
		return Math.max(0, Math.min(11, bracket));
	}
}
