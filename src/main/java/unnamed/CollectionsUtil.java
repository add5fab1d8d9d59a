/*
 * Static helpers that other classes call by name. They fall into a few groups: string building,
 * composer group wrappers around content and string resources, clearing an object field by
 * compare-and-swap, scheduling a lazy-list prefetch, looking up a modifier local through ancestor
 * nodes, checking logger levels, intrinsic-size measurement, sp/dp/px conversion and float hash
 * steps. Many public methods only forward to another method here under a second name. For example,
 * appendInt goes through appendIntAndChar to append, defaultMaxIntrinsicHeight goes to
 * maxIntrinsicHeightList, and u goes through prepare to invalidateState, so changing the target
 * changes every alias. No fields are kept; each method works on its arguments and the statics it
 * reads.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import sun.misc.Unsafe;

/**
 * Declared abstract and given only static members, so it is used without ever creating an
 * instance.
 */
public abstract class CollectionsUtil {

    /**
     * Returns first followed by secondArg1 as a new string. first must not be null, because the
     * StringBuilder(String) constructor throws NullPointerException on null; a null secondArg1 is
     * appended as the text "null".
     */
    public static String suffix(String first, String secondArg1){
        return (new StringBuilder(first)).append(secondArg1).toString();
    }

    /**
     * Appends to the caller's builder in place and returns its whole content. For example, a
     * builder holding "x=" with 42 and ',' becomes and returns "x=42,".
     */
    public static String append(StringBuilder first, int value, char secondArg2){
        return first.append(value).append(secondArg2).toString();
    }

    /**
     * Returns the builder rather than a string so the caller can keep appending; the five parts
     * appear in argument order.
     */
    public static StringBuilder suffix(String first, String secondArg1, String firstArg2, String secondArg2, String thirdArg2){
        return (new StringBuilder(first)).append(secondArg1).append(firstArg2).append(secondArg2).append(thirdArg2);
    }

    /**
     * Passes each of the five ints to ComposeUtils2.packIntToLong in argument order and keeps none
     * of the results, so only that method's side effects, if any, count.
     */
    public static void packInts(int first, int secondArg1, int firstArg2, int secondArg2, int thirdArg2){
        ComposeUtils2.packIntToLong(first);
        ComposeUtils2.packIntToLong(secondArg1);
        ComposeUtils2.packIntToLong(firstArg2);
        ComposeUtils2.packIntToLong(secondArg2);
        ComposeUtils2.packIntToLong(thirdArg2);
    }

    /**
     * The lambda runs with the composer and the changed flags before setSkipping is called, so the
     * content sees the composer's skipping flag as it was on entry.
     */
    public static void writeAndFlag(int first, ComposableLambda secondArg1, Composer firstArg2, boolean secondArg2){
        secondArg1.invoke(firstArg2, first);
        firstArg2.setSkipping(secondArg2);
    }

    /** A node's body under the name the Box bodies use: content, then the node's end (see writeAndFlag). */
    public static void invokeContent(int changed, ComposableLambdaImpl content, ComposeContext composer, boolean isNode) {
        content.invoke(composer, changed);
        composer.endGroup(isNode);
    }

    /**
     * Does nothing for null. For any other object it calls ErrorReporter.report(), which takes no
     * argument, so the object itself is not passed on.
     */
    public static void releaseIfNonNull(Object first){
        if (first == null) {
            return;
        }
        ErrorReporter.report();
    }

    /**
     * Appends the four strings to the caller's builder in argument order and returns nothing; the
     * caller reads the builder afterwards.
     */
    public static void appendFour(StringBuilder first, String secondArg1, String firstArg2, String secondArg2, String thirdArg2){
        first.append(secondArg1);
        first.append(firstArg2);
        first.append(secondArg2);
        first.append(thirdArg2);
    }

    // Clears the field if it still holds the expected value; retries while the CAS fails spuriously.
    public static boolean compareAndClearObject(Unsafe unsafe, Object p, long offset, LinkNode expected){
        // The loop ends only when the swap succeeds (true) or a fresh read finds a different
        // reference (false). The comparison is by identity, so an equal but distinct object counts
        // as a change.
        while (true) {
            if (unsafe.compareAndSwapObject(p, offset, expected, null)) {
                return true;
            }
            if (unsafe.getObject(p, offset) != expected) {
                return false;
            }
        }
    }

