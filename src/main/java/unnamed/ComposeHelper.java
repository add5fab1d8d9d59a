/*
 * Static helpers that share nothing but the class: a key mapping, drawable lookup, a coroutine
 * channel factory, zero-width boundary flags for a code-point scanner, composition-local reads,
 * ARGB colour packing and a restart entry that always throws. None of them keeps state beyond the
 * shared constants.
 */
package unnamed;

/** Static helpers under this name. Coroutine part: createChannel (kotlinx's Channel() factory). */
public final class ComposeHelper {
    /** The platform key mapping (TypedFactory.mapKeyEvent; its kind does not matter there). */
    public static final KeyMapping keyMapping = new TypedFactory((byte) 0)::mapKeyEvent;

    private ComposeHelper() {
    }

    /** A drawable resource of the context's theme (appcompat's AppCompatResources.getDrawable). */
    public static android.graphics.drawable.Drawable getDrawable(android.content.Context context, int resId) {
        return context.getDrawable(resId);
    }

    /**
     * A channel of the given capacity; defaults (the Kotlin default-argument mask) must cover the
     * overflow policy and the undelivered-element handler, which then take their defaults (suspend
     * the sender, no handler).
     */
    public static Channel createChannel(int capacity, int defaults, Object unused) {
        // Bit value 2 stands for the overflow argument and 4 for the handler, so 6 needs both:
        // defaults 6 passes, while defaults 2 gives 2 and throws.
        if ((defaults & 6) != 6) {
            throw new IllegalArgumentException("createChannel takes only the capacity; defaults=" + defaults);
        }
        return Channel.create(capacity, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
    }

    /** An empty int array, shared. */
    public static final int[] EMPTY_INT_ARRAY = new int[0];

    /**
     * The zero-width conditions that hold between code points r1 and r2 (-1 at either end of the
     * text): 1 line start, 2 line end, 4 text start, 8 text end, 16 word boundary, 32 not one.
     */
    public static int boundaryFlags(int r1, int r2) {
        // Worked example: r1 = -1, r2 = 'a' gives 4|1 = 5, then 16 because only 'a' is a word
        // rune, 21 in all; r1 = '\n', r2 = -1 gives 1, then 8|2, then 32 because neither is a word
        // rune, 43.
        int op = 0;
        if (r1 < 0) {
            op |= 4 | 1;
        }
        if (r1 == '\n') {
            op |= 1;
        }
        if (r2 < 0) {
            op |= 8 | 2;
        }
        if (r2 == '\n') {
            op |= 2;
        }
        // Exactly one of 16 and 32 is always set.
        op |= isWordRune(r1) != isWordRune(r2) ? 16 : 32;
        return op;
    }

    /** boundaryFlags under the name the code-point scanner uses. */
    public static int classify(int before, int after) {
        return boundaryFlags(before, after);
    }

    private static boolean isWordRune(int r) {
        // Only ASCII letters, digits and underscore count, so an accented letter or -1 is a
        // non-word rune.
        return ('a' <= r && r <= 'z') || ('A' <= r && r <= 'Z') || ('0' <= r && r <= '9') || r == '_';
    }

    /** The value of local where scope reads it (CompositionLocalAccessorScope.currentValue). */
    public static Object read(CompositionScope scope, CompositionLocalKey local) {
        return LocalValues.read(scope, local);
    }

    // Restart-table entries (OpcodeBiFunction, ActionDispatcher) whose composable the project does not
    // have: no screen or settings row registers them as its restart block, so they are never run.

    /** ActionDispatcher 6: a settings row's restart the project has no row for. */
    public static void preview(int changed, ComposeSession composer) {
        throw new IllegalStateException("No settings row restarts with ActionDispatcher 6");
    }

    /**
     * The packed colour of components in space. Colours are packed as sRGB ARGB here (see
     * ColorUtils), so the components, clamped to [0, 1], go in as they are.
     */
    public static long createColor(float red, float green, float blue, float alpha, ColorSpaceSpec space) {
        // Example: red 1, green 0, blue 0, alpha 1 packs to 0xFFFF0000; the alpha shift makes the
        // int negative, with alpha in the top byte.
        return ColorUtils.fromArgb((toByte(alpha) << 24) | (toByte(red) << 16) | (toByte(green) << 8) | toByte(blue));
    }

    private static int toByte(float component) {
        // Clamps to [0, 1] before scaling and rounds to nearest: 0.5 gives 128, -0.2 gives 0 and
        // 1.3 gives 255.
        return Math.round(Math.max(0.0F, Math.min(1.0F, component)) * 255.0F);
    }
}
