/*
 * A base modifier node that keeps click configuration in mutable fields and turns it into
 * semantics. updateClickable overwrites the fields that change between compositions, while
 * populateProperties reads them each time semantics are collected. populateProperties then passes
 * the same receiver to the subclass's configureItem, which adds the item-specific properties.
 */
package unnamed;

/**
 * A clickable modifier node (ClickableNode): publishes its role and, when enabled, the click as
 * the OnClick semantics action (disabled, it publishes Disabled); pointer input reaches the same
 * onClick. Subclasses add their own semantics in configureItem.
 */
public abstract class SettingsItemBase extends LayoutModifierNode implements SemanticsProvider {
    public Object interactionSource;
    public Object indication;
    public boolean useLocalIndication;
    public boolean clickEnabled;
    public String onClickLabel;
    public ModifierLocal role;
    public Action onClick;

    protected SettingsItemBase(Object interactionSource, Object indication, boolean useLocalIndication, boolean enabled,
            String onClickLabel, ModifierLocal role, Action onClick) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.useLocalIndication = useLocalIndication;
        // The constructor's enabled flag starts as clickEnabled and later decides between
        // publishing the click action or Disabled.
        this.clickEnabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    /** The node's own semantics beyond the click (receiver is the node's configuration). */
    public abstract void configureItem(ChannelHandler receiver);

    /**
     * Only the interaction source, enabled flag, role and handler are replaced here; indication,
     * useLocalIndication and the click label keep their construction values.
     */
    public final void updateClickable(Object interactionSource, boolean enabled, ModifierLocal role, Action onClick) {
        this.interactionSource = interactionSource;
        this.clickEnabled = enabled;
        this.role = role;
        this.onClick = onClick;
    }

    @Override
    public final void populateProperties(PropertyReceiver receiver) {
        // A null role adds no role property at all.
        if (role != null) {
            receiver.set(SemanticsProps.ROLE, role);
        }
        // The two cases exclude each other: a node publishes either the OnClick action with its
        // label and handler or the Disabled marker, never both.
        if (clickEnabled) {
            receiver.set(SemanticsActionKeys.ON_CLICK, new AccessibilityActionEntry(onClickLabel, onClick));
        } else {
            receiver.set(SemanticsProps.DISABLED, Unit.INSTANCE);
        }
        // This runs after the click properties are set. The receiver must also implement
        // ChannelHandler, or the cast throws ClassCastException.
        configureItem((ChannelHandler) receiver);
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