    // Clears the field if it still holds the expected value; retries while the CAS fails spuriously.
    public static boolean compareAndClearValue(Unsafe unsafe, Object p, long offset, Object expected){
        // Same loop as compareAndClearObject; only the static type of expected differs, so any
        // object can be the expected value.
        while (true) {
            if (unsafe.compareAndSwapObject(p, offset, expected, null)) {
                return true;
            }
            if (unsafe.getObject(p, offset) != expected) {
                return false;
            }
        }
    }

    /**
     * Uses Java string concatenation, so a null on either side becomes the text "null" instead of
     * throwing.
     */
    public static String plus(String first, String secondArg1) {
        return first + secondArg1;
    }

    /**
     * Reads the prefetch state, then schedules a ScheduledPrefetch on the slot's queue when there
     * is one and returns it. Without a queue nothing is scheduled and Empty.INSTANCE is returned.
     */
    public static PrefetchHandle schedulePrefetch(Request request, int index) {
        IntPair pair = (IntPair) request.payload;
        ScopeHandle scopeHandle = StateKey.current();
        // The current scope's callback is captured before entering a new scope so that restore can
        // hand it back to the outer scope afterwards.
        CallbackConsumer callbackConsumer;
        if (scopeHandle != null) {
            callbackConsumer = scopeHandle.getCallback();
        } else {
            callbackConsumer = null;
        }

        ScopeHandle scopeHandle2 = StateKey.enter(scopeHandle);

        PrefetchState prefetchState;
        try {
            prefetchState = (PrefetchState) pair.lazyValue.getValue();
        } finally {
            // restore runs in finally, so a getValue that throws cannot leave the entered scope
            // current.
            StateKey.restore(scopeHandle, scopeHandle2, callbackConsumer);
        }

        PrefetchSlot prefetchSlot = pair.slot;
        long deadline = prefetchState.deadline;
        boolean forward = pair.forward;
        TaggedFunction taggedFunction = new TaggedFunction(index, prefetchState);
        BackButtonService queue = prefetchSlot.queue;
        if (queue != null) {
            CredentialRequest requestKey = prefetchSlot.requestKey;
            PrefetchExecutor executor = (PrefetchExecutor) queue.executor;
            // Only a PrefetchQueue has its pending list and scheduled flag used directly; any
            // other executor receives the request through submit.
            boolean usePrefetchQueue = executor instanceof PrefetchQueue;

            ScheduledPrefetch prefetchRequest = new ScheduledPrefetch(queue, index, requestKey, taggedFunction);
            // The deadline read from the prefetch state travels with the request as its timing.
            prefetchRequest.timing = new LongUtil(deadline);
            if (usePrefetchQueue) {
                PrefetchQueue queueExecutor = (PrefetchQueue) executor;
                // Forward requests are tagged 1 and backward requests 0. The queue is posted to
                // its handler only when its scheduled flag was clear; while the flag stays set,
                // further adds join the pending list without another post.
                if (forward) {
                    queueExecutor.pending.add(new FlaggedValue(1, prefetchRequest));
                    if (!queueExecutor.scheduled) {
                        queueExecutor.scheduled = true;
                        queueExecutor.handler.post(queueExecutor);
                    }
                } else {
                    queueExecutor.pending.add(new FlaggedValue(0, prefetchRequest));
                    if (!queueExecutor.scheduled) {
                        queueExecutor.scheduled = true;
                        queueExecutor.handler.post(queueExecutor);
                    }
                }
            } else {
                executor.submit(prefetchRequest);
            }

            // The async trace is keyed by the item index and begins only when a request was
            // actually queued or submitted.
            BoundaryProxies.beginAsyncTrace(index, "compose:lazy:schedule_prefetch:index");
            return prefetchRequest;
        }

        return Empty.INSTANCE;
    }

    /**
     * Maps 1, 2 and 3 to their names. Any other value, including 0 and negatives, yields the
     * four-letter text "null", not a null reference.
     */
    public static String toString(int value){
        switch (value) {
            case 1:
                return "UNCOMPRESSED";
            case 2:
                return "COMPRESSED";
            case 3:
                return "DO_NOT_USE_CRUNCHY_UNCOMPRESSED";
            default:
                return "null";
        }
    }

    /**
     * Checks each element with cls.contains and stops at the first one missing. An empty
     * collection gives true; elements itself goes to Keys.requireNonNull first.
     */
    public static boolean containsAll(ImmutableListBase cls, Collection elements){
        Keys.requireNonNull(elements, "Collection");
        for (Object element : elements) {
            if (!cls.contains(element)) {
                return false;
            }
        }

        return true;
    }

