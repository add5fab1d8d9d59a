/*
 * A deque of open blocks; lastOrNull returns the innermost one through peekLast, or null when
 * empty.
 */
package unnamed;

import java.util.ArrayDeque;

/** The open !#if blocks of a filter list, innermost last. */
public class ConditionStack extends ArrayDeque<Object> {
    public Object lastOrNull() {
        return peekLast();
    }
}
