/*
 * Chooses a destination's content by kind. Kind 2 shows the recreation-guarded web content for the
 * back-stack entry. Every other kind, not only 3, renders the restrictions-changed screen with
 * target as the controller.
 */
package unnamed;

/**
 * Content of the root graph's destinations, called with the animated scope, the back-stack entry,
 * the composer and the changed flags. Kind 2 is "webview": the web content, recreated when the
 * entry asks for it; kind 3 is "admin/restrictions_changed".
 */
public final class WebRouteLambda implements ComposableFunction4 {
    public final byte kind;
    public final Object target;

    public WebRouteLambda(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        ((Number) changed).intValue();
        switch (kind) {
            case 2:
                // For kind 2, target must be a ComposableBlock and entry a BackStackEntryRef, or
                // the cast fails.
                UiHelpers.WebViewRecreationGuard((BackStackEntryRef) entry, (ComposableBlock) target, (UiComposer) composer, 0);
                break;
            default:
                RestrictionsChangedScreen.Content((AppNavController) target, (UiComposer) composer, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
