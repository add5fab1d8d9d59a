/*
 * applyFilter receives the text, the start and end offsets of one match, and a SpanHolder.
 */
package unnamed;

/** Callback of an emoji span pass: applyFilter handles one emoji match, getCache gives what the pass built. */
public interface ScopeOwner {
    Object getCache();

    boolean applyFilter(CharSequence text, int start, int end, SpanHolder holder);
}
