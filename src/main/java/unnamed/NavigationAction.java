/*
 * Runs one of three actions picked by the ActionKind held in a state: opening a page through the
 * navigator, sending a title and origin through the bridge, or passing an article request to the
 * resource consumer. Every input is read from its state when execute runs, so the latest values
 * are used.
 */
package unnamed;

import android.net.Uri;

public final class NavigationAction implements Action {
    public final MutableState action;
    public final MutableState originSource;
    public final MutableState referrer;
    public final MutableState title;
    public final MutableState response;
    public final MutableState pageUrl;
    public final AnchorAnimatable navigator;
    public final Function2 bridge;
    public final CallbackConsumer resources;

    /**
     * The parameter order differs from the field order, with pageUrl before title.
     */
    public NavigationAction(AnchorAnimatable navigator, Function2 bridge, CallbackConsumer resources, MutableState action, MutableState originSource, MutableState referrer, MutableState pageUrl, MutableState title, MutableState response) {
        this.navigator = navigator;
        this.bridge = bridge;
        this.resources = resources;
        this.action = action;
        this.originSource = originSource;
        this.referrer = referrer;
        this.pageUrl = pageUrl;
        this.title = title;
        this.response = response;
    }

    @Override
    public final Object execute() {
        switch (((ActionKind) this.action.getValue()).ordinal()) {
            case 0:
                // Only origin and title are trimmed; the referrer is passed as stored, and a null
                // page URL becomes a null Uri instead of being parsed.
                String origin = StringOps.trim((String) this.originSource.getValue()).toString();
                String referrerValue = (String) this.referrer.getValue();
                String pageUrlValue = (String) this.pageUrl.getValue();
                this.navigator.open(origin, referrerValue, pageUrlValue != null ? Uri.parse(pageUrlValue) : null);
                break;
            case 1:
                Function2 bridge = this.bridge;
                String titleText = StringOps.trim((String) this.title.getValue()).toString();
                String originText = StringOps.trim((String) this.originSource.getValue()).toString();
                bridge.invoke(titleText, originText);
                break;
            case 2:
                ArticleRequest request = (ArticleRequest) this.response.getValue();
                this.resources.invoke(request);
                break;
            default:
                // Ordinals past 2 go to throwUnsupported, after which execute yields null instead
                // of Unit.
                TypedDispatcher.throwUnsupported();
                return null;
        }
        return Unit.INSTANCE;
    }

}
