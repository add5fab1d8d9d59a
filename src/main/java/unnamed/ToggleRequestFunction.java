/*
 * Function-reference object with two behaviours chosen by mode. Mode 0 handles a focus-state
 * change on a ToggleNode, given the previous and new states. When the on-state flips, it notifies
 * the listener, starts or stops the node's resource, updates the owner's child, resets focus state
 * and posts interaction records to the interpolator. Any other mode tests one element of an
 * ElementDescriptor and writes the result to a FlagHolder.
 */
package unnamed;

public final class ToggleRequestFunction
        extends FunctionReference2 implements Function2 {
    public final byte mode;

    public ToggleRequestFunction(int arity, Object receiver, Class owner,
                                 String name, String signature, int flags,
                                 byte b) {
        super(arity, receiver, owner, name, signature, flags);
        this.mode = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        Object owner = this.receiver;
        switch (b) {
            case 0:
                FocusStateKind prevState = (FocusStateKind) obj;
                FocusStateKind newState = (FocusStateKind) obj2;
                ToggleNode delegate = (ToggleNode) owner;
                // Nothing happens unless the node is active and the on-state actually changed, so
                // repeated identical states are ignored.
                if (delegate.active) {
                    boolean currentActive = newState.isOn();
                    if (currentActive != prevState.isOn()) {
                        Listener listener = delegate.listener;
                        if (listener != null) {
                            listener.onChanged(currentActive);
                        }
                        if (currentActive) {
                            // On turning on, a coroutine is launched in the node's scope before
                            // the resource is looked up.
                            Equality.launch(delegate.scope(),
                                    null,
                                    new ActionCoroutine(delegate, null, (byte) 2),
                                    3);

                            final ObjectRef tmpResource = new ObjectRef();
                            // The NodeTask may fill tmpResource; if it stays null, the node's
                            // resource becomes null.
                            PainterResolver.runForNode(delegate,
                                    new NodeTask(tmpResource, delegate, (byte) 15));
                            Resource targetResource = (Resource) tmpResource.element;
                            Resource resource = null;
                            if (targetResource != null) {
                                targetResource.start();
                                resource = targetResource;
                            }
                            delegate.resource = resource;
                            NodeScope nodeScope = delegate.node;
                            // The owner's child is set only when the node exists and its layout is
                            // attached.
                            if (nodeScope != null && nodeScope.getLayoutState().attached) {
                                OwnerNode ownerNode = delegate.getOwnerNode();
                                if (ownerNode != null) {
                                    ownerNode.setChild(delegate.node);
                                }
                            }
                        } else {
                            // On turning off, any running resource is stopped before the reference
                            // and the owner's child are cleared.
                            Resource resource = delegate.resource;
                            if (resource != null) {
                                resource.stop();
                            }
                            delegate.resource = null;
                            OwnerNode ownerNode = delegate.getOwnerNode();
                            if (ownerNode != null) {
                                ownerNode.setChild(null);
                            }
                        }
                        NavigationHelper.resetFocusState(delegate);
                        InterpolatorState interpolator = delegate.interpolator;
                        // Records are posted only when an interpolator is present; otherwise
                        // pending stays as it was.
                        if (interpolator != null) {
                            ToggleRecord stateRecord = delegate.pending;
                            if (currentActive) {
                                // A pending record is closed off by attaching it wrapped in a
                                // RequestWrapper before a new ToggleRecord is attached and kept as
                                // pending, so at most one record is pending at a time.
                                if (stateRecord != null) {
                                    delegate.attach(interpolator, new RequestWrapper(stateRecord));
                                    delegate.pending = null;
                                }
                                ToggleRecord newRecord = new ToggleRecord();
                                delegate.attach(interpolator, newRecord);
                                delegate.pending = newRecord;
                            } else if (stateRecord != null) {
                                RequestWrapper wrapper = new RequestWrapper(stateRecord);
                                delegate.attach(interpolator, wrapper);
                                delegate.pending = null;
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                ElementDescriptor descriptor = (ElementDescriptor) obj;
                int index = ((Number) obj2).intValue();
                FlagHolder holder = (FlagHolder) owner;
                // True only when the element at index does not carry the descriptor's flag and is
                // inline; the holder keeps the same value that is returned.
                boolean z = !descriptor.hasFlag(index)
                        && descriptor.getElementAt(index).isInline();
                holder.flag = z;
                return Boolean.valueOf(z);
        }

    }
}
