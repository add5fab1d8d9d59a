/*
 * Reads headers from a flat array of alternating names and values. Index i maps to slots 2i and
 * 2i+1, and iteration yields each pair as a DecoratedText.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** A request's headers (OkHttp's Headers): name and value pairs in the order they were added. */
public final class HeaderList implements Iterable<DecoratedText> {
    /** Names at even indexes, each followed by its value. */
    final String[] namesAndValues;

    HeaderList(String[] namesAndValues) {
        // The array is stored as given, not copied, so later writes to it show through.
        this.namesAndValues = namesAndValues;
    }

    public int size() {
        // An odd-length array drops its trailing name: length 5 gives size 2.
        return namesAndValues.length / 2;
    }

    public String name(int index) {
        return namesAndValues[index * 2];
    }

    public String value(int index) {
        return namesAndValues[index * 2 + 1];
    }

    @Override
    public Iterator<DecoratedText> iterator() {
        // Builds a snapshot list of pairs first, so the iterator's remove changes only that list,
        // never the headers.
        List<DecoratedText> pairs = new ArrayList<>(size());
        for (int i = 0; i < size(); i++) {
            pairs.add(new DecoratedText(name(i), value(i)));
        }
        return pairs.iterator();
    }
}
