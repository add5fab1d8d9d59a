/*
 * Holds the fourteen arguments of one Dispatcher2.render call so the call can be replayed later
 * from a two-argument callback. Each time h runs, it recomputes both flag words from the captured
 * ints through Bits.updateFlags. It then forwards the stored values, the composer and the two flag
 * words to Dispatcher2.render, and returns UnitAlias.a.
 */
package unnamed;

public final class RenderInvocation implements Function2
{
    public final boolean verbose;
    public final ComposeModifier sessionStore;
    public final Action itemLookup;
    public final boolean dismissible;
    public final ComposableLambdaAlias bundleSource;
    public final Handler2 contentSink;
    public final LayoutSpec layoutSpec;
    public final PageModel pageModel;
    public final RowSource rowSource;
    public final FontStyleSpec fontStyle;
    public final float sizeFactor;
    public final SpacingSpec spacing;
    public final int maxLines;
    public final int flags;

    /**
     * Stores every argument unchanged, so every call to h replays the same values.
     */
    public RenderInvocation(final boolean verbose, final ComposeModifier sessionStore, final Action itemLookup, final boolean dismissible, final ComposableLambdaAlias bundleSource, final Handler2 contentSink, final LayoutSpec layoutSpec, final PageModel pageModel, final RowSource rowSource, final FontStyleSpec fontStyle, final float sizeFactor, final SpacingSpec spacing, final int maxLines, final int flags) {
        this.verbose = verbose;
        this.sessionStore = sessionStore;
        this.itemLookup = itemLookup;
        this.dismissible = dismissible;
        this.bundleSource = bundleSource;
        this.contentSink = contentSink;
        this.layoutSpec = layoutSpec;
        this.pageModel = pageModel;
        this.rowSource = rowSource;
        this.fontStyle = fontStyle;
        this.sizeFactor = sizeFactor;
        this.spacing = spacing;
        this.maxLines = maxLines;
        this.flags = flags;
    }

    @Override
    public final Object h(final Object obj, final Object changed) {
        // changed must be a non-null Integer, or the cast or getClass on the next line throws. Its
        // value is not used, because both flag words come from the captured fields.
        final ComposerBase composer = (ComposerBase)obj;
        ((Integer)changed).getClass();
        // The lowest bit is forced on before updating: for example, a stored maxLines of 6 reaches
        // Bits.updateFlags as 7, and a stored 7 stays 7.
        final int n = Bits.updateFlags(this.maxLines | 0x1);
        final int updatedFlags = Bits.updateFlags(this.flags);
        // The composer comes after the twelve captured values and before the two recomputed flag
        // words, matching the parameter order render expects.
        Dispatcher2.render(this.verbose, this.sessionStore, this.itemLookup, this.dismissible, this.bundleSource, this.contentSink, this.layoutSpec, this.pageModel, this.rowSource, this.fontStyle, this.sizeFactor, this.spacing, composer, n, updatedFlags);
        return UnitAlias.a;
    }
}
