/* Stand-in for the maker's com.belrerel.commons library, which no registry serves: only the members
 * that this project calls. */
package com.belrerel.commons.objects;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A container of items that can be iterated while an item is added or removed, e.g. by a listener
 *  that removes itself when it is called.
 */
public class CollectionContainer<T> implements Iterable<T>
{
	private final List<T> items = new CopyOnWriteArrayList<T>();
	
	
	@SafeVarargs
	public final void addItems(final T... newItems)
	{
		this.items.addAll(Arrays.asList(newItems));
	}
	
	
	/** Returns true if the item was held and is removed.
	 */
	public boolean removeItem(final T item)
	{
		return this.items.remove(item);
	}
	
	
	public Iterator<T> iterator()
	{
		return this.items.iterator();
	}
}
