/* Stand-in for the maker's com.belrerel.commons library, which no registry serves: only the members
 * that this project calls. */
package com.belrerel.commons.assertion;

/** Static checks that throw an AssertionException when they fail.
 */
public final class Assertion
{
	private Assertion()
	{
	}
	
	
	public static void assertNotNull(final Object object)
	{
		assertNotNull(object, "Object must not be null!");
	}
	
	
	public static void assertNotNull(final Object object, final String message)
	{
		assertTrue(object != null, message);
	}
	
	
	public static void assertTrue(final boolean condition, final String message)
	{
		if(!condition)
		{
			throw new AssertionException(message);
		}
	}
}
