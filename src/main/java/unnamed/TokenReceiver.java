/*
 * Holds the TokenRegistry that ResetCoroutine reaches through its receiver.
 */
package unnamed;

/** The receiver ResetCoroutine runs on: it holds the token registry the coroutine updates. */
public class TokenReceiver {
    public TokenRegistry registry;
}
