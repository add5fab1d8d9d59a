/*
 * Action that launches a ClipboardCopyCoroutine in the given scope and returns Unit at once
 * without waiting for it.
 */
package unnamed;

public final class ScopeLauncher implements Action {
    public final byte kind;
    public final CoroutineScope scope;
    public final String url;
    public final String name;
    public final Transformer4 action;

    public ScopeLauncher(CoroutineScope scope, String url, String name, Transformer4 action) {
        this.kind = 1;
        this.scope = scope;
        this.url = url;
        this.name = name;
        this.action = action;
    }

    @Override
    public final Object execute() {
        // Kind is fixed by constructor argument order: (scope, url, name, action) gives kind 1 and
        // (scope, action, url, name) gives kind 0; each kind builds the coroutine through a
        // different constructor from the same three values.
        switch (kind) {
            case 0:
                {
                    Equality.launch(scope, null, new ClipboardCopyCoroutine(this.action, this.url, this.name, null), 3);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Equality.launch(scope, null, new ClipboardCopyCoroutine(this.url, this.name, this.action, null, (byte) 2), 3);
                    return Unit.INSTANCE;
                }
        }
    }

    public ScopeLauncher(CoroutineScope scope, Transformer4 action, String url, String name) {
        this.kind = 0;
        this.scope = scope;
        this.action = action;
        this.url = url;
        this.name = name;
    }
}
