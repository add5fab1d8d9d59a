package unnamed;

import java.util.ArrayList;

public final class ListEntry implements ListItem
{
	/**
	 * The values and handles start null.
	 */
	public final int id;
	public final ArrayList items;
	public Float leftValue, rightValue;
	public ItemHandle startItem, endItem;
	/** The key a keyed list (a selection) knows the entry by; null where the list has none. */
	public Object key;
	
	public ListEntry(int id, ArrayList items)
	{
		this.id = id;
		this.items = items;
		this.leftValue = null;
		this.rightValue = null;
		this.startItem = null;
		this.endItem = null;
	}
	
	@Override
	public boolean isInList()
	{
		// ListEntry does not override equals, so contains checks whether this exact object is in
		// items.
		return this.items.contains(this);
	}
}
