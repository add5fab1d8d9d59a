/*
 * Declares the Android composition local keys and the helper that provides four of them from a
 * host view. Every key's default throws, so reading a local with no provider above it fails with
 * the local's name in the message instead of returning a value. ProvideAndroidCompositionLocals
 * takes the configuration, context and resources from the owner's context, adds the view itself,
 * and composes content beneath them.
 */
package androidx.compose.ui.platform;

import unnamed.Action;
import unnamed.ComposableLambda;
import unnamed.ComposeView;
import unnamed.Composer;
import unnamed.CompositionLocalKey;
import unnamed.LocalProviders;
import unnamed.ProvidedEntry;

/**
 * The Android composition locals (LocalConfiguration, LocalContext, LocalView, LocalResources,
 * LocalClipboard, LocalActivity, LocalWindowInfo); ComposeView provides them to its content. a and
 * b are their short names.
 */
public final class AndroidCompositionLocals_androidKt {
    public static final CompositionLocalKey LocalConfiguration = local("LocalConfiguration");
    public static final CompositionLocalKey LocalContext = local("LocalContext");
    public static final CompositionLocalKey LocalView = local("LocalView");
    public static final CompositionLocalKey LocalResources = local("LocalResources");
    public static final CompositionLocalKey LocalClipboard = local("LocalClipboard");
    /** The Activity the host's context is or wraps (only provided when there is one). */
    public static final CompositionLocalKey LocalActivity = local("LocalActivity");
    public static final CompositionLocalKey LocalWindowInfo = local("LocalWindowInfo");
    /**
     * Aliases of the same key objects, so reading through a or b finds the same provided values as
     * the long names.
     */
    public static final CompositionLocalKey a = LocalConfiguration;
    public static final CompositionLocalKey b = LocalContext;

    private AndroidCompositionLocals_androidKt() {
    }

    /**
     * ProvideAndroidCompositionLocals: content sees the owner view's context, its configuration and
     * resources, and the view itself.
     */
    public static void ProvideAndroidCompositionLocals(ComposeView owner, ComposableLambda content, Composer composer, int changed) {
        // Configuration and resources both come from this one context, read again on each call.
        android.content.Context context = owner.getContext();
        // Only these four keys are provided here; LocalClipboard, LocalActivity and
        // LocalWindowInfo keep their throwing default unless another provider sets them.
        LocalProviders.provide(new ProvidedEntry[] {LocalConfiguration.provides(context.getResources().getConfiguration()),
                LocalContext.provides(context), LocalResources.provides(context.getResources()), LocalView.provides(owner)},
                content, composer, changed & 0x70);
    }

    private static CompositionLocalKey local(String name) {
        // The default factory runs only when a read finds no provider, so the exception comes from
        // reading the key, not from creating it.
        return new CompositionLocalKey(new Action() {
            @Override
            public Object invoke() {
                throw new IllegalStateException("CompositionLocal " + name + " not present");
            }
        }, (byte) 1);
    }
}
