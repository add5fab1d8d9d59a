/*
 * Renders one enum item: it works out which inputs changed, then either renders the item through
 * the scope with an EnumItemBody lambda or skips the group.
 */
package unnamed;

public final class EnumItemContent implements ItemRenderer {
    public final AnchorAnimatable content;
    public final boolean enabled;
    public final MutableState state;

    public EnumItemContent(AnchorAnimatable anchorAnimatable, boolean z, MutableState mutableState) {
        this.content = anchorAnimatable;
        this.enabled = z;
        this.state = mutableState;
    }

    @Override // unnamed.ItemRenderer
    public final Object invoke(ItemScope itemScope, Integer index, Object item, Boolean selected, Composer composer, Integer changedFlags) {
        Enum value = (Enum) item;
        int flags = changedFlags;
        value.getClass();
        int dirty;
        // The caller gave no change bits for the scope, so the composer is asked: 4 means changed,
        // 2 unchanged.
        if ((flags & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 384) == 0) {
            dirty |= ((flags & 512) == 0 ? composer.changed(value) : composer.changedInstance(value)) ? 256 : 128;
        }
        // With flags 0 and nothing changed, dirty is 130, and 130 & 8323 is not 8322, so the
        // second argument is true.
        if (composer.shouldSkip(dirty & 1, (dirty & 8323) != 8322)) {
            composer.startNamedGroup(-658893781, value.name());
            // The shift moves the scope's change bits into the next slot: dirty 4 gives 256, or
            // 304 with 48.
            itemScope.renderItem(null, ComposableHelper.composableLambda(-2145332336, new EnumItemBody(this.content, value, this.enabled, this.state), composer), composer, (dirty << 6) & 896 | 48);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
