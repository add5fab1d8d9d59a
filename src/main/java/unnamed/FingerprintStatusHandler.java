/*
 * Observer that updates a fingerprint prompt fragment's views from each value it receives, with
 * the mode byte picking how the value is read. Mode 0 treats it as an Integer icon state that
 * swaps the icon and the help text colour, and any other mode shows it as help text. Both paths
 * first cancel the fragment's pending resetTask on its handler and re-post it 2000 ms later, so
 * every new value restarts that delay.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

public final class FingerprintStatusHandler implements ValueObserver {
    public final byte mode;
    public final FingerprintPromptFragment fragment;

    public FingerprintStatusHandler(FingerprintPromptFragment promptFragment, byte b) {
        this.mode = b;
        this.fragment = promptFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (mode) {
            case 0:
                Integer num = (Integer) obj;
                Handler handler = this.fragment.handler;
                RunnableTask resetTask = this.fragment.resetTask;
                // Removing before re-posting leaves at most one pending run of resetTask from
                // these paths.
                handler.removeCallbacks(resetTask);
                int intValue = num.intValue();
                FingerprintPromptFragment promptFragment = this.fragment;
                ImageView imageView = promptFragment.iconView;
                // Without an icon view or below API 23, only the text colour and the reset timer
                // are updated.
                if (imageView != null && Build.VERSION.SDK_INT >= 23) {
                    // i is the previous icon state kept in the view model; it is compared with the
                    // new value to choose a transition.
                    int i = promptFragment.viewModel.iconState;
                    Drawable drawable = null;
                    Context context = promptFragment.getContext();
                    if (context == null) {
                        Log.w("FingerprintFragment", "Unable to get asset. Context is null.");
                    } else {
                        // Icon for the transition from the previous state to the new one
                        int i2 = 2131230835;
                        // Transitions 0→1, 2→1 and 1→3 use the default drawable and 1→2 uses the
                        // other one. Any other pair leaves drawable null, so the icon and the
                        // stored state stay unchanged.
                        if (i != 0 || intValue != 1) {
                            if (i == 1 && intValue == 2) {
                                i2 = 2131230834;
                                drawable = context.getDrawable(i2);
                            } else if ((i == 2 && intValue == 1) || (i == 1 && intValue == 3)) {
                                drawable = context.getDrawable(i2);
                            }
                        } else {
                            drawable = context.getDrawable(i2);
                        }
                    }
                    if (drawable != null) {
                        imageView.setImageDrawable(drawable);
                        // Only 1→2 and 2→1 start the animation. For 0→1 and 1→3 the drawable is
                        // set without being started.
                        if ((i != 0 || intValue != 1) && ((i == 1 && intValue == 2) || (i == 2 && intValue == 1))) {
                            AnimationCompat.startAnimation(drawable);
                        }
                        // The new state is stored only when a drawable was found, so a failed
                        // lookup keeps the old state for the next comparison.
                        promptFragment.viewModel.iconState = intValue;
                    }
                }
                TextView textView = this.fragment.helpTextView;
                if (textView != null) {
                    // State 2 selects the error colour, and every other state selects the normal
                    // colour.
                    textView.setTextColor(intValue == 2 ? promptFragment.errorTextColor : promptFragment.normalTextColor);
                }
                handler.postDelayed(resetTask, 2000L);
                return;
            default:
                // Any mode other than 0 treats the value as text for the help view, with the same
                // reset timing as mode 0.
                CharSequence charSequence = (CharSequence) obj;
                Handler handler2 = this.fragment.handler;
                RunnableTask resetTask2 = this.fragment.resetTask;
                handler2.removeCallbacks(resetTask2);
                TextView textView2 = this.fragment.helpTextView;
                if (textView2 != null) {
                    textView2.setText(charSequence);
                }
                handler2.postDelayed(resetTask2, 2000L);
                return;
        }
    }
}
