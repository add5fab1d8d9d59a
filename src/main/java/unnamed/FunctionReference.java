/*
 * One Action type serving many function references: run switches on the kind byte and applies the
 * matching operation to the receiver held by FunctionReference2. The kinds set up view content
 * capture, delete a keystore entry, cancel biometric authentication, hide a fullscreen view,
 * dispatch pending focus events, move focus, check whether immersive mode applies, fire triggers
 * and mark readiness. Kinds with no value of their own return UnitValue.INSTANCE, and any
 * Throwable, checked or not, leaves run through sneakyThrow.
 */
package unnamed;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import java.security.KeyStore;
import java.util.LinkedHashSet;

import uk.belvetix.webviewkiosk.MainActivity;

public final class FunctionReference extends FunctionReference2 implements Action {
    /**
     * Selects the branch in run: the values 0 to 10 have their own cases, and any other value
     * falls to the default.
     */
    public final byte kind;

    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object run() {
        try {
            byte kind = this.kind;
            boolean result = true;
            VariantHolder holder = null;
            UnitValue unit = UnitValue.INSTANCE;
            Object receiver = this.receiver;
            switch (kind) {
                case 0: {
                    // Returns null below SDK 29 or when the view has no content-capture session;
                    // configure runs on its own check, on SDK 30 and above.
                    View view = (View) receiver;
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= 30) {
                        ViewApi30.configure(view);
                    }
                    if (sdk >= 29) {
                        ContentCaptureSession session = ViewApi29.getContentCaptureSession(view);
                        if (session != null) {
                            holder = new VariantHolder(session, false, view, (byte) 13);
                        }
                    }
                    return holder;
                }
                case 1: {
                    // The store must be loaded before deleteEntry can be called, and load(null)
                    // opens a provider-backed store such as AndroidKeyStore without a stream. Any
                    // KeyStoreException or IOException reaches the catch below and is rethrown as
                    // is.
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    keyStore.load(null);
                    keyStore.deleteEntry("WebViewKioskBiometricKey");
                    return unit;
                }
                case 2: {
                    // A missing fragment manager and a fragment missing under the tag are both
                    // only logged, so neither case throws and the branch returns unit either way.
                    FragmentRegistry fragments = ((PromptApiImpl) receiver).host.fragmentManager;
                    if (fragments == null) {
                        Log.e("BiometricPromptCompat",
                                "Unable to start authentication. Client fragment manager was null.");
                    } else {
                        AuthFragment fragment = (AuthFragment) fragments.findByTag("androidx.biometric.BiometricFragment");
                        if (fragment == null) {
                            Log.e("BiometricPromptCompat",
                                    "Unable to cancel authentication. BiometricFragment not found.");
                        } else {
                            fragment.cancelAuthentication(3);
                        }
                    }
                    return unit;
                }
                case 3:
                    ((FullscreenChromeClient) receiver).onHideCustomView();
                    return unit;
                case 4:
                    return ((StateOwner) receiver).currentValue();
                case 5: {
                    // Flushes pending focus invalidations: focusTargets and focusEventNodes hold
                    // the nodes waiting for refresh, and the owner's activeTarget decides whether
                    // event nodes get its state or Inactive. Both sets are emptied and scheduled
                    // is lowered at the end of the case.
                    FocusInvalidator invalidator = (FocusInvalidator) receiver;
                    PackedHashSet focusTargets = invalidator.focusTargets;
                    PackedHashSet focusEventNodes = invalidator.focusEventNodes;
                    FocusOwnerState owner = invalidator.owner;
                    FocusTarget activeTarget = owner.activeTarget;
                    FocusStateKind inactive = FocusStateKind.Inactive;
                    if (activeTarget == null) {
                        // No active target: every pending focus event node becomes inactive.
                        Object[] elements = focusEventNodes.elements;
                        long[] metadata = focusEventNodes.metadata;
                        // The set stores occupancy as one byte per slot, with eight bytes packed
                        // into each long; a byte below 128 (high bit clear) marks a used slot, and
                        // that slot's element sits at index group * 8 + slot.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                // Skips a whole group when every byte has its high bit set and its
                                // lowest bit clear, since then no slot in it can be in use.
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Yields 8 for every group before lastGroup and 7 for
                                    // lastGroup itself; for example, with lastGroup 2 the loop
                                    // scans 8, 8 and then 7 slots, and the shorter count ends the
                                    // scan.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        if ((slots & 0xffL) < 128L) {
                                            ((FocusEventNode) elements[(group << 3) + slot]).onFocusEvent(inactive);
                                        }
                                        slots >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    } else if (activeTarget.attached) {
                        // Reached only for an attached active target; an unattached one skips all
                        // dispatch and goes straight to the reset check and the clearing. The
                        // target is re-invalidated only if it is itself in the pending set, and
                        // its state is read after that.
                        if (focusTargets.contains(activeTarget)) {
                            activeTarget.invalidateFocus();
                        }
                        FocusStateKind state = activeTarget.getFocusState();
                        if (!activeTarget.node.attached) {
                            Preconditions2.throwIllegalState("visitAncestors called on an unattached node");
                        }
                        ModifierNodeBase node = activeTarget.node;
                        LayoutNode2 layoutNode = NodeChainUtils.requireLayoutNode(activeTarget);
                        // Counts nodes on the walk whose kindSet has bit 0x400. An event node
                        // receives the target's state while the count is at most 1 and
                        // ActiveParent after that, for example once two such nodes have been
                        // passed.
                        int activeParents = 0;
                        // Walk the ancestors and notify the focus event nodes that are pending.
                        while (layoutNode != null) {
                            // A layout node's chain is walked only when its head's aggregate kind
                            // set shows a node with bit 0x400 or 0x1000; otherwise the whole chain
                            // is skipped.
                            if ((((ModifierNodeBase) layoutNode.nodes.head).aggregateChildKindSet & 0x1400) != 0) {
                                for (; node != null; node = node.parent) {
                                    int kindSet = node.kindSet;
                                    if ((kindSet & 0x1400) != 0) {
                                        if ((kindSet & 0x400) != 0) {
                                            activeParents++;
                                        }
                                        if (node instanceof FocusEventNode && focusEventNodes.contains(node)) {
                                            if (activeParents <= 1) {
                                                ((FocusEventNode) node).onFocusEvent(state);
                                            } else {
                                                ((FocusEventNode) node).onFocusEvent(FocusStateKind.ActiveParent);
                                            }
                                            // Removing the notified node keeps the sweep below
                                            // from also marking it Inactive.
                                            focusEventNodes.remove(node);
                                        }
                                    }
                                }
                            }
                            // The next walk starts at the tail of the parent layout node's chain,
                            // so nodes are visited nearest ancestor first. A parent without a
                            // chain leaves node null, so its walk is skipped, and having no parent
                            // ends the loop.
                            layoutNode = layoutNode.getParent();
                            if (layoutNode != null) {
                                NodeChain chain = layoutNode.nodes;
                                if (chain != null) {
                                    node = (TailNode) chain.tail;
                                    continue;
                                }
                            }
                            node = null;
                        }
                        // Every event node the ancestor walk did not reach is still in the set,
                        // and each is told it is Inactive.
                        Object[] elements = focusEventNodes.elements;
                        long[] metadata = focusEventNodes.metadata;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        if ((slots & 0xffL) < 128L) {
                                            ((FocusEventNode) elements[(group << 3) + slot]).onFocusEvent(inactive);
                                        }
                                        slots >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                    // The reset runs after all event dispatch, when there is no active target or
                    // the root target reports Inactive.
                    if (owner.activeTarget == null || owner.rootTarget.getFocusState() == inactive) {
                        owner.resetFocus();
                    }
                    focusTargets.clear();
                    focusEventNodes.clear();
                    invalidator.scheduled = false;
                    return unit;
                }
                case 6:
                    return ((ViewRoot) receiver).focusManager.moveFocus(7);
                case 7: {
                    MainActivity activity = (MainActivity) receiver;
                    LinkedHashSet instances = MainActivity.instances;
                    // True only when every check passes, the current route is "webview" and
                    // immersive mode is on.
                    if (activity.navController != null && activity.userSettings != null && activity.lifecycleRegistry.state.isAtLeast(Bound.RESUMED)
                            && !activity.isFinishing() && !activity.isDestroyed() && activity.isForeground()) {
                        NavigationController navController = activity.navController;
                        if (navController == null) {
                            Equality.throwUninitialized("navController");
                            throw null;
                        }
                        Identifier destination = navController.backStack.currentDestination();
                        // A missing current destination gives a null route, which does not equal
                        // "webview", so the result becomes false.
                        if (Equality.objectEquals(destination != null ? (String) destination.descriptor.route : null, "webview")) {
                            UserSettingsStore settings = activity.userSettings;
                            if (settings == null) {
                                Equality.throwUninitialized("userSettings");
                                throw null;
                            }
                            // Once the route is "webview", only immersiveModeEnabled decides:
                            // false sets result to false, and otherwise it stays true.
                            if (!((ConfigSource) settings).immersiveModeEnabled()) {
                                result = false;
                            }
                        } else {
                            result = false;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
                // Kinds 8 and 9 both fire the receiver's trigger, and run treats them the same.
                case 8:
                    ((Trigger) receiver).fire();
                    return unit;
                case 9:
                    ((Trigger) receiver).fire();
                    return unit;
                case 10:
                    // Returns a collection holding only FeatureKind.HISTORY.
                    return CollectionHelpers.singleton(FeatureKind.HISTORY);
                default:
                    ((StatusHolder) receiver).readyState.compareAndSet(null, Boolean.TRUE);
                    return unit;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
