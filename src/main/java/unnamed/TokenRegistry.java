/*
 * Base class that holds shared state, which update receives with a token id and a value.
 */
package unnamed;

/** Tokens by id: update records a value for a token over the registry's state (ResetCoroutine sets 1). */
public abstract class TokenRegistry {
    public Object state;

    public abstract void update(Object state, long tokenId, int value);
}
