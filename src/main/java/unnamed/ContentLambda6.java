/*
 * A composable content lambda that shows a list entry through ListFactory.show, driven by a
 * remembered NavigationAction. The action is rebuilt and stored with updateValue whenever any of
 * eight captured values changes or the slot still holds ProtocolDefaults.DEFAULT; otherwise the
 * remembered one is reused. Each path computes the flag passed third to show from the ordinal of
 * sourceType, unless compact forces it to false. When the composer reports nothing to do, the
 * group is skipped instead.
 */
package unnamed;

public final class ContentLambda6 implements Function2 {

    public final MutableState sourceType;
    public final AnchorAnimatable animatable;
    public final MutableState primaryField;
    public final MutableState secondaryField;
    public final MutableState extraValue;
    public final Function2 onAction;
    public final MutableState filterUrl;
    public final CallbackConsumer callback;
    public final boolean compact;
    public final boolean hasOverride;
    public final boolean hasRemote;
    public final MutableState lastError;
    public final MutableState titleField;

    public ContentLambda6(MutableState sourceType, AnchorAnimatable animatable, MutableState primaryField,
                          MutableState secondaryField, MutableState extraValue, Function2 onAction,
                          MutableState filterUrl, CallbackConsumer callback, boolean compact,
                          boolean hasOverride, boolean hasRemote, MutableState lastError, MutableState titleField) {
        this.sourceType = sourceType;
        this.animatable = animatable;
        this.primaryField = primaryField;
        this.secondaryField = secondaryField;
        this.extraValue = extraValue;
        this.onAction = onAction;
        this.filterUrl = filterUrl;
        this.callback = callback;
        this.compact = compact;
        this.hasOverride = hasOverride;
        this.hasRemote = hasRemote;
        this.lastError = lastError;
        this.titleField = titleField;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        // Bit 0 becomes the mask, and bits 0-1 are compared with 2. For example, flags 2 give
        // shouldSkip(0, false) and flags 3 give shouldSkip(1, true); a true result means the body
        // runs.
        int flags = ((Integer) o2).intValue();
        int mask = flags & 1;
        int expected = flags & 3;
        boolean changed = composer.shouldSkip(mask, expected != 2);
        if (changed) {
            // Stays false in compact mode and in every case whose conditions fail.
            boolean hasRemoteFlag = false;
            MutableState mode = this.sourceType;
            // composer.changed is called for all eight keyed values in this order; each |= only
            // combines results. lastError, titleField and the three booleans are not part of the
            // key, so a change to them alone reuses the remembered action.
            boolean m1 = composer.changed(mode);
            AnchorAnimatable anim = this.animatable;
            boolean m2 = composer.changed(anim);
            m1 |= m2;
            MutableState primary = this.primaryField;
            boolean m3 = composer.changed(primary);
            m1 |= m3;
            MutableState secondary = this.secondaryField;
            boolean m4 = composer.changed(secondary);
            m1 |= m4;
            MutableState extra = this.extraValue;
            boolean m5 = composer.changed(extra);
            m1 |= m5;
            Function2 cb = this.onAction;
            boolean m6 = composer.changed(cb);
            m1 |= m6;
            MutableState url = this.filterUrl;
            boolean m7 = composer.changed(url);
            m1 |= m7;
            CallbackConsumer cc = this.callback;
            boolean m8 = composer.changed(cc);
            m1 |= m8;
            Object key = composer.rememberedValue();
            // The remembered action is reused only when no key changed and the slot holds
            // something other than ProtocolDefaults.DEFAULT.
            if (!m1) {
                Object emptyMarker = ProtocolDefaults.DEFAULT;
                if (key != emptyMarker) {
                    Action rememberedAction = (Action) key;
                    boolean isCompact = this.compact;
                    if (!isCompact) {
                        // Selects the flag rule from the enum ordinal of the current sourceType
                        // value.
                        int ordinal = ((ArticleItem) mode.getValue()).ordinal();
                        switch (ordinal) {
                            // Ordinals other than 0, 1 and 2 go to throwUnsupported, and null is
                            // returned if that call comes back.
                            default:
                                TypedDispatcher.throwUnsupported();
                                return null;

                            // Ordinal 2: the flag is set only when hasRemote is false.
                            case 2:
                                boolean remote = this.hasRemote;
                                if (!remote) {
                                    hasRemoteFlag = true;
                                }
                                break;
                            // Ordinal 0: primary must be non-empty, and then either extra is
                            // non-null or secondary is non-empty while titleField is null. For
                            // example, primary "a", extra null, secondary "b" and title null give
                            // true; the same with title "t" gives false.
                            case 0:
                                boolean hasPrimary = NotificationUtils.isNotEmpty((String) primary.getValue());
                                if (hasPrimary) {
                                    String extraVal = (String) extra.getValue();
                                    if (extraVal != null || (!StringOps.isEmptyText((String) secondary.getValue()) && (String) this.titleField.getValue() == null)) {
                                        hasRemoteFlag = true;
                                    }
                                }
                                break;
                            // Ordinal 1: the URL must resolve to a non-null painter and primary
                            // must be non-empty, and then the flag is the inverse of hasOverride.
                            case 1:
                                String urlVal = (String) url.getValue();
                                Object resolvedUrl = PainterResolver.resolve(urlVal);
                                if (resolvedUrl != null) {
                                    String content = (String) primary.getValue();
                                    boolean hasContent = NotificationUtils.isNotEmpty(content);
                                    if (hasContent) {
                                        boolean hasOverride = this.hasOverride;
                                        hasRemoteFlag = !hasOverride;
                                    }
                                }
                                break;
                        }
                    }
                    boolean isFileSource = hasRemoteFlag;
                    // Variant byte 2 selects the ContentLambda body. It is wrapped as a composable
                    // lambda with key 908234991, and the two int arguments go to show unchanged.
                    ContentLambda lambda = new ContentLambda(compact, mode, (byte) 2);
                    ListFactory.show(rememberedAction, null, isFileSource, null, null, null, null,
                            null, ComposableHelper.composableLambda(908234991, lambda, composer), composer, 805306368, 506);
                    return Unit.INSTANCE;
                }
            }
            // Rebuild path: the new action captures the keyed values plus lastError. It is stored
            // with updateValue so that the next composition can reuse it.
            NavigationAction newAction = new NavigationAction(anim, cb, cc, mode, primary,
                    secondary, extra, url, this.lastError);
            composer.updateValue(newAction);
            key = newAction;
            Action rememberedAction = (Action) key;
            boolean isCompact = this.compact;
            // Duplicates the flag rules of the reuse path above; a change to one copy must be made
            // in both.
            if (!isCompact) {
                int ordinal = ((ArticleItem) mode.getValue()).ordinal();
                switch (ordinal) {
                    default:
                        TypedDispatcher.throwUnsupported();
                        return null;

                    case 2:
                        boolean remote = this.hasRemote;
                        if (!remote) {
                            hasRemoteFlag = true;
                        }
                        break;
                    case 0:
                        boolean hasPrimary = NotificationUtils.isNotEmpty((String) primary.getValue());
                        if (hasPrimary) {
                            String extraVal = (String) extra.getValue();
                            if (extraVal != null || (!StringOps.isEmptyText((String) secondary.getValue()) && (String) this.titleField.getValue() == null)) {
                                hasRemoteFlag = true;
                            }
                        }
                        break;
                    case 1:
                        String urlVal = (String) url.getValue();
                        Object resolvedUrl = PainterResolver.resolve(urlVal);
                        if (resolvedUrl != null) {
                            String content = (String) primary.getValue();
                            boolean hasContent = NotificationUtils.isNotEmpty(content);
                            if (hasContent) {
                                boolean hasOverride = this.hasOverride;
                                hasRemoteFlag = !hasOverride;
                            }
                        }
                        break;
                }
            }
            boolean isFileSource = hasRemoteFlag;
            ContentLambda lambda = new ContentLambda(compact, mode, (byte) 2);
            ListFactory.show(rememberedAction, null, isFileSource, null, null, null, null,
                    null, ComposableHelper.composableLambda(908234991, lambda, composer), composer, 805306368, 506);
        } else {
            // Nothing changed that requires recomposition, so the whole group is skipped.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
