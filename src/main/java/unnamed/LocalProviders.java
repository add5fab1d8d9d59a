/*
 * Wraps content in a restart group that pushes the given provided values before content runs and
 * pops them after it.
 */
package unnamed;

/** CompositionLocalProvider: content sees the given values for their locals. */
public final class LocalProviders {
    private LocalProviders() {
    }

    public static void provide(ProvidedEntry[] values, Object content, ComposeContext composer, int changed) {
        Composer c = ((Composer) composer).startRestartGroup(-1390796515);
        c.startProviders(values);
        // Shifts the flags down three bits and keeps bits 1 to 3 (mask 14), so changed 112 becomes
        // 14 for content.
        Composer.invokeFunction2(content, c, (changed >> 3) & 14);
        c.endProviders();
        RestartScope scope = c.endRestartGroup();
        // A null scope means nothing needs restarting. Otherwise recomposition calls provide again
        // with the same values and content, with bit 1 forced into changed.
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2<Object, Object, Object>) (nc, nchanged) -> {
                provide(values, content, (Composer) nc, Bits.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
