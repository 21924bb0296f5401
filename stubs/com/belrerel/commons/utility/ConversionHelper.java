/* Stand-in for the maker's com.belrerel.commons library, which no registry serves: only the members
 * that this project calls. */
package com.belrerel.commons.utility;

/** Conversions between strings and values. null stays null, and text that does not parse gives null.
 */
public final class ConversionHelper
{
	private ConversionHelper()
	{
	}
	
	
	public static String makeString(final Object object)
	{
		return object == null ? null : object.toString();
	}
	
	
	public static Integer toInteger(final String text)
	{
		try
		{
			return text == null ? null : Integer.valueOf(text);
		}
		catch(final NumberFormatException ex)
		{
			return null;
		}
	}
	
	
	public static Long toLong(final String text)
	{
		try
		{
			return text == null ? null : Long.valueOf(text);
		}
		catch(final NumberFormatException ex)
		{
			return null;
		}
	}
	
	
	public static Double toDouble(final String text)
	{
		try
		{
			return text == null ? null : Double.valueOf(text);
		}
		catch(final NumberFormatException ex)
		{
			return null;
		}
	}
}
