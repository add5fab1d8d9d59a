/*
 * Runs one of two effect callbacks, picked by the kind byte, over six captured objects whose types
 * differ per kind. Kind 0 runs when text-field coordinates arrive: it stores them, refreshes
 * toolbar and handle visibility, updates selection state and then repositions the selection
 * handles if every layout piece they need is present. Any other kind builds a focus controller for
 * an activity window, registers its screen and focus listeners, and returns a DisposeAction that
 * wraps the controller.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.view.ViewTreeObserver;

import java.util.Objects;

public final class SelectionObserverLambda implements CallbackConsumer {
    public final byte kind;
    public final Object owner;
    public final boolean enabled;
    public final Object anchor;
    public final Object hostState;
    public final Object focusRequester;
    public final Object callback;

    public SelectionObserverLambda(Object owner, boolean enabled, Object anchor, Object hostState, Object focusRequester, Object callback, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.enabled = enabled;
        this.anchor = anchor;
        this.hostState = hostState;
        this.focusRequester = focusRequester;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        ViewTreeObserver observer;
        byte kind = this.kind;
        Object argCallback = this.callback;
        Object argRequester = this.focusRequester;
        Object argState = this.hostState;
        Object argAnchor = this.anchor;
        boolean argEnabled = this.enabled;
        Object argOwner = this.owner;

        switch (kind) {
            default: {
                FocusController controller = null;
                Activity owner = (Activity)argOwner;
                Context context = (Context)argAnchor;
                Disposable2 host = (Disposable2)argState;
                StateCell anchor = (StateCell)argRequester;
                StateCell focused = (StateCell)argCallback;
                ((EffectScope) obj).getClass();

                // A controller exists only when an activity was given and enabled is true;
                // otherwise a DisposeAction is still returned, wrapping null.
                if (owner != null) {
                    Activity activity = argEnabled ? owner : null;
                    if (activity != null) {
                        // The two StateUpdater callbacks are built over the captured cells, the
                        // first over the anchor cell and the second over the focused cell.
                        controller = new FocusController(context, host.currentLifecycle(),
                                Objects.requireNonNull(activity.getWindow().getDecorView()),
                                new StateUpdater(anchor, (byte) 25), new StateUpdater(focused, (byte) 26));
                    }
                }
                // Registration happens at most once per controller, guarded by registered, and is
                // skipped when the lifecycle is already DESTROYED.
                if (controller != null && !controller.registered) {
                    LifecycleHolder lifecycle = controller.lifecycle;
                    if (lifecycle.state != Bound.DESTROYED) {
                        Context receiverContext = controller.context;
                        ScreenReceiver receiver = controller.receiver;
                        IntentFilter filter = new IntentFilter();
                        filter.addAction("android.intent.action.SCREEN_OFF");
                        filter.addAction("android.intent.action.SCREEN_ON");
                        SharedHelpers.registerReceiverCompat(receiverContext, receiver, filter, 4);
                        controller.registered = true;
                        ViewTreeObserver vt = controller.view.getViewTreeObserver();
                        // The observer is stored on the controller and the focus listener is added
                        // only when the view returns one; the lifecycle observer is added either
                        // way.
                        controller.observer = vt;
                        if (vt != null) {
                            observer = vt;
                            observer.addOnWindowFocusChangeListener(controller.focusListener);
                        }
                        lifecycle.addObserver(controller);
                    }
                }
                return new DisposeAction(controller, (byte)16);
            }
            case 0: {
                TextInputState cache = (TextInputState)argOwner;
                MutableValueState target = cache.handlePosition;
                WindowStatus anchor = (WindowStatus)argAnchor;
                SelectionController grang = (SelectionController)argState;
                PageState scope = (PageState)argRequester;
                OffsetMap selection = (OffsetMap)argCallback;
                NodeCoordinates sink = (NodeCoordinates)obj;

                // Stored first, so that the input state and its layout session hold the newest
                // coordinates even when enabled is false.
                cache.coordinates = sink;

                TextLayoutSession session = cache.layoutSession();
                if (session != null) {
                    session.innerCoordinates = sink;
                }

                if (argEnabled) {

                    if (cache.handleMode() == HandleMode.Selection) {

                        // The toolbar is shown only while a selection is active and the window has
                        // focus; any other combination hides it.
                        boolean isSelection = (Boolean)cache.selectionActive.getValue();

                        if (isSelection && (Boolean)((WindowStatusImpl)anchor).focused.getValue()) {
                            grang.showToolbar();
                        } else {
                            grang.hideToolbar();
                        }

                        cache.startHandleShown.setValue(StringChecks.isHandleVisible(grang, true));
                        cache.endHandleShown.setValue(StringChecks.isHandleVisible(grang, false));

                        target.setValue(OffsetConstants.collapsed(scope.selection));

                    } else if (cache.handleMode() == HandleMode.Cursor) {

                        // In cursor mode only the start-handle visibility is computed, and it is
                        // written to handlePosition.
                        Object newVal = StringChecks.isHandleVisible(grang, true);
                        target.setValue(newVal);
                    }

                    // Runs in both modes, and also when the mode is neither, before the
                    // positioning checks below.
                    ListScaffold.updateSelectionState(cache, scope, selection);

                    // The session is read again after the state update; each missing piece below
                    // (session, handles, focus, attached inner coordinates, outer coordinates)
                    // ends the call with UnitResult and no positioning.
                    session = cache.layoutSession();
                    if (session == null) {
                        return UnitResult.INSTANCE;
                    }

                    SelectionHandles handles = cache.handles;
                    if (handles == null || !cache.hasFocus()) {
                        return UnitResult.INSTANCE;
                    }

                    NodeCoordinates start = session.innerCoordinates;
                    if (start == null || !start.isAttached()) {
                        return UnitResult.INSTANCE;
                    }

                    NodeCoordinates end = session.outerCoordinates;
                    if (end == null) {
                        return UnitResult.INSTANCE;
                    }

                    TextLayoutData layout = session.layout;
                    MultiActionLambda2 multiAction = new MultiActionLambda2(start, (byte) 5);

                    BoundsRect adapter1 = ListScaffold.visibleBoundsOf(start);
                    BoundsRect adapter2 = start.boundsOf(end, false);

                    // The listener is told only when these handles are the registry's current
                    // ones, so other handles get no position updates.
                    boolean active = Equality.areEqual((SelectionHandles) handles.registry.current.get(), handles);
                    if (active) {
                        handles.listener.onPositioned(scope, selection, layout, multiAction, adapter1, adapter2);
                    }
                }

                return UnitResult.INSTANCE;
            }
        }
    }
}
