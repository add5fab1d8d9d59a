package unnamed;

/** LocalTypography under its short name (see TypographyLocals). */
public final class op4 {
    public static final CompositionLocalKey a = TypographyLocals.LOCAL_TYPE_SCALE;

    private op4() {
    }
}