    // Walks the ancestor nodes for the nearest provider of the local, falling back to its default value.
    public static Object findModifierLocal(ModifierLocalNode target, ActionHolder extension){
        Delegatable self = (Delegatable) target;
        // An unattached node is reported through Preconditions2 before any walk begins.
        if (!self.node.attached) {
            Preconditions2.throwIllegalArgument("ModifierLocal accessed from an unattached node");
        }

        if (!self.node.attached) {
            Preconditions2.throwIllegalState("visitAncestors called on an unattached node");
        }

        // The walk starts at the node's parent in its own chain and then moves up through parent
        // layouts. For each layout, the head's aggregateChildKindSet is tested for bit 0x20 first,
        // so chains holding no such node are skipped whole.
        Delegatable current = self.node.parent;
        LayoutNode2 layout = NodeChainUtils.getLayoutNode(target);
        while (layout != null) {
            if ((((Delegatable) layout.nodes.head).aggregateChildKindSet & 0x20) != 0) {
                for (; current != null; current = current.parent) {
                    // Only nodes whose own kindSet has bit 0x20 are searched, together with any
                    // matching delegates they hold.
                    if ((current.kindSet & 0x20) != 0) {
                        Delegatable candidate = current;
                        MutableNodeVector stack = null;
                        while (candidate != null) {
                            // A provider answers only if its providedValues contain the key. The
                            // first match from the nearest ancestor upward is returned, so inner
                            // providers shadow outer ones.
                            if (candidate instanceof ModifierLocalNode) {
                                ModifierLocalNode provider = (ModifierLocalNode) candidate;
                                if (provider.providedValues().contains(extension)) {
                                    return provider.providedValues().get(extension);
                                }
                            } else if ((candidate.kindSet & 0x20) != 0 && candidate instanceof DelegatingNode2) {
                                Delegatable delegate = ((DelegatingNode2) candidate).delegate;
                                int found = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x20) != 0) {
                                        if (++found == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new MutableNodeVector(new Delegatable[16]);
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate);
                                                candidate = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                // continue skips the pop, so the single matching delegate is
                                // examined next.
                                if (found == 1) {
                                    continue;
                                }
                            }
                            // A candidate that is neither a provider nor a delegating match is
                            // replaced by the next entry popped from the stack; the stack may
                            // still be null here.
                            candidate = NodeChainUtils.pop(stack);
                        }
                    }
                }
            }
            // On moving to the parent layout, current restarts at that layout's chain tail, so the
            // next layout is searched from its last node upward. A missing layout or chain sets
            // current to null.
            layout = layout.getParent();
            if (layout != null) {
                NodeChain chain = layout.nodes;
                if (chain != null) {
                    current = (ChainTail) chain.tail;
                    continue;
                }
            }
            current = null;
        }
        // With no provider in any ancestor layout, the key's defaultFactory is invoked on every
        // such miss and its result returned.
        return extension.defaultFactory.invoke();
    }

    /**
     * Turns levels 1 to 5 into severities 40, 30, 20, 10 and 0 and asks the logger's matching
     * check; for example, level 3 gives 20, which gives isInfoEnabled. Any other level reaches
     * throw null, which throws NullPointerException.
     */
    public static boolean isLevelEnabled(Logger2 logger, int loggerLevel){
        int severity;
        switch (loggerLevel) {
            case 1:
                severity = 40;
                break;
            case 2:
                severity = 30;
                break;
            case 3:
                severity = 20;
                break;
            case 4:
                severity = 10;
                break;
            case 5:
                severity = 0;
                break;
            default:
                throw null;
        }

        switch (severity) {
            case 0:
                return logger.isTraceEnabled();
            case 10:
                return logger.isDebugEnabled();
            case 20:
                return logger.isInfoEnabled();
            case 30:
                return logger.isWarnEnabled();
            case 40:
                return logger.isErrorEnabled();
            default:
                Messages.join("Level [",
                        loggerLevel != 1
                        ? loggerLevel != 2 ? loggerLevel != 3 ? loggerLevel != 4 ? loggerLevel != 5 ? "null" : "TRACE" : "DEBUG" : "INFO" : "WARN"
                        : "ERROR", "] not recognized.");
                return false;
        }
    }

    /**
     * Wraps the measurable in an IntrinsicRequest tagged Max and Height and measures it under
     * RangeUtil.constraints(width, 0, 13) in a context built from secondArg1 and its layout
     * direction. The result's height is returned. The node, subcompose and list forms pass the
     * byte tags 1, 2 and 0.
     */
    public static int maxIntrinsicHeight(MeasurableNode first, IntrinsicDensity secondArg1, IntrinsicMeasureScope firstArg2, int secondArg2){
        IntrinsicRequest intrinsicsMeasureScope = new IntrinsicRequest(firstArg2, LayoutExtent.Max, LayoutAxis.Height, (byte) 1);
        long constraints = RangeUtil.constraints(secondArg2, 0, 13);
        MeasureContext measurableScope = new MeasureContext(secondArg1, secondArg1.getLayoutDirection());
        return first.measure(measurableScope, intrinsicsMeasureScope, constraints).getHeight();
    }

    /**
     * Same steps as maxIntrinsicHeight, but through StreamTransformer.transform with the MinMax
     * and LayoutDimension tags.
     */
    public static int maxIntrinsicHeightSubcompose(StreamTransformer first, SubcomposeScope secondArg1, IntrinsicMeasureScope firstArg2, int secondArg2){
        IntrinsicRequest intrinsicsMeasureScope = new IntrinsicRequest(firstArg2, MinMax.Max, LayoutDimension.Height, (byte) 2);
        long constraints = RangeUtil.constraints(secondArg2, 0, 13);
        MeasureContext measurableScope = new MeasureContext(secondArg1, secondArg1.getLayoutDirection());
        return first.transform(measurableScope, intrinsicsMeasureScope, constraints).getHeight();
    }

    /**
     * Each measurable gets its own Max/Height request in list order, so the policy sees the same
     * count and order. An empty list passes an empty request list.
     */
    public static int maxIntrinsicHeightList(MeasurePolicy first, SubcomposeScope secondArg1, List firstArg2, int secondArg2){
        ArrayList requests = new ArrayList<>(firstArg2.size());
        int size = firstArg2.size();
        for (int i = 0; i < size; i++) {
            IntrinsicMeasureScope measurable = (IntrinsicMeasureScope) firstArg2.get(i);
            requests.add(new IntrinsicRequest(measurable, IntrinsicExtent.Max, SizeDimension.Height, (byte) 0));
        }

        long constraints = RangeUtil.constraints(secondArg2, 0, 13);
        MeasureContext measurableScope = new MeasureContext(secondArg1, secondArg1.getLayoutDirection());
        return first.measure(measurableScope, requests, constraints).getHeight();
    }

    /**
     * The width forms swap the bounds, calling RangeUtil.constraints(0, height, 7) instead of
     * (width, 0, 13), and read getWidth.
     */
    public static int maxIntrinsicWidth(MeasurableNode first, IntrinsicDensity secondArg1, IntrinsicMeasureScope firstArg2, int secondArg2){
        IntrinsicRequest intrinsicsMeasureScope = new IntrinsicRequest(firstArg2, LayoutExtent.Max, LayoutAxis.Width, (byte) 1);
        long constraints = RangeUtil.constraints(0, secondArg2, 7);
        MeasureContext measurableScope = new MeasureContext(secondArg1, secondArg1.getLayoutDirection());
        return first.measure(measurableScope, intrinsicsMeasureScope, constraints).getWidth();
    }

    public static int maxIntrinsicWidthSubcompose(StreamTransformer first, SubcomposeScope secondArg1, IntrinsicMeasureScope firstArg2, int secondArg2){
        IntrinsicRequest intrinsicsMeasureScope = new IntrinsicRequest(firstArg2, MinMax.Max, LayoutDimension.Width, (byte) 2);
        long constraints = RangeUtil.constraints(0, secondArg2, 7);
        MeasureContext measurableScope = new MeasureContext(secondArg1, secondArg1.getLayoutDirection());
        return first.transform(measurableScope, intrinsicsMeasureScope, constraints).getWidth();
    }

    public static int maxIntrinsicWidthList(MeasurePolicy first, SubcomposeScope secondArg1, List firstArg2, int secondArg2){
        ArrayList requests = new ArrayList<>(firstArg2.size());
        int size = firstArg2.size();
        for (int i = 0; i < size; i++) {
            IntrinsicMeasureScope measurable = (IntrinsicMeasureScope) firstArg2.get(i);
            requests.add(new IntrinsicRequest(measurable, IntrinsicExtent.Max, SizeDimension.Width, (byte) 0));
        }

        long constraints = RangeUtil.constraints(0, secondArg2, 7);
        MeasureContext measurableScope = new MeasureContext(secondArg1, secondArg1.getLayoutDirection());
        return first.measure(measurableScope, requests, constraints).getWidth();
    }

    /**
     * The min forms match the max forms step for step except for the Min tag.
     */
    public static int minIntrinsicHeight(MeasurableNode first, IntrinsicDensity secondArg1, IntrinsicMeasureScope firstArg2, int secondArg2){
        IntrinsicRequest intrinsicsMeasureScope = new IntrinsicRequest(firstArg2, LayoutExtent.Min, LayoutAxis.Height, (byte) 1);
        long constraints = RangeUtil.constraints(secondArg2, 0, 13);
        MeasureContext measurableScope = new MeasureContext(secondArg1, secondArg1.getLayoutDirection());
        return first.measure(measurableScope, intrinsicsMeasureScope, constraints).getHeight();
    }

    public static int minIntrinsicHeightSubcompose(StreamTransformer first, SubcomposeScope secondArg1, IntrinsicMeasureScope firstArg2, int secondArg2){
        IntrinsicRequest intrinsicsMeasureScope = new IntrinsicRequest(firstArg2, MinMax.Min, LayoutDimension.Height, (byte) 2);
        long constraints = RangeUtil.constraints(secondArg2, 0, 13);
        MeasureContext measurableScope = new MeasureContext(secondArg1, secondArg1.getLayoutDirection());
        return first.transform(measurableScope, intrinsicsMeasureScope, constraints).getHeight();
    }

    public static int minIntrinsicHeightList(MeasurePolicy first, SubcomposeScope secondArg1, List firstArg2, int secondArg2){
        ArrayList requests = new ArrayList<>(firstArg2.size());
        int size = firstArg2.size();
        for (int i = 0; i < size; i++) {
            IntrinsicMeasureScope measurable = (IntrinsicMeasureScope) firstArg2.get(i);
            requests.add(new IntrinsicRequest(measurable, IntrinsicExtent.Min, SizeDimension.Height, (byte) 0));
        }

        long constraints = RangeUtil.constraints(secondArg2, 0, 13);
        MeasureContext measurableScope = new MeasureContext(secondArg1, secondArg1.getLayoutDirection());
        return first.measure(measurableScope, requests, constraints).getHeight();
    }

    public static int minIntrinsicWidth(MeasurableNode first, IntrinsicDensity secondArg1, IntrinsicMeasureScope firstArg2, int secondArg2) {
        IntrinsicRequest intrinsicsMeasureScope = new IntrinsicRequest(firstArg2, LayoutExtent.Min, LayoutAxis.Width, (byte) 1);
        long constraints = RangeUtil.constraints(0, secondArg2, 7);
        MeasureContext measurableScope = new MeasureContext(secondArg1, secondArg1.getLayoutDirection());
        return first.measure(measurableScope, intrinsicsMeasureScope, constraints).getWidth();
    }

    public static int minIntrinsicWidthSubcompose(StreamTransformer first, SubcomposeScope secondArg1, IntrinsicMeasureScope firstArg2, int secondArg2) {
        IntrinsicRequest intrinsicsMeasureScope = new IntrinsicRequest(firstArg2, MinMax.Min, LayoutDimension.Width, (byte) 2);
        long constraints = RangeUtil.constraints(0, secondArg2, 7);
        MeasureContext measurableScope = new MeasureContext(secondArg1, secondArg1.getLayoutDirection());
        return first.transform(measurableScope, intrinsicsMeasureScope, constraints).getWidth();
    }

    public static int minIntrinsicWidthList(MeasurePolicy first, SubcomposeScope secondArg1, List firstArg2, int secondArg2) {
        ArrayList requests = new ArrayList<>(firstArg2.size());
        int size = firstArg2.size();
        for (int i = 0; i < size; i++) {
            IntrinsicMeasureScope measurable = (IntrinsicMeasureScope) firstArg2.get(i);
            requests.add(new IntrinsicRequest(measurable, IntrinsicExtent.Min, SizeDimension.Width, (byte) 0));
        }

        long constraints = RangeUtil.constraints(0, secondArg2, 7);
        MeasureContext measurableScope = new MeasureContext(secondArg1, secondArg1.getLayoutDirection());
        return first.measure(measurableScope, requests, constraints).getWidth();
    }

    /**
     * Returns first unchanged when secondArg1 is the EMPTY modifier by identity, and otherwise a
     * CombinedModifier with first then secondArg1. first itself is not checked, so an EMPTY first
     * still gets wrapped.
     */
    public static ComposeModifier then(ComposeModifier first, ComposeModifier secondArg1) {
        return secondArg1 == ModifierFactory.EMPTY ? first : new CombinedModifier(first, secondArg1);
    }

    /**
     * Values whose unit is not 4294967296L are reported through Preconditions4 with the "Only Sp"
     * message.
     */
    public static float toPx(long first, CallbackRequest secondArg1) {
        if (!LongFlags.isEqual(InlineValue.unit(first), 4294967296L)) {
            Preconditions4.throwIllegalState("Only Sp can convert to Px");
        }

        float[] table = ScaleTables.table;
        float value;
        float scale;
        // At a scale of 1.03 or more, a curve from ScaleTables converts the value when one exists
        // for that scale. Below 1.03, or with no curve, the value is multiplied by the scale: 14
        // at scale 1.0 gives 14, and at scale 2.0 with no curve gives 28.
        if (secondArg1.getScale() >= 1.03F) {
            ScaleCurve spline = ScaleTables.curveFor(secondArg1.getScale());
            value = InlineValue.value(first);
            if (spline != null) {
                return spline.convert(value);
            }
            scale = secondArg1.getScale();
        } else {
            value = InlineValue.value(first);
            scale = secondArg1.getScale();
        }
        return scale * value;
    }

    /**
     * Inverse of toPx. At a scale of 1.03 or more the curve's inverse is used when there is one,
     * otherwise the value is divided by the scale; for example, 28 at scale 2 with no curve gives
     * 14. The result is packed with the same unit.
     */
    public static long pxToSp(float first, CallbackRequest secondArg1) {
        float[] table = ScaleTables.table;
        if (secondArg1.getScale() >= 1.03F) {
            ScaleCurve spline = ScaleTables.curveFor(secondArg1.getScale());
            return Bits.pack(spline != null ? spline.inverse(first) : first / secondArg1.getScale(), 4294967296L);
        }
        return Bits.pack(first / secondArg1.getScale(), 4294967296L);
    }

    public static CombinedState createSizedList(int first) {
        // The items array is allocated only for sizes above 1; a size of 0 or 1 leaves items as
        // the constructor set it.
        CombinedState combinedState = new CombinedState((byte) 2);

        if (first > 1) {
            combinedState.items = new Object[first];
        }
        return combinedState;
    }

    /**
     * With no visible pages the result is 0. An index from the first visible index up to getCount
     * returns the offset of the visible page with that index, or 0 when none matches. Any other
     * index is estimated from the span: first index 5, span 300, offset 40 and index 2 give
     * (2-5)*300-40 = -940.
     */
    public static int offsetForIndex(PageSource first, int secondArg1) {
        IntPair pair = (IntPair) first.pair;
        PrefetchState state = pair.getState();
        if (!state.pages.isEmpty()) {
            int firstIndex = pair.getFirstIndex();
            if (secondArg1 <= first.getCount() && firstIndex <= secondArg1) {
                List pages = state.pages;
                int size = pages.size();
                int i = 0;
                Object found;
                while (true) {
                    if (i >= size) {
                        found = null;
                        break;
                    }
                    found = pages.get(i);
                    if (((PageItem) found).index == secondArg1) {
                        break;
                    }
                    i++;
                }
                PageItem pageItem = (PageItem) found;
                if (pageItem != null) {
                    return pageItem.offset;
                }
                return 0;
            }
            int span = ActionButton.itemSpan(state);
            return (secondArg1 - pair.getFirstIndex()) * span - pair.getOffset();
        }
        return 0;
    }

    /**
     * The cast throws ClassCastException for any helper that is not a ShareHelperImpl, which is
     * why prepare checks the type before calling this.
     */
    public static void invalidateState(ShareHelper helper){
        ((ShareHelperImpl) helper).invalidate(8, false, true);
    }

    /**
     * Wraps the content in a ComposableLambda with a fixed key, pairs it with a SwitchedFunction
     * over the string and a TaggedFunction, and hands the resulting CredentialRequest to
     * state.flag with 1.
     */
    public static void scheduleRequest(UiState first, String secondArg1, ComposableLambda firstArg2){
        CombinedState state = first.state;
        SwitchedFunction key = new SwitchedFunction(secondArg1, (byte) 18);
        TaggedFunction type = new TaggedFunction((byte) 3);
        ContentWrapper wrapper = new ContentWrapper(firstArg2);
        ComposableLambda content = new ComposableLambda(-857469575, wrapper, true);
        state.flag(1, new CredentialRequest(key, type, content, (byte) 10));
    }

    /**
     * Gives the same result as hashStep, because the addition order does not matter; int overflow
     * wraps.
     */
    public static int hashFloat(float first, int secondArg1, int firstArg2){
        return (Float.floatToIntBits(first) + secondArg1) * firstArg2;
    }

    public static ByteIterator newChildNode(LayoutNodeRef node, LayoutNodeRef child){
        return new ByteIterator(child, (byte) 0);
    }

    /**
     * Output order is firstArg2, first, secondArg2, secondArg1; for example, joinInts(3, 4, "x=",
     * ", y=") gives "x=3, y=4".
     */
    public static String joinInts(int first, int secondArg1, String firstArg2, String secondArg2){
        return new StringBuilder(firstArg2).append(first).append(secondArg2).append(secondArg1).toString();
    }

    public static String appendWithFlag(Composer first, int secondArg1, int firstArg2, Composer scope, boolean secondArg2){
        // The group is started before the resource read, so the read happens inside group
        // secondArg1; skipping is set only afterwards.
        first.startGroup(secondArg1);
        String string = ComposeUtils2.stringResource(firstArg2, scope);
        first.setSkipping(secondArg2);
        return string;
    }

    /** append under the name edit commands use: the builder's content after value and c. */
    public static String appendIntAndChar(StringBuilder builder, int value, char c) {
        return append(builder, value, c);
    }

    /** a followed by b (a compiled string template). */
    public static String concat(String a, String b) {
        return a.concat(b);
    }

    /** A builder holding the five parts in order, for the template to go on appending. */
    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /** Same as builderOf. */
    public static StringBuilder concatFive(String a, String b, String c, String d, String e) {
        return builderOf(a, b, c, d, e);
    }

    /** Same as appendIntAndChar. */
    public static String appendInt(StringBuilder builder, int value, char c) {
        return appendIntAndChar(builder, value, c);
    }

    /** A string resource read inside its own replace group (key), closed with end(isNode). */
    public static String z(ComposerBase composer, int key, int id, ComposerBase resources, boolean isNode) {
        composer.b0(key);
        String text = ComposeUtils2.stringResource(id, resources);
        composer.p(isNode);
        return text;
    }

    // MeasurePolicy's default intrinsics under the names the measure policies call.
    public static int defaultMaxIntrinsicHeight(MeasurePolicy policy, SubcomposeScope scope, List measurables, int width) {
        return maxIntrinsicHeightList(policy, scope, measurables, width);
    }

    public static int defaultMinIntrinsicHeight(MeasurePolicy policy, SubcomposeScope scope, List measurables, int width) {
        return minIntrinsicHeightList(policy, scope, measurables, width);
    }

    public static int defaultMaxIntrinsicWidth(MeasurePolicy policy, SubcomposeScope scope, List measurables, int height) {
        return maxIntrinsicWidthList(policy, scope, measurables, height);
    }

    public static int defaultMinIntrinsicWidth(MeasurePolicy policy, SubcomposeScope scope, List measurables, int height) {
        return minIntrinsicWidthList(policy, scope, measurables, height);
    }

    // A layout modifier node's intrinsics when it adds no size of its own: the wrapped child's.
    public static int firstIntrinsic(MeasuringModifier node, IntrinsicDensity density, ChildMeasurable child, int height) {
        return child.minIntrinsicWidth(height);
    }

    public static int secondIntrinsic(MeasuringModifier node, IntrinsicDensity density, ChildMeasurable child, int width) {
        return child.minIntrinsicHeight(width);
    }

    public static int thirdIntrinsic(MeasuringModifier node, IntrinsicDensity density, ChildMeasurable child, int height) {
        return child.maxIntrinsicWidth(height);
    }

    public static int fourthIntrinsic(MeasuringModifier node, IntrinsicDensity density, ChildMeasurable child, int width) {
        return child.maxIntrinsicHeight(width);
    }

    /** dp to sp in scope: the font scale divides it (Dp.toSp). */
    public static long toSp(float dp, CallbackRequest scope) {
        // The font scale divides the dp value, and its float bits fill the low 32 bits under
        // SP_TYPE. The 0xFFFFFFFFL mask stops a sign-extended negative int from spilling into the
        // type bits. For example, 16 dp at font scale 2 gives 8 sp.
        return CallbackRequest.SP_TYPE | (Float.floatToRawIntBits(dp / scope.getFontScale()) & 0xFFFFFFFFL);
    }

    /** sp to dp in scope: the font scale multiplies it (TextUnit.toDp); only sp converts. */
    public static float toDp(long sp, CallbackRequest scope) {
        // The mask picks out the type byte above the low 32 float bits; any other unit throws
        // IllegalStateException.
        if ((sp & 0xFF00000000L) != CallbackRequest.SP_TYPE) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        // (int) sp keeps the low 32 bits, which are read back as the float: 8 sp at font scale 2
        // gives 16.
        return Float.intBitsToFloat((int) sp) * scope.getFontScale();
    }

    /** One step of a data class's hashCode: (hash + the float's hash) times multiplier. */
    public static int hashStep(float value, int hash, int multiplier) {
        // Example: 1.0f has bits 1065353216, so a hash of 0 and a multiplier of 31 overflow to
        // -1333788672. floatToIntBits maps every NaN to one value, while 0.0f and -0.0f hash
        // differently.
        return (hash + Float.floatToIntBits(value)) * multiplier;
    }

    /** hashStep under the name the paragraph info uses. */
    public static int hashCombine(float value, int hash, int multiplier) {
        return hashStep(value, hash, multiplier);
    }

    /** sp to dp over density (see CallbackRequest.toDpFromSp). */
    public static float spToDp(long sp, CallbackRequest density) {
        return density.toDpFromSp(sp);
    }

    /** dp to sp over density (see toSp). */
    public static long dpToSp(float dp, CallbackRequest density) {
        return toSp(dp, density);
    }

    /** hashStep under the name fling info's hashCode uses. */
    public static int mixFloatHash(float value, int hash, int multiplier) {
        return hashStep(value, hash, multiplier);
    }

    /** An iterator over list; owner is the list the iterator belongs to (the same list here). */
    public static EntriesIterator iteratorOf(java.util.List<?> owner, java.util.List<?> list) {
        return new EntriesIterator(list);
    }

    /** iteratorOf under the name the page-event lookup uses. */
    public static EntriesIterator iterate(java.util.List<?> owner, java.util.List<?> list) {
        return iteratorOf(owner, list);
    }

    /** iteratorOf under the name the option lookup uses. */
    public static EntriesIterator iterator(java.util.List<?> owner, java.util.List<?> list) {
        return iteratorOf(owner, list);
    }

    /** groupedString under the name the selection list's hint uses. */
    public static String stringResourceInGroup(ComposeContext composer, int key, int id, ComposeContext scope, boolean isNode) {
        return groupedString(composer, key, id, scope, isNode);
    }

    /** A string resource read inside a replace group of its own (keyed key), closed before returning. */
    public static String groupedString(ComposeContext composer, int key, int id, ComposeContext scope, boolean isNode) {
        return GroupHelpers.groupedString(composer, key, id, scope, isNode);
    }

    /**
     * Readies a screen's attached helper before the activity's lock state changes: its pending
     * state is invalidated (semantics) so the owner reads it again afterwards.
     */
    public static void prepare(ShareHelper helper) {
        // Helpers of any other type are left alone, which avoids the cast failure in
        // invalidateState.
        if (helper instanceof ShareHelperImpl) {
            invalidateState(helper);
        }
    }

    /** One step of a generated toString: a value, a label, the next value and the next label. */
    public static void appendAll(StringBuilder builder, String value, String label, String next, String nextLabel) {
        builder.append(value).append(label).append(next).append(nextLabel);
    }

    /** A string resource read in its own group (see GroupHelpers.groupedString). */
    public static String groupString(ComposeContext composer, int key, int resId, ComposeContext reader, boolean isNode) {
        return GroupHelpers.groupedString(composer, key, resId, reader, isNode);
    }

    /** prepare under its short name. */
    public static void u(ShareHelper helper) {
        prepare(helper);
    }
}
