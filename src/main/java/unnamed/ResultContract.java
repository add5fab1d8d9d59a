/*
 * Describes one kind of activity launch. ResultRegistry calls createIntent when launching and
 * parseResult when the matching result arrives.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for AndroidX ActivityResultContract: how an input becomes the intent to start, and how
 * the activity's answer becomes the output.
 */
public interface ResultContract {
    Intent createIntent(Context context, Object input);

    Object parseResult(int resultCode, Intent data);
}
