/*
 * Runs a deferred Android action on a context, then invokes onDone and returns UnitValue.INSTANCE.
 * Kind 1 starts a VIEW intent for the payload parsed as a Uri and ignores
 * ActivityNotFoundException. Kind 0 and the default branch build the same text/plain SEND intent,
 * wrapped in a chooser titled from a string resource. The three-argument constructor fixes kind 1,
 * while the four-argument one takes any kind.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

// kind 1 opens the payload as a URI; any other kind shares it as plain text.
public final class IntentLauncher extends Object implements Action {
    public final byte kind;

    public final String payload;

    public final Context context;

    public final Action onDone;

    /**
     * Sets kind 1, so run() treats shareText as a link to open rather than as text to share.
     */
    public IntentLauncher(String shareText, Context context, Action onComplete) {
        this.kind = 1;
        this.payload = shareText;
        this.context = context;
        this.onDone = onComplete;
    }

    /**
     * The kind is stored exactly as given, with no range check.
     */
    public IntentLauncher(Context context, Action onComplete, String payload, byte kind) {
        this.kind = kind;
        this.context = context;
        this.onDone = onComplete;
        this.payload = payload;
    }

    @Override
    public final Object run() {
        byte kind = this.kind;
        UnitValue result;
        String payload;
        Action onDone;
        Context context;
        switch (kind) {
            case 0: {
                payload = this.payload;
                onDone = this.onDone;
                context = this.context;
                Intent sendIntent = new Intent("android.intent.action.SEND");
                sendIntent.setType("text/plain");
                sendIntent.putExtra("android.intent.extra.TEXT", payload);
                // The chooser asks the user to pick a receiving app, and its title comes from the
                // context's resources.
                Intent shareIntent = Intent.createChooser(sendIntent, context.getString(2131624994));
                // getClass() only dereferences shareIntent, so a null intent would throw here,
                // before startActivity is reached.
                shareIntent.getClass();
                ActivityLauncher.startActivity(context, shareIntent, null);
                onDone.run();
                result = UnitValue.INSTANCE;
                return result;
            }
            case 1: {
                payload = this.payload;
                onDone = this.onDone;
                context = this.context;
                try {
                    // Uri.parse does not validate the payload, so a bad link shows up only when no
                    // activity handles the intent.
                    ActivityLauncher.startActivity(context, new Intent("android.intent.action.VIEW", Uri.parse(payload)), null);
                } catch (ActivityNotFoundException e) {
                    // No installed app can open this link.
                }
                // onDone runs whether or not an activity was found for the link.
                onDone.run();
                result = UnitValue.INSTANCE;
                return result;
            }
            default: {
                payload = this.payload;
                onDone = this.onDone;
                context = this.context;
                Intent sendIntent = new Intent("android.intent.action.SEND");
                sendIntent.setType("text/plain");
                sendIntent.putExtra("android.intent.extra.TEXT", payload);
                Intent shareIntent = Intent.createChooser(sendIntent, context.getString(2131624994));
                shareIntent.getClass();
                ActivityLauncher.startActivity(context, shareIntent, null);
                onDone.run();
                result = UnitValue.INSTANCE;
                return result;
            }
        }
    }
}
