/*
 * Two lazy-layout helpers. wrap remembers one state holder and passes it to the content along with
 * the caller's flags, shifted. composeItems walks every interval of an item provider and composes
 * each item in its own movable group. Its running index counts across intervals, so an item's
 * global index and its index within its interval can differ.
 */
package unnamed;

import java.util.HashMap;

/**
 * Gives a lazy layout's content the saveable-state holder its items keep their state in
 * (LazySaveableStateHolderProvider): one holder is remembered and passed to content.
 */
public final class ContentContainer {
    private ContentContainer() {
    }

    public static void wrap(ComposableBlock content, UiComposer composer, int changed) {
        Object holder = composer.rememberedValue();
        // The holder is created with an empty HashMap on the first pass only and is reused on
        // later passes.
        if (holder == ProtocolDefaults.DEFAULT) {
            holder = new BundleStateHolder(new HashMap());
            composer.updateRememberedValue(holder);
        }
        // The caller's flags move three bits up and only bits 4 to 6 are kept: changed 6 gives 48.
        content.invoke(holder, (Composer) composer, (changed << 3) & 0x70);
    }

    /**
     * Composes every item of a lazy layout's item provider in order, each in a movable group keyed
     * by its key (the stand-in renderer does not measure, so no item is left out).
     */
    public static void composeItems(ItemProviderImpl provider, Composer composer) {
        int index = 0;
        for (LazyListBuilder.Interval interval : provider.intervalContent.intervals) {
            // Intervals of 2 and 3 items give indices 0 to 4 with locals 0, 1, 0, 1, 2.
            for (int local = 0; local < interval.count; local++, index++) {
                Object key = LazyListBuilder.keyOf(interval, local);
                // A null key falls back to the global index.
                composer.startMovableGroup(-1071302536, key != null ? key : index);
                if (interval.single) {
                    interval.content.invoke((Object) new LazyListKt.ItemScope(index), composer, 6);
                } else {
                    interval.content.invoke((Object) new LazyListKt.ItemScope(index), (Object) local, composer, 6);
                }
                composer.endMovableGroup();
            }
        }
    }
}
