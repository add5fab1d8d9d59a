/*
 * Only forwards the context to ContextScope; it adds no members.
 */
package unnamed;

/** A coroutine scope over a fixed context (kotlinx's CoroutineScope(context)) under another name. */
public class ConnectivityState extends ContextScope {
    public ConnectivityState(CoroutineContext2 context) {
        super(context);
    }
}
