/*
 * Composable body with two variants chosen by tag. Both read the change bits in p2, ask the
 * composer through S whether to run, and otherwise call V to skip. Variant 0 passes a value
 * derived from state through ro4.d around a nested p00 body. Variant 1 hands config to ev1.P with
 * a nested variant-0 instance as content.
 */
package unnamed;

public final class ContentLambda4 implements Function2 {
    /**
     * 0 from the (state, composer, config) constructor, 1 from the (config, state, composer) one;
     * only argument order tells them apart.
     */
    public final byte tag;
    public final SelectionRegistrar state;
    public final ComposableLambdaAlias composer;
    public final SelectionManager config;

    public ContentLambda4(SelectionRegistrar state, ComposableLambdaAlias composer, SelectionManager config) {
        this.tag = 0;
        this.state = state;
        this.composer = composer;
        this.config = config;
    }

    public ContentLambda4(SelectionManager config, SelectionRegistrar state, ComposableLambdaAlias composer) {
        this.tag = 1;
        this.config = config;
        this.state = state;
        this.composer = composer;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        // Cleared only when the low two bits of p2 equal 2: p2 = 2 gives false, while p2 = 3 or 0
        // gives true.
        boolean havesCompilecomposerasconfigclassfile = true;
        int tag = this.tag;
        UnitAlias kUnit = UnitAlias.a;
        ComposableLambdaAlias composer = this.composer;
        SelectionRegistrar state = this.state;
        SelectionManager config = this.config;

        switch (tag) {
            case 0:
                ComposerBase iterator = (ComposerBase) p1;
                if ((((Number) p2).intValue() & 3) != 2) {
                } else {
                    havesCompilecomposerasconfigclassfile = false;
                }
                // S receives the lowest bit of p2 and the flag above; a false result sends control
                // to V instead of emitting content.
                if (iterator.S(((Number) p2).intValue() & 1, havesCompilecomposerasconfigclassfile)) {
                    ro4.d(ResourceHolder.DEFAULT_SPEC.a(state),
                            ComposableLambdaKt.w(610483127, new p00(composer, config, (byte) 9), iterator), iterator, 56);

                } else {
                    iterator.V();
                }
                break;

            default:
                ComposerBase iterator2 = (ComposerBase) p1;
                if ((((Number) p2).intValue() & 3) != 2) {
                } else {
                    havesCompilecomposerasconfigclassfile = false;
                }
                if (iterator2.S(((Number) p2).intValue() & 1, havesCompilecomposerasconfigclassfile)) {
                    // The nested lambda builds a tag-0 instance from the same three fields, so
                    // this branch runs case 0 inside ev1.P.
                    ev1.P(config,
                            ComposableLambdaKt.w(-284825865, new ContentLambda4(state, composer, config),
                                    iterator2), iterator2, 48);
                } else {
                    iterator2.V();
                }
                break;
        }

        return kUnit;
    }
}
