/*
 * Composes the source row of a filter list's details: the type label, then an optional refresh
 * time and an optional file size. Each optional line sits in its own replace group, so the group
 * structure is the same whether or not the line appears. The size is read from sizeState on every
 * run, so recomposing after the state changes shows the new value.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateUtils;
import android.text.format.Formatter;

/**
 * The source row of the filter-list details dialog: called with the column scope, the composer
 * and the changed flags. It shows the list's source type, when it was last refreshed (in
 * context's locale) and, unless loading the list failed, the file size sizeState holds (bytes,
 * null while unknown).
 */
public final class ItemLambda implements AnchorAnimatable {
    public final FilterItem item;
    public final boolean failed;
    public final MutableState sizeState;
    public final Context context;

    public ItemLambda(FilterItem item, boolean failed, MutableState sizeState, Context context) {
        this.item = item;
        this.failed = failed;
        this.sizeState = sizeState;
        this.context = context;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Skip check on changed masks 1 and 17; on a skip, the earlier row is kept.
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The type's label (ComposableLambda2 kind 24 names each source type).
        new ComposableLambda2(item.type, (byte) 24).invoke(composer, 0);
        Long refreshedAt = item.lastRefreshedAt;
        composer.startReplaceGroup(1650870923);
        if (refreshedAt != null) {
            // lastRefreshedAt goes to DateUtils as epoch milliseconds and is shown with date, time
            // and year in the context's locale.
            String when = DateUtils.formatDateTime(context, refreshedAt,
                    DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_YEAR);
            SettingRowLayout.text(when, composer);
        }
        composer.endGroup(false);
        Object size = sizeState.getValue();
        composer.startReplaceGroup(1650870924);
        // Nothing is shown when loading failed, or while the state holds null or any value that is
        // not a Long.
        if (!failed && size instanceof Long) {
            String formatted = Formatter.formatFileSize(context, (Long) size);
            // The size, formatted for the context's locale, fills the placeholder of the
            // file_size_value string.
            SettingRowLayout.text(context.getString(R.string.file_size_value, formatted), composer);
        }
        composer.endGroup(false);
        return Unit.INSTANCE;
    }
}
