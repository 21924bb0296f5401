/* Stand-in for the maker's com.belrerel.commons library, which no registry serves: only the members
 * that this project calls. */
package com.belrerel.commons.exceptions;

/** Thrown when an object of a class that is not supported is handed in.
 */
public class ClassNotSupportedException extends RuntimeException
{
	private static final long serialVersionUID = 1L;
	
	
	public ClassNotSupportedException(final String message)
	{
		super(message);
	}
}
