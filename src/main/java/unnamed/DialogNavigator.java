/*
 * Navigator registered under the name "dialog". It creates dialog destinations, pushes each
 * requested entry onto the shared back stack state in list order, and completes transitions on
 * entries stacked above a popped one.
 */
package unnamed;

import java.util.List;

@NavigatorName("dialog")
public final class DialogNavigator extends Config {
  @Override
  public final Destination createDestination() {
    DialogContentLambda content = Defaults.content;
    return new DialogDestination(this);
  }

  @Override
  public final void navigate(List entries, NavigatorOptions navigatorOptions) {
    // Options are ignored, and each entry is pushed separately in list order.
    for (BackStackEntry entry : (List<BackStackEntry>) entries) {
      state().push(entry);
    }
  }

  @Override
  public final void popBackStack(BackStackEntry popUpTo, boolean z) {
    state().popWithTransition(popUpTo, z);
    // If the entry is not found, indexOf gives -1, so every entry satisfies i > popIndex and is
    // marked complete. With the stack [A, B, C] and B popped, the index is 1 and only C is marked
    // complete.
    int popIndex = CollectionOps.indexOf(popUpTo, (Iterable) state().backStack.flow.getValue());
    int i = 0;
    // Entries above the popped one finish their transitions right away
    for (Object obj : (Iterable) state().backStack.flow.getValue()) {
      int next = i + 1;
      // The counter only goes negative if it overflows past Integer.MAX_VALUE, and that case is
      // reported through throwIndexOverflow.
      if (i < 0) {
        ListFactory.throwIndexOverflow();
        throw null;
      }
      BackStackEntry backStackEntry = (BackStackEntry) obj;
      if (i > popIndex) {
        state().markTransitionComplete(backStackEntry);
      }
      i = next;
    }
  }
}
