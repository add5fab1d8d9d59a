/*
 * Produces an icon size as a Dp, for either kind value. It passes the source's current fraction,
 * together with the bounds 24 and 16, to StringChecks.lerp on every invoke, so the size tracks the
 * source.
 */
package unnamed;

public final class IconSizeProvider implements Action {
    public final FractionSource source;
    public final byte kind;

    public IconSizeProvider(FractionSource source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                // Interpolates between 24 and 16
                float size = StringChecks.lerp(24.0F, 16.0F, this.source.getFraction());
                return new Dp(size);
            }
            default: {
                float size = StringChecks.lerp(24.0F, 16.0F, this.source.getFraction());
                return new Dp(size);
            }
        }
    }
}
