/*
 * Composable adapter whose kind byte, set by the constructor used, picks which composable to call
 * with the Composer passed as the first argument. Kind 0 renders EditorComposables.Content for a
 * PageState with an onChange function. Kind 1 renders UiHelpers.ListItemWithIcon for a
 * ListItemData with a modifier. The second argument is ignored, and receiver and callback are
 * shared Object fields cast back per kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TwoArgCallback implements Function2
{
  public final byte kind;
  public final Object receiver;
  public final Object callback;
  public final Function0 continuation;
  public final int flags;
  public final boolean enabled;
  
  public TwoArgCallback(PageState receiver, Function1 callback, Function0 continuation, int flags, boolean enabled, int changed)
  {
    this.kind = 0;
    this.receiver = receiver;
    this.callback = callback;
    this.continuation = continuation;
    this.flags = flags;
    this.enabled = enabled;
  }
  
  public TwoArgCallback(ListItemData receiver, boolean enabled, Function0 continuation, int flags, ComposeModifier modifier, int changed)
  {
    this.kind = 1;
    this.receiver = receiver;
    this.enabled = enabled;
    this.continuation = continuation;
    this.flags = flags;
    this.callback = modifier;
  }
  
  @Override
  public final Object invoke(Object a, Object b)
  {
    byte kind = this.kind;
    Unit unit = Unit.INSTANCE;
    Object callback = this.callback;
    Object receiver = this.receiver;
    switch (kind) {
    case 0: 
      {
        PageState state = (PageState) receiver;
        Function1 onChange = (Function1) callback;
        Composer composer = (Composer) a;
        // The changed flags come from a fixed constant passed through updateChangedFlags, not from
        // the constructor's changed argument.
        int changed = RecomposeFlags.updateChangedFlags(433);
        EditorComposables.Content(state, onChange, continuation, this.flags, enabled, composer, changed);
        return unit;
      }
    default: 
      {
        ListItemData item = (ListItemData) receiver;
        ComposeModifier modifier = (ComposeModifier) callback;
        Composer composer = (Composer) a;
        // Same pattern as kind 0 with a different constant, 7, for the list item call.
        int changed = RecomposeFlags.updateChangedFlags(7);
        UiHelpers.ListItemWithIcon(item, enabled, continuation, this.flags, modifier, composer, changed);
        return unit;
      }
    }
  }
}
