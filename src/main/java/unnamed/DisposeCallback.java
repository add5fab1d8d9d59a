/*
 * Holds two untyped references and a kind, and dispose casts them to the types that kind needs.
 * Kinds 13 to 15 remove an entry from an AnimationGroup. Kind 16 hands a state to its owner's
 * onDispose, and 17 releases a shared insets listener by reference count. Unknown kinds do
 * nothing.
 */
package unnamed;

/**
 * Undoes what a DisposableEffect set up, by kind: 11 cancels a press still in progress (its
 * interaction source sees the cancel, the state forgets the press); 13 removes a child
 * transition; 14 drops a deferred animation's animation; 15 removes an animation.
 */
public final class DisposeCallback implements DisposableEffectResult {
    public final Object first;
    public final Object second;
    public final byte kind;

    public DisposeCallback(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 11: {
                MutableState pressed = (MutableState) first;
                MutableInteractionSource source = (MutableInteractionSource) second;
                Object press = pressed.getValue();
                // With no press in progress there is nothing to cancel; a press is cleared from
                // the state even when there is no source to notify.
                if (press != null) {
                    if (source != null) {
                        // The cancel wraps the same press interaction, so listeners can match it
                        // to the press they saw.
                        source.tryEmit(new PressCancel((Interaction) press));
                    }
                    pressed.setValue(null);
                }
                break;
            }
            case 13:
                ((AnimationGroup) first).children.remove(second);
                break;
            case 14:
                ((AnimationGroup) first).removeDeferred((PendingAnimation) second);
                break;
            case 15:
                ((AnimationGroup) first).animations.remove(second);
                break;
            case 16:
                ((EffectOwner) first).onDispose((MutableState) second);
                break;
            case 17: {
                // Balances SwitchCallback kind 22: the last user takes the listeners off the view.
                InsetsHolder holder = (InsetsHolder) first;
                android.view.View view = (android.view.View) second;
                holder.accessCount--;
                // Example: with two users the count is 2; the first dispose takes it to 1 and
                // keeps the listeners, the second takes it to 0 and removes all three.
                if (holder.accessCount == 0) {
                    ViewCompatApi.setInsetsListener(view, null);
                    InsetsAnimationCompat.setCallback(view, null);
                    view.removeOnAttachStateChangeListener(holder.listener);
                }
                break;
            }
            default:
                break;
        }
    }
}
