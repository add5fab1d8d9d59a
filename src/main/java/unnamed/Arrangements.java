/*
 * Collects shared arrangement constants and one composable. TOP, top, columnArrangement,
 * verticalArrangement and columnSpacing are the same object, as are start, rowArrangement,
 * startArrangement, START and rowSpacing, so identity comparisons between the aliases hold. end
 * differs from start only in its AlignmentCallback of kind 1. entryCard draws a card row inside a
 * restart group and registers a DispatchingComposable so it can be redrawn.
 */
package unnamed;

/** Arrangements of the layouts (Arrangement.Top...). */
public final class Arrangements {
    /** Children from the top, no gap (Arrangement.Top). */
    public static final VerticalArrangement TOP = new SpacedArrangement(0.0F, null);

    private Arrangements() {
    }

    /** Arrangement.Top under its lower-case name. */
    public static final VerticalArrangement top = TOP;
    /** Children from the start, no gap (Arrangement.Start); mirrored in a right-to-left layout. */
    public static final SpacedArrangement start = new SpacedArrangement(0.0F, null);

    /** Children at the end, no gap (Arrangement.End): the group takes all the free space before it. */
    public static final SpacedArrangement end = new SpacedArrangement(0.0F, new AlignmentCallback((byte) 1));
    /** The refresh icon's content (see StockContent). */
    public static final StockContent refreshIcon = new StockContent(StockContent.REFRESH);

    /** A column's default arrangement (Top) and a row's (Start). */
    public static final VerticalArrangement columnArrangement = TOP;
    public static final VerticalArrangement verticalArrangement = TOP;
    /**
     * Static fields initialise in declaration order, so these aliases must stay below start; an
     * alias moved above it would read null.
     */
    public static final SpacedArrangement rowArrangement = start;
    /** Arrangement.Start under the name ComposeContentFactory gives it. */
    public static final SpacedArrangement startArrangement = start;
    public static final SpacedArrangement START = start;

    /** A card row: title over the item's text; clicking it runs action. Restarts through DispatchingComposable kind 1. */
    public static void entryCard(ItemData item, String title, Action action, UiComposer c, int changed) {
        Composer composer = (Composer) c;
        composer.startRestartGroup(1457307649);
        // shouldExecute always gets true as its second argument here, unlike the rows that pass
        // changed != 0.
        if (composer.shouldExecute(changed & 1, true)) {
            // item.text is read at each draw, while title and action pass to the row unchanged.
            SettingRows.row(composer, 1457307650, title, item.text, false, action, null);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchingComposable(item, title, action, changed, (byte) 1));
        }
    }

    /** The settings screens' column arrangement (Top) under the name the Kotlin screens give it. */
    public static final VerticalArrangement columnSpacing = TOP;

    /** Arrangement.SpaceBetween: free space split evenly between the children (see TypedFactory). */
    public static final SpacedArrangement spaceBetween = AuthenticatorChecks.columnArrangement;

    /** A row's arrangement (Start, no gap) under the name the Kotlin screens give it. */
    public static final SpacedArrangement rowSpacing = start;
}
