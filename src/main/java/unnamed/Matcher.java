/*
 * A single abstract test, match, that decides for each value whether it is accepted.
 */
package unnamed;

/** Tells whether a message is of the type a handler takes (Netty's TypeParameterMatcher). */
public abstract class Matcher {
    public abstract boolean match(Object value);
}
