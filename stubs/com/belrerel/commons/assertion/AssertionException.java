/* Stand-in for the maker's com.belrerel.commons library, which no registry serves: only the members
 * that this project calls. */
package com.belrerel.commons.assertion;

/** Thrown by Assertion when a check fails.
 */
public class AssertionException extends RuntimeException
{
	private static final long serialVersionUID = 1L;
	
	
	public AssertionException(final String message)
	{
		super(message);
	}
}
