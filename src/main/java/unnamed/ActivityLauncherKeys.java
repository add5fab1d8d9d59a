/*
 * Gathers a composition-local key, two colour tokens and a padding helper under one class.
 * insetsPadding forwards to InsetsModifiers.windowInsetsPadding unchanged.
 */
package unnamed;

/**
 * Keys and modifiers under one name: parentKey is the local a provider node answers for, the
 * progress colours are LinearProgressIndicator's default tokens, insetsPadding windowInsetsPadding.
 */
public final class ActivityLauncherKeys {
    /**
     * The default factory returns null, so reading parentKey where no provider sets it yields
     * null.
     */
    public static final LocalKey parentKey = new CompositionLocalKey(new Action() {
        @Override
        public Object invoke() {
            return null;
        }
    }, (byte) 1);
    public static final ColorToken progressColor = ColorToken.Primary;
    public static final ColorToken progressTrackColor = ColorToken.SecondaryContainer;

    private ActivityLauncherKeys() {
    }

    public static ComposeModifier insetsPadding(ModifierBase modifier, Object insets) {
        return InsetsModifiers.windowInsetsPadding(modifier, insets);
    }
}
