/*
 * Helpers the settings screens call inside composition: key-hash forwarding, creating and storing
 * remembered stores, string lookup, null-safe equality, and small modifier and drawing wrappers.
 * The remember helpers must be called only after the caller has found its slot empty, because they
 * write the composer's current slot unconditionally.
 */
package unnamed;

import android.content.Context;

/** Small composition helpers the settings screens share. */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    /** The second half of SetCompositeKeyHash; the caller has checked that the hash changed. */
    public static void setCompoundHash(int hash, ComposeContext composer, int value, NodeSetter setter) {
        // setCompoundHash and updateCompositeKeyHash do the same thing through
        // NodeUpdater.applyKeyHash.
        NodeUpdater.applyKeyHash(hash, composer, value, setter);
    }

    public static void updateCompositeKeyHash(int hash, ComposeContext composer, int value, NodeSetter setter) {
        NodeUpdater.applyKeyHash(hash, composer, value, setter);
    }

    public static int keyHashOf(int hash) {
        // ComposeKeys.compoundKeyHash returns its argument, so this returns hash unchanged.
        return ComposeKeys.compoundKeyHash(hash);
    }

    /** remember { settings store }: the caller found the slot empty; the new store fills it. */
    public static ConfigSource rememberConfig(Context context, ComposeContext composer) {
        // Creates and stores a FetchRepository, returned under its ConfigSource type.
        return rememberRepository(context, composer);
    }

    public static FetchRepository rememberRepository(Context context, ComposeContext composer) {
        FetchRepository repository = new FetchRepository(context);
        // The store is written before it is returned, so later compositions read the same instance
        // from the slot.
        composer.updateRememberedValue(repository);
        return repository;
    }

    public static String stringResource(int id, ComposeContext composer) {
        return ResourceUtils.stringResource(id, composer);
    }

    /** Kotlin's == on two values (null-safe equals). */
    public static boolean areEqual(Object first, Object second) {
        // Example: null and null are equal, null and "a" are not, and otherwise first.equals
        // decides.
        return first == null ? second == null : first.equals(second);
    }

    /** The colour role dividers take (outline variant). */
    public static final ColorToken dividerRole = ColorToken.OutlineVariant;

    /**
     * One of the appearance screen's rows. Which setting it shows is not known from any caller or
     * neighbour, so it composes nothing yet.
     */
    public static void appearanceSettingItem(int changed, ComposeContext composer) {
    }

    /** remember { SettingsStore(context) }: the caller reads the slot first and calls this when it is empty. */
    public static SettingsStore createSettingsStore(Context context, ComposeContext composer) {
        // Same pattern as rememberRepository; the composer must be a Composer or the cast throws.
        SettingsStore store = new SettingsStore(context);
        ((Composer) composer).updateRememberedValue(store);
        return store;
    }

    /** The list's share of a column: the rest of the height (Modifier.weight(1f)). */
    public static ModifierBase listArea(ModifierBase modifier) {
        // The second argument, true, makes the list fill the remaining height rather than only
        // being allowed to.
        return modifier.then(new androidx.compose.foundation.layout.LayoutWeightElement(1.0f, true));
    }

    /** DrawScope.drawCircle(color, radius, center): pixels are the stand-in renderer's, which draws none. */
    public static void drawCircle(OffscreenDrawScope scope, long color, float radius, long center, int defaults) {
    }

    /** DrawScope.drawRect(color, topLeft, size) (see DrawScopeOps.drawRect). */
    public static void drawRect(OffscreenDrawScope scope, long color, long topLeft, long size, int defaults) {
        DrawScopeOps.drawRect(scope, color, topLeft, size, defaults);
    }
}
