/*
 * Two-argument callbacks for the lock and unlock controls, chosen by kind. Kind 0 shows a lock
 * toolbar icon and kind 1 an unlock toolbar icon; any other kind shows an unlock list item whose
 * flag comes from the shared state. Each kind builds its click action only when h reports a change
 * for the activity or P returns the Empty default, and then passes the new action to l0.
 */
package unnamed;

import android.app.Activity;

public final class ToolbarActionLambda implements Function2 {
  public final byte kind;
  public final Activity activity;
  public final MutableState callback;

  public ToolbarActionLambda(Activity activity, MutableState mutableState, byte kind) {
    this.kind = kind;
    this.activity = activity;
    this.callback = mutableState;
  }

  @Override // unnamed.Function2
  public final Object invoke(Object composerArg, Object changedArg) {
    byte b = kind;
    Constants7 constants7 = Constants7.INSTANCE;
    MutableState mutableState = callback;
    Activity activity = this.activity;
    Empty empty = ProtocolDefaults.DEFAULT;
    switch (b) {
      case 0:
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // This is the same changed-mask test as the other callbacks; for example, changed 3 gives
        // S(1, true), and a false result leads to V instead of drawing.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
          boolean activityChanged = composer.h(activity);
          Object remembered = composer.P();
          if (activityChanged || remembered == empty) {
            // Kind 0 builds ActivityLockAction with byte 1 and kind 1 builds it with byte 0, the
            // reverse of this callback's own kind.
            remembered = new ActivityLockAction(this.activity, mutableState, (byte) 1);
            composer.l0(remembered);
          }
          Sender.ToolbarIcon(LockIcon.LOCK, false, (Action) remembered, R.string.lock_file, composer, 6, 2);
        } else {
          composer.V();
        }
        return constants7;
      case 1:
        Composer unlockComposer = (Composer) composerArg;
        int unlockChanged = (Integer) changedArg;
        if (unlockComposer.S(unlockChanged & 1, (unlockChanged & 3) != 2)) {
          boolean unlockActivityChanged = unlockComposer.h(activity);
          Object unlockRemembered = unlockComposer.P();
          if (unlockActivityChanged || unlockRemembered == empty) {
            unlockRemembered = new ActivityLockAction(this.activity, mutableState, (byte) 0);
            unlockComposer.l0(unlockRemembered);
          }
          Sender.ToolbarIcon(LockIcon.UNLOCK, false, (Action) unlockRemembered, R.string.unlock_file, unlockComposer, 6, 2);
        } else {
          unlockComposer.V();
        }
        return constants7;
      default:
        Composer itemComposer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        if (itemComposer.S(intValue & 1, (intValue & 3) != 2)) {
          // Only this kind reads the shared state directly, as the item's flag; the icon kinds
          // hand the state to ActivityLockAction instead.
          boolean flag = UiHelpers.readFlag(mutableState);
          boolean itemActivityChanged = itemComposer.h(activity);
          Object itemRemembered = itemComposer.P();
          if (itemActivityChanged || itemRemembered == empty) {
            // This action is built from the activity alone, so the shared state is not passed to
            // it.
            itemRemembered = new ActivityAction(activity, (byte) 0);
            itemComposer.l0(itemRemembered);
          }
          UiHelpers.ListItemWithIcon(LockIcon.UNLOCK, flag, (Action) itemRemembered, R.string.unlock_file, null, itemComposer, 6);
        } else {
          itemComposer.V();
        }
        return constants7;
    }
  }
}
