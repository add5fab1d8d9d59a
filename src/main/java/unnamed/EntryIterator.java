package unnamed;

import java.util.Iterator;

/** An iterator over an enum's entry list under the name the name lookups use (EntriesIterator is the implementation). */
public interface EntryIterator extends Iterator<Object> {
}
