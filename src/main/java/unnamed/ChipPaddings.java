/*
 * Holds one shared insets value, zero on every side, and cannot be instantiated.
 */
package unnamed;

/**
 * The padding constant ChipSlotContent reads before its label row. The value is not used there (the
 * label's own padding is 8 horizontally); zero insets stand for it.
 */
public final class ChipPaddings {
    public static final InsetValues DEFAULT = InsetValues.zero;

    private ChipPaddings() {
    }
}
