/*
 * Runs one of many fixed actions, chosen by a byte code given at construction, on a two-argument
 * call. Most codes treat the first argument as a ComposeSession and the second as an Integer, then
 * call a preview method with Bits.changedFlags(1) and return UnitValue.INSTANCE. Codes 16, 17 and
 * 27 compute and return a value instead: a two-element list, a map or null, and a Boolean match
 * result. Any byte not listed, including negative values, reaches the default preview.
 */
package unnamed;

import java.util.Map;

public final class ActionDispatcher implements Function2 {
    /**
     * Selector fixed at construction and read on every invoke; both constructors store it
     * unchanged.
     */
    public final byte dispatchId;

    public ActionDispatcher(byte b) {
        this.dispatchId = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Cases that break go on to return UnitValue.INSTANCE; only 16, 17 and 27 return early.
        // Arguments of the wrong type for the chosen case fail with ClassCastException at the
        // cast.
        switch (this.dispatchId) {
            // In every preview case the Integer cast and intValue call throw if obj2 is null or
            // not an Integer, yet the flags passed on are always Bits.changedFlags(1), whatever
            // obj2 holds.
            case 0: {
                ComposeSession composer = (ComposeSession) obj;
                ((Integer) obj2).intValue();
                Equality.preview(Bits.changedFlags(1), composer);
                break;
            }
            case 1: {
                ComposeSession composer = (ComposeSession) obj;
                ((Integer) obj2).intValue();
                ComposePreviews.preview(Bits.changedFlags(1), composer);
                break;
            }
            case 2: {
                ComposeSession composer = (ComposeSession) obj;
                ((Integer) obj2).intValue();
                ListScaffold.preview(Bits.changedFlags(1), composer);
                break;
            }
            case 3: {
                ComposeSession composer = (ComposeSession) obj;
                ((Integer) obj2).intValue();
                ResultCache.preview(Bits.changedFlags(1), composer);
                break;
            }
            case 4: {
                ComposeSession composer = (ComposeSession) obj;
                ((Integer) obj2).intValue();
                ActivityLauncher.preview(Bits.changedFlags(1), composer);
                break;
            }
            case 5: {
                ComposeSession composer = (ComposeSession) obj;
                ((Integer) obj2).intValue();
                ListFactory.preview(Bits.changedFlags(1), composer);
                break;
            }
            case 6: {
                ComposeSession composer = (ComposeSession) obj;
                ((Integer) obj2).intValue();
                ComposeHelper.preview(Bits.changedFlags(1), composer);
                break;
            }
            case 7: {
                ComposeSession composer = (ComposeSession) obj;
                ((Integer) obj2).intValue();
                NavigationHelper.preview(Bits.changedFlags(1), composer);
                break;
            }
            case 8: {
                ComposeSession composer = (ComposeSession) obj;
                ((Integer) obj2).intValue();
                EnvironmentUtils.preview(Bits.changedFlags(1), composer);
                break;
            }
            case 9: {
                ComposeSession composer = (ComposeSession) obj;
                ((Integer) obj2).intValue();
                HandleFailure.preview(Bits.changedFlags(1), composer);
                break;
            }
            case 10: {
                ComposeSession composer = (ComposeSession) obj;
                ((Integer) obj2).intValue();
                PainterResolver.preview(Bits.changedFlags(1), composer);
                break;
            }
            case 11: {
                ComposeSession composer = (ComposeSession) obj;
                ((Integer) obj2).intValue();
                LifecycleScopes.preview(Bits.changedFlags(1), composer);
                break;
            }
            case 12: {
                ComposeSession composer = (ComposeSession) obj;
                ((Integer) obj2).intValue();
                IntentExtras.preview(Bits.changedFlags(1), composer);
                break;
            }
            case 13: {
                ComposeSession composer = (ComposeSession) obj;
                ((Integer) obj2).intValue();
                Bits.preview(Bits.changedFlags(1), composer);
                break;
            }
            case 14: {
                ComposeSession composer = (ComposeSession) obj;
                ((Integer) obj2).intValue();
                PainterResolver.secondaryPreview(Bits.changedFlags(1), composer);
                break;
            }
            case 15: {
                ComposeSession composer = (ComposeSession) obj;
                ((Integer) obj2).intValue();
                NotificationUtils.preview(Bits.changedFlags(1), composer);
                break;
            }
            case 16: {
                ValueScope keyHolder = (ValueScope) obj;
                IntPair pair = (IntPair) obj2;
                // The pair's two ints are boxed in order, so a pair (3, 7) gives the list [3, 7].
                return ListFactory.toList(new Integer[]{pair.first(), pair.second()});
            }

            case 17: {
                ValueScope factory = (ValueScope) obj;
                Map map2 = ((MultiMapSource) obj2).toMap();
                // An empty map comes back as null, so the caller sees either a non-empty map or
                // null.
                return map2.isEmpty() ? null : map2;
            }

            case 18: {
                ComposeSession composer = (ComposeSession) obj;
                ((Integer) obj2).intValue();
                Bits.secondaryPreview(Bits.changedFlags(1), composer);
                break;
            }
            case 19: {
                ComposeSession composer = (ComposeSession) obj;
                ((Integer) obj2).intValue();
                ActionButton.preview(Bits.changedFlags(1), composer);
                break;
            }
            case 20: {
                ComposeSession composer = (ComposeSession) obj;
                ((Integer) obj2).intValue();
                StringChecks.preview(Bits.changedFlags(1), composer);
                break;
            }
            case 21: {
                ComposeSession composer = (ComposeSession) obj;
                ((Integer) obj2).intValue();
                NavigationHelper.secondaryPreview(Bits.changedFlags(1), composer);
                break;
            }
            case 22: {
                ComposeSession composer = (ComposeSession) obj;
                ((Integer) obj2).intValue();
                ComposeUtils.preview(Bits.changedFlags(1), composer);
                break;
            }
            case 23: {
                ComposeSession composer = (ComposeSession) obj;
                ((Integer) obj2).intValue();
                Scheduler.preview(Bits.changedFlags(1), composer);
                break;
            }
            case 24: {
                ComposeSession composer = (ComposeSession) obj;
                ((Integer) obj2).intValue();
                LifecycleScopes.secondaryPreview(Bits.changedFlags(1), composer);
                break;
            }
            case 25: {
                ComposeSession composer = (ComposeSession) obj;
                ((Integer) obj2).intValue();
                IntentExtras.secondaryPreview(Bits.changedFlags(1), composer);
                break;
            }
            case 26: {
                ComposeSession composer = (ComposeSession) obj;
                ((Integer) obj2).intValue();
                HandleFailure.secondaryPreview(Bits.changedFlags(1), composer);
                break;
            }
            case 27: {
                FileItem fileItem = (FileItem) obj;
                String query = (String) obj2;
                // The getClass calls are null checks: a null item or query throws
                // NullPointerException before any matching.
                fileItem.getClass();
                query.getClass();

                // Matches when either the file name or the display name contains the query, with
                // true passed as the third argument; the display name is checked only when the
                // file name fails.
                return StringOps.contains(fileItem.fileName, query, true) || StringOps.contains(fileItem.displayName, query, true);
            }

            case 28: {
                ComposeSession composer = (ComposeSession) obj;
                ((Integer) obj2).intValue();
                Scheduler.secondaryPreview(Bits.changedFlags(1), composer);
                break;
            }

            // Handles every code not listed above, that is 29 and up and every negative byte.
            default: {
                ComposeSession composer = (ComposeSession) obj;
                ((Integer) obj2).intValue();
                IndexBuilder.preview(Bits.changedFlags(1), composer);
                break;
            }
        }
        // Shared result for every case that breaks out of the switch.
        return UnitValue.INSTANCE;
    }

    /**
     * Only the byte is stored, so the object built here behaves exactly like one from the
     * single-argument constructor.
     */
    public ActionDispatcher(int tag, byte b) {
        this.dispatchId = b;
    }

}
