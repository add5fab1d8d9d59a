/*
 * A modifier node that registers itself with its owner's registry on attach and unregisters on
 * detach. owner must be set before attach, or the first call throws.
 */
package unnamed;

public final class SubscriptionAdapter extends LayoutModifierNode implements NodeCallbacks {
    public ModifierRegistry owner;

    @Override
    public final void onAttach() {
        ModifierRegistry modifierRegistry = this.owner;
        modifierRegistry.registry.register(this);
    }

    @Override
    public final void onDetach() {
        ModifierRegistry modifierRegistry = this.owner;
        modifierRegistry.registry.unregister(this);
    }
}
