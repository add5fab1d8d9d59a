/*
 * Draws the rule counts of a filter-list details dialog through three exclusive branches, each in
 * its own replace group with a distinct key: the counts when the info exists, a spinner while
 * loading, an empty group after a failure. Network, cosmetic and scriptlet rows always appear,
 * even at zero. Unsupported and invalid rows sit in groups of their own and appear only when
 * positive. All numbers go through the given NumberFormat.
 */
package unnamed;

import java.text.NumberFormat;

/**
 * The rules row of the filter-list details dialog (kind 3, the only kind built): called with the
 * column scope, the composer and the changed flags. With the list's counts it shows the network,
 * cosmetic and scriptlet rules, and the unsupported and invalid ones when there are any, each
 * formatted with format; while the counts are still loading it shows a spinner, and after a failed
 * load nothing (the dialog shows the error below).
 */
public final class InfoLambda implements AnchorAnimatable {
    public final FilterListInfo info;
    /**
     * Read only when info is null, to choose between the spinner and nothing.
     */
    public final boolean failed;
    public final NumberFormat format;
    public final byte kind;

    public InfoLambda(FilterListInfo info, boolean failed, NumberFormat format, byte kind) {
        this.info = info;
        this.failed = failed;
        this.format = format;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Skips recomposition when the changed flags say nothing relevant changed and skipping is
        // allowed.
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Read once into a local, so the null check and the rows use the same object.
        FilterListInfo counts = this.info;
        if (counts != null) {
            composer.startReplaceGroup(-1020634170);
            // These three rows are always drawn, even for a count of 0.
            row(R.string.entry_network, counts.networkRules, composer);
            row(R.string.entry_cosmetic, counts.cosmeticRules, composer);
            row(R.string.entry_scriptlet, counts.scriptletRules, composer);
            optionalRow(-1020634171, R.string.entry_unsupported, counts.unsupportedRules, composer);
            optionalRow(-1020634172, R.string.entry_invalid, counts.invalidRules, composer);
            composer.endGroup(false);
        } else if (!failed) {
            composer.startReplaceGroup(-1020634173);
            ProgressUi.spinner(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 31);
            composer.endGroup(false);
        } else {
            // The empty group is kept so that the failed case still has a group of its own, like
            // the other two branches.
            composer.startReplaceGroup(-1020634174);
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }

    private void row(int labelId, int count, Composer composer) {
        // With a US-locale format, a count of 12345 shows as "12,345".
        NotificationUtils.valueRow(ComposeUtils2.stringResource(labelId, composer), format.format(count), false, composer, 0, 28);
    }

    /** A row shown only for a positive count, in a group of its own so the rows after it keep their slots. */
    private void optionalRow(int key, int labelId, int count, Composer composer) {
        composer.startReplaceGroup(key);
        // A count of 0 leaves the group empty, so this row is not shown.
        if (count > 0) {
            row(labelId, count, composer);
        }
        composer.endGroup(false);
    }
}
