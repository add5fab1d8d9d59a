/*
 * Builds the modifier chain for one list item and hands it, with a remembered content lambda, to
 * NotificationUtils.render. The constructor only copies its arguments; invoke does the work on
 * each composition: it sizes the item from the layout state's height, attaches item-key and layout
 * nodes, picks a cursor modifier from the motion state's mode and the selection range, then
 * appends the caller's modifiers and clips to the shape. invoke also writes motion.lastRange, so
 * the motion state carries the previous selection from one call to the next.
 */
package unnamed;

public final class ListItemContent implements Function2 {

    public final LayoutStateHolder layoutState;
    public final Handler2 itemKey;
    public final byte alignmentValue;
    public final int index;
    public final MotionState motionState;
    public final PageState constraints;
    public final VisualTransform density;
    public final ComposeModifier leadingModifier;
    public final ComposeModifier centerModifier;
    public final ComposeModifier trailingModifier;
    public final ComposeModifier extraModifier;
    public final EventDispatcher shape;
    public final ScrollBehavior scrollBehavior;
    public final boolean enabled;
    public final boolean selected;
    public final CallbackConsumer onClick;
    public final ContentScope contentScope;
    public final CallbackRequest measureContext;

    public ListItemContent(
            LayoutStateHolder layoutState,
            Handler2 itemKey,
            int alignment,
            int index,
            MotionState motionState,
            PageState constraints,
            VisualTransform density,
            ComposeModifier leadingModifier,
            ComposeModifier centerModifier,
            ComposeModifier trailingModifier,
            ComposeModifier extraModifier,
            EventDispatcher shape,
            ScrollBehavior scrollBehavior,
            boolean enabled,
            boolean selected,
            CallbackConsumer onClick,
            ContentScope contentScope,
            CallbackRequest measureContext
    ) {
        this.layoutState = layoutState;
        this.itemKey = itemKey;
        // Narrowed to a byte; alignment values outside -128..127 wrap.
        this.alignmentValue = (byte) alignment;
        this.index = index;
        this.motionState = motionState;
        this.constraints = constraints;
        this.density = density;
        this.leadingModifier = leadingModifier;
        this.centerModifier = centerModifier;
        this.trailingModifier = trailingModifier;
        this.extraModifier = extraModifier;
        this.shape = shape;
        this.scrollBehavior = scrollBehavior;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.contentScope = contentScope;
        this.measureContext = measureContext;
    }

    @Override
    public final Object invoke(Object composer, Object changedInt) {
        Composer c = (Composer) composer;
        int changed = ((Number) changedInt).intValue();
        Unit unit = Unit.instance;

        // (changed & 3) == 2 makes the second argument false, letting the composer skip the group.
        if (!c.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
            c.skipToGroupEnd();
            return unit;
        }

        LayoutStateHolder layoutState = this.layoutState;
        // The height in effect at this composition sizes the base modifier.
        float rawHeight = ((DpValue) layoutState.heightState.getValue()).value;

        ModifierFactory base = ModifierFactory.instance;
        ComposeModifier step = androidx.compose.foundation.layout.b.i(base, rawHeight, 0f, 2);
        byte alignmentValue = this.alignmentValue;
        int index = this.index;
        Handler2 itemKey = this.itemKey;
        ItemLayoutNode node = new ItemLayoutNode(alignmentValue, index, itemKey);
        ComposeModifier layoutTransform = ListScaffold.withNode(step, node);

        // The layout callback captures layoutState, so it is rebuilt when a different holder
        // instance is passed and reused otherwise.
        boolean changedLayout = c.changedInstance(layoutState);
        Object callbackHolder = c.rememberedValue();
        if (changedLayout || callbackHolder == ProtocolDefaults.DEFAULT) {
            callbackHolder = new ReceiverRegistration(layoutState, (byte) 7);
            c.updateRememberedValue(callbackHolder);
        }
        Action onLayout = (Action) callbackHolder;

        MotionState motion = this.motionState;
        CoroutineScopeHolder scope = (CoroutineScopeHolder) motion.modeState.getValue();

        PageState constraints = this.constraints;
        long currentBounds = constraints.selection;
        int baseOffset = OffsetConstants.base;
        // The selection packs two 32-bit ints in a long. offset takes the high half if it differs
        // from the last range's high half, else the low half if that differs, else
        // OffsetConstants.position; e.g. current (5,9) against last (5,7) gives 9, and (6,9)
        // against (5,9) gives 6.
        int offset = (int) (currentBounds >> 32);
        long lastRange = motion.lastRange;
        if (offset == (int) (lastRange >> 32)) {
            offset = (int) (currentBounds & 0xFFFFFFFFL);
            if (offset == (int) (lastRange & 0xFFFFFFFFL)) {
                offset = OffsetConstants.position(currentBounds);
            }
        }

        // Must come after the comparison above: storing first would make both halves match and
        // always fall through to position().
        motion.lastRange = constraints.selection;
        RichText bounds = constraints.text;
        VisualTransform density = this.density;
        // Placement comes from the density transform applied to the page's text.
        TransformedContent placementSpec = TransformUtil.apply(density, bounds);

        // Mode 0 selects the primary cursor modifier and 1 the secondary; any other ordinal calls
        // throwUnsupported, and null is returned if that call returns.
        int scopeOrdinal = scope.ordinal();
        ComposeModifier layoutMod;
        if (scopeOrdinal == 0) {
            layoutMod = new PrimaryCursorModifier(motion, offset, placementSpec, onLayout);
        } else if (scopeOrdinal == 1) {
            layoutMod = new SecondaryCursorModifier(motion, offset, placementSpec, onLayout);
        } else {
            TypedDispatcher.throwUnsupported();
            return null;
        }

        // Order matters since each then appends after what precedes it: tint-cleared sizing,
        // cursor modifier, leading and center modifiers, the click node, trailing and extra, and
        // the shape last.
        ComposeModifier resultMod = Equality.clearTint(layoutTransform);
        ComposeModifier mergedMod = resultMod.then(layoutMod);
        ComposeModifier contentMod = mergedMod
                .then(this.leadingModifier)
                .then(this.centerModifier);

        ItemKeyNode clickTarget = new ItemKeyNode(this.itemKey, (byte) 7);
        ComposeModifier clicksMod = ListScaffold.withNode(contentMod, clickTarget);

        ComposeModifier relocatedMod = clicksMod.then(this.trailingModifier)
                .then(this.extraModifier);
        EventDispatcher shape = this.shape;
        ComposeModifier clipMod = androidx.compose.foundation.relocation.a.a(relocatedMod, shape);

        CallbackRequest label = this.measureContext;
        int labelIndex = this.index;
        ScrollBehavior scrollBehavior = this.scrollBehavior;
        boolean enabled = this.enabled;
        boolean selected = this.selected;
        CallbackConsumer onClick = this.onClick;
        ContentScope contentScope = this.contentScope;

        // The content lambda captures the item's scroll, state and click inputs plus the index and
        // measure context.
        ItemContent contentLambda = new ItemContent(
                scrollBehavior,
                layoutState,
                enabled,
                selected,
                onClick,
                constraints,
                contentScope,
                label,
                labelIndex
        );

        // The content lambda goes through ComposableHelper.rememberLambda under a fixed group key
        // before rendering with the clipped modifier.
        NotificationUtils.render(clipMod, ComposableHelper.rememberLambda(1412697320, contentLambda, c), c, 48);
        return unit;
    }
}
