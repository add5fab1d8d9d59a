/*
 * Thin adapter: createDestination, navigate and popBackStack forward unchanged to one owned
 * DialogNavigator.
 */
package unnamed;

import java.util.List;

/**
 * The "dialog" navigator under the name the controller's factory registers it with: every call
 * goes to a DialogNavigator sharing this navigator's state.
 */
@NavigatorName("dialog")
public final class DialogScreenNavigator extends DialogNavigatorBase {
    public final DialogNavigator delegate = new DialogNavigator();

    @Override
    public Destination createDestination() {
        return delegate.createDestination();
    }

    @Override
    public void navigate(List entries, NavigatorOptions navigatorOptions) {
        delegate.navigate(entries, navigatorOptions);
    }

    @Override
    public void popBackStack(BackStackEntry popUpTo, boolean saveState) {
        delegate.popBackStack(popUpTo, saveState);
    }

    @Override
    public void onAttach(NavigatorBackStack state) {
        // This navigator and its delegate both attach to the same state, so the delegate works on
        // the back stack this navigator was given.
        super.onAttach(state);
        delegate.onAttach(state);
    }
}
