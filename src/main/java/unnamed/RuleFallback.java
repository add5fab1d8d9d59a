/*
 * A single nullable key, stored as given; readers must check for null before unboxing.
 */
package unnamed;

/**
 * The lookup token key of a rule's removeparam option (count, null when it has none), used when
 * the URL pattern gives none.
 */
public final class RuleFallback {
    public final Integer count;

    public RuleFallback(Integer count) {
        this.count = count;
    }
}
