/*
 * One consumer class whose kind byte picks among twenty-three behaviors; invoke casts captured,
 * extra and the argument differently for each kind. The cases close handles, update selection sets
 * and settings, import filter lists, scale packed offsets, draw outlines, combine node layers,
 * clip a text selection layer, place measured layouts, register animations and window insets
 * listeners, and build text from templates. Several setup cases return a DisposeCallback built
 * from the same pair with its own kind byte. The four-argument constructor discards its first
 * argument.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class SwitchCallback implements CallbackConsumer {
    /**
     * Selects the branch in invoke and therefore how captured, extra and the argument are cast; a
     * mismatched pairing fails with ClassCastException when invoked.
     */
    public final byte kind;
    public final Object captured;
    public final Object extra;

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;

        switch (kind) {
            // The close callback runs first; the handle is then closed unless a check exists and
            // returns false, so a null check always closes.
            case 0: {
                Action onClose = (Action) this.captured;
                CloseCheck closeCheck = (CloseCheck) this.extra;
                CloseableHandle handle = (CloseableHandle) obj;
                onClose.invoke();
                if (closeCheck != null ? ((Boolean) closeCheck.get()).booleanValue() : true) {
                    handle.close();
                }

                return Unit.INSTANCE;
            }
            // A true argument adds the filter's id to the selected set and false removes its first
            // occurrence; the helper's result becomes the state's new value.
            case 1: {
                String id = ((FilterItem) this.captured).id;
                MutableState selection = (MutableState) this.extra;
                boolean checked = ((Boolean) obj).booleanValue();
                Set current = (Set) selection.getValue();
                Set updated;
                if (checked) {
                    updated = ComposeUtils2.addElement(current, id);
                } else {
                    updated = ComposeUtils2.removeFirstOccurrence(current, id);
                }

                selection.setValue(updated);
                return Unit.INSTANCE;
            }
            case 2: {
                SystemSettingsStore store = (SystemSettingsStore) this.captured;
                MutableState state = (MutableState) this.extra;
                Boolean enabled = (Boolean) obj;
                // A null argument throws before either write; otherwise the in-memory state
                // changes first, then the fifth preference property is persisted with the same
                // value.
                enabled.getClass();
                state.setValue(enabled);
                store.preferences.setValue(SystemSettingsStore.properties[4], enabled);
                return Unit.INSTANCE;
            }
            case 3: {
                FilterListStore store = (FilterListStore) this.captured;
                ArticleRequest request = (ArticleRequest) this.extra;
                InputStream stream = (InputStream) obj;
                stream.getClass();
                // The list file is named after the request, so name "ads" gives "ads.txt"; the
                // import runs while holding the store's lock, and the imported item, not Unit, is
                // returned.
                String fileName = request.name.concat(".txt");
                String groupId = request.groupId;
                ArticleItem source = ArticleItem.PRESET;
                boolean inCatalog = FilterCatalog.groupIds.contains(groupId);
                FilterItem imported;
                synchronized (store) {
                    imported = store.importList(fileName, stream, groupId, source, true, inCatalog);
                }
                return imported;
            }
            case 4: {
                ScaledAnimation animation = (ScaledAnimation) this.captured;
                MutableState offsetState = (MutableState) this.extra;
                PackedFloatPair offset = (PackedFloatPair) obj;
                float scale = ((Number) animation.scale.getValue()).floatValue();
                // The high 32 bits hold x and the low 32 bits y as raw float bits; both are
                // multiplied by the animation's current scale, so offset (2, 3) at scale 1.5
                // becomes (3, 4.5).
                float x = Float.intBitsToFloat((int) (offset.packed >> 32)) * scale;
                float y = Float.intBitsToFloat((int) (offset.packed & 4294967295L)) * scale;
                // The state is written only when either coordinate differs, which avoids a
                // redundant state change for an unchanged offset.
                if (Float.intBitsToFloat((int) (((PackedFloatPair) offsetState.getValue()).packed >> 32)) != x || Float.intBitsToFloat((int) (((PackedFloatPair) offsetState.getValue()).packed & 4294967295L)) != y) {
                    // Masking y with 0xFFFFFFFF stops the sign extension of its int bits from
                    // overwriting x in the high half.
                    long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
                    offsetState.setValue(new PackedFloatPair(packed));
                }

                return Unit.INSTANCE;
            }
            case 5: {
                OutlineFactory shape = (OutlineFactory) this.captured;
                ColorHolder colorHolder = (ColorHolder) this.extra;
                DrawCacheScope scope = (DrawCacheScope) obj;
                // The outline is built for the scope's size and layout direction and handed to a
                // kind 6 callback that draws it, wrapped in a kind 8 DrawCallback.
                IntentExtras outline = shape.create(scope.params.getSize(), scope.params.getLayoutDirection(), scope);
                SwitchCallback draw = new SwitchCallback(outline, colorHolder, (byte) 6);
                return scope.onDraw(new DrawCallback(draw, (byte) 8));
            }
            case 6: {
                IntentExtras outline = (IntentExtras) this.captured;
                ColorHolder colorHolder = (ColorHolder) this.extra;
                // The color is read from the reference at draw time, so a changed color applies
                // without rebuilding the outline.
                HandleFailure.drawOutline((DrawingScope) obj, outline, ((PackedColor) colorHolder.reference.get()).value);
                return Unit.INSTANCE;
            }
            case 7: {
                MutableState state = (MutableState) this.captured;
                MutableInteractionSource target = (MutableInteractionSource) this.extra;
                DisposableScope disposableScope = (DisposableScope) obj;
                // Nothing happens at setup; only the kind 11 DisposeCallback built from the same
                // pair is returned.
                return new DisposeCallback(state, target, (byte) 11);
            }
            case 8: {
                Action onClose = (Action) this.captured;
                CloseCondition closeCondition = (CloseCondition) this.extra;
                CloseableHandle handle = (CloseableHandle) obj;
                onClose.invoke();
                // Same order as kind 0: close callback first, then the handle closes unless a
                // condition exists and yields false.
                if (closeCondition != null ? ((Boolean) closeCondition.get()).booleanValue() : true) {
                    handle.close();
                }

                return Unit.INSTANCE;
            }
            case 9: {
                // Layers are folded in the order base, first, second, third; first, second and
                // third are included only when flag bits 1, 2 and 4 are set and the provider has a
                // node.
                Holder holder = (Holder) this.captured;
                IntValueState flags = ((FlagsHolder) this.extra).state;
                ObserverSlot slot = (ObserverSlot) obj;
                AbstractNodeProvider provider = (AbstractNodeProvider) holder.value;
                NodeLayers layers = provider.getNode();
                Combinable base;
                if (layers != null) {
                    base = layers.base;
                } else {
                    base = null;
                }

                Combinable withFirst;
                NodeLayers firstLayers;
                if ((flags.intValue() & 1) != 0 && (firstLayers = provider.getNode()) != null) {
                    withFirst = firstLayers.first;
                } else {
                    withFirst = null;
                }

                // A non-null accumulated value is combined with the next layer even when that
                // layer is null, while a null accumulator simply takes the next layer; with flags
                // 5 and every layer present the result is
                // base.combine(first).combine(null).combine(third).
                if (base != null) {
                    withFirst = base.combine(withFirst);
                }

                Combinable withSecond;
                NodeLayers secondLayers;
                if ((flags.intValue() & 2) != 0 && (secondLayers = provider.getNode()) != null) {
                    withSecond = secondLayers.second;
                } else {
                    withSecond = null;
                }

                if (withFirst != null) {
                    withSecond = withFirst.combine(withSecond);
                }

                Combinable third = null;
                if ((flags.intValue() & 4) != 0) {
                    NodeLayers thirdLayers = provider.getNode();
                    if (thirdLayers != null) {
                        third = thirdLayers.third;
                    }
                }

                Object combined = withSecond != null ? withSecond.combine(third) : third;
                MutableFlag flag = new MutableFlag();
                // The registration returned by the owner replaces whatever the slot held; it
                // carries the combined value together with a fresh flag and the holder.
                slot.current = slot.owner.register(new ObserverCallback(flag, holder, combined, (byte) 3));
                return Unit.INSTANCE;
            }
            case 10: {
                TextSelectionState selection = (TextSelectionState) this.captured;
                Holder rangeHolder = (Holder) this.extra;
                LayerScope layer = (LayerScope) obj;
                AnnotatedText text = selection.text;
                ParcelableSnapshotMutableState layoutState = selection.layoutState;
                TextLayout2 layout = (TextLayout2) layoutState.getValue();
                sf path;
                // A clip is computed only when the layout was made for the state's current text; a
                // stale or absent layout, or no range, leaves path null and the layer untouched.
                if (text.equals(layout != null ? layout.input.text : null)) {
                    TextLayout2 current = (TextLayout2) layoutState.getValue();
                    if (current != null) {
                        TextLayoutIntrinsics paragraphs = current.paragraphs;
                        Holder range = TextSelectionState.findRange(rangeHolder, current);
                        if (range != null) {
                            int end = range.end;
                            int start = range.start;
                            path = current.getPathForRange(start, end);
                            GeometryRect startBox = current.getBoundingBox(start);
                            // end - 1 is the offset just before end, used for the closing bounding
                            // box and the line lookup.
                            int last = end - 1;
                            GeometryRect endBox = current.getBoundingBox(last);
                            // When the range starts and ends on one line the shift uses the
                            // smaller box left, otherwise 0 so a multi-line shape keeps its left
                            // edge; for one-line boxes at left 40 and 90 the shift is 40.
                            float left = paragraphs.getLineForOffset(start) == paragraphs.getLineForOffset(last) ? Math.min(endBox.left, startBox.left) : 0.0F;
                            float top = startBox.top;
                            long packed = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 4294967295L;
                            // flipping both sign bits negates the offset, moving the path back to the origin
                            path.translate(packed ^ -9223372034707292160L);
                        } else {
                            path = null;
                        }
                    } else {
                        path = null;
                    }
                } else {
                    path = null;
                }

                if (path != null) {
                    layer.setShape(new PathShape(path));
                    layer.setClip(true);
                }

                return Unit.INSTANCE;
            }
            case 11: {
                ArrayList placed = (ArrayList) this.captured;
                ArrayList deferred = (ArrayList) this.extra;
                DensityMeasureScope scope = (DensityMeasureScope) obj;
                // Either list may be null. Placed pairs use their stored packed position; deferred
                // pairs are placed afterwards, invoking their offset action at placement time,
                // with a null action giving packed position 0.
                if (placed != null) {
                    int size = placed.size();

                    for (int i = 0; i < size; ++i) {
                        Pair pair = (Pair) placed.get(i);
                        DensityMeasureScope.placeAtOffset(scope, (LayoutResult) pair.first, ((PackedPosition) pair.second).packed);
                    }
                }

                if (deferred != null) {
                    int size = deferred.size();

                    for (int i = 0; i < size; ++i) {
                        Pair pair = (Pair) deferred.get(i);
                        LayoutResult result = (LayoutResult) pair.first;
                        Action offset = (Action) pair.second;
                        DensityMeasureScope.placeAtOffset(scope, result, offset != null ? ((PackedPosition) offset.invoke()).packed : 0L);
                    }
                }

                return Unit.INSTANCE;
            }
            case 12: {
                CoroutineScope scope = (CoroutineScope) this.captured;
                AnimationGroup group = (AnimationGroup) this.extra;
                DisposableScope disposableScope = (DisposableScope) obj;
                // Starts the animation update job in the given scope and returns a kind 3
                // SimpleDisposeCallback that carries neither captured object.
                NMethod.launch(scope, null, new AnimationUpdateJob(group, null), 1);
                return new SimpleDisposeCallback((byte) 3);
            }
            case 13: {
                AnimationGroup group = (AnimationGroup) this.captured;
                ScaledAnimation animation = (ScaledAnimation) this.extra;
                DisposableScope disposableScope = (DisposableScope) obj;
                // Kinds 13, 14 and 15 register with the group at setup (an animation, a child
                // group, or nothing for a pending animation) and return DisposeCallbacks of kinds
                // 15, 13 and 14 built from the same pair.
                group.animations.add(animation);
                return new DisposeCallback(group, animation, (byte) 15);
            }
            case 14: {
                AnimationGroup group = (AnimationGroup) this.captured;
                AnimationGroup child = (AnimationGroup) this.extra;
                DisposableScope disposableScope = (DisposableScope) obj;
                group.children.add(child);
                return new DisposeCallback(group, child, (byte) 13);
            }
            case 15: {
                AnimationGroup group = (AnimationGroup) this.captured;
                PendingAnimation pending = (PendingAnimation) this.extra;
                DisposableScope disposableScope = (DisposableScope) obj;
                return new DisposeCallback(group, pending, (byte) 14);
            }
            case 16: {
                CallbackConsumer consumer = (CallbackConsumer) this.captured;
                MutableState visible = (MutableState) this.extra;
                FileItem file = (FileItem) obj;
                file.getClass();
                // The file's value goes to the consumer before visibility is set false.
                consumer.invoke(file.value);
                visible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 17: {
                Context context = (Context) this.captured;
                SystemSettingsStore store = (SystemSettingsStore) this.extra;
                String template = (String) obj;
                template.getClass();
                String result;
                // A template that is empty after trimming falls back to a string resource; any
                // other template has its APP_INSTANCE_ID placeholder replaced by the store's app
                // instance id.
                if (StringOps.trimText(template).toString().length() == 0) {
                    result = context.getString(2131624621);
                    result.getClass();
                } else {
                    Map replacements = Collections.singletonMap("APP_INSTANCE_ID", store.getAppInstanceId());
                    replacements.getClass();
                    result = ActivityUtils.replacePlaceholders(template, replacements);
                }

                return result;
            }
            case 18: {
                String instance = (String) this.captured;
                Context context = (Context) this.extra;
                Throwable error = (Exception) obj;
                error.getClass();
                ConnectivityState state = DebugLog.state;
                // The failure is recorded in the debug log with the instance and message, then a
                // toast is posted through a handler on the context's main looper.
                DebugLog.log("command handler error", "instance: " + instance + "\nreason: " + error.getMessage());
                context.getClass();
                StyleMerger.showToast(context, "UnifiedPush: failed to handle command. See debug logs for details.", new Handler(context.getMainLooper()));
                return Unit.INSTANCE;
            }
            case 19: {
                ParentHolder holder = (ParentHolder) this.captured;
                CallbackConsumer consumer = (CallbackConsumer) this.extra;
                ((Long) obj).getClass();
                // The accumulated delta is read and reset to zero before the consumer runs, so a
                // pending 12.5 is delivered once and the next call starts from 0; the Long
                // argument is only null-checked.
                float delta = holder.pendingDelta;
                holder.pendingDelta = 0.0F;
                consumer.invoke(delta);
                return Unit.INSTANCE;
            }
            case 20: {
                CallbackConsumer consumer = (CallbackConsumer) this.captured;
                FloatStateUpdater floatState = (FloatStateUpdater) this.extra;
                Float value = (Float) obj;
                // The float state is updated before the consumer sees the same value.
                floatState.update(value);
                consumer.invoke(value);
                return Unit.INSTANCE;
            }
            case 21: {
                EffectOwner owner = (EffectOwner) this.captured;
                MutableState state = (MutableState) this.extra;
                ((DisposableScope) obj).getClass();
                // Only null-checks the scope and returns a kind 16 DisposeCallback for the owner
                // and state.
                return new DisposeCallback(owner, state, (byte) 16);
            }
            default: {
                InsetsHolder holder = (InsetsHolder) this.captured;
                View view = (View) this.extra;
                DisposableScope disposableScope = (DisposableScope) obj;
                InsetsListener listener = holder.listener;
                // accessCount acts as a use count: only the first use installs the holder's
                // listener on the view for insets, attach-state changes and insets animation, and
                // every use increments it and returns a kind 17 DisposeCallback.
                if (holder.accessCount == 0) {
                    WeakHashMap tags = ViewCompatTags.viewTags;
                    ViewCompatApi.setInsetsListener(view, listener);
                    // An already attached view is asked to reapply insets so the new listener
                    // receives them.
                    if (view.isAttachedToWindow()) {
                        view.requestApplyInsets();
                    }

                    view.addOnAttachStateChangeListener(listener);
                    InsetsAnimationCompat.setCallback(view, listener);
                }

                holder.accessCount++;
                return new DisposeCallback(holder, view, (byte) 17);
            }
        }
    }

    public SwitchCallback(Object captured, Object extra, byte kind) {
        this.kind = kind;
        this.captured = captured;
        this.extra = extra;
    }

    /**
     * The first argument is ignored; the result matches the three-argument constructor.
     */
    public SwitchCallback(Object ignored, Object captured, Object extra, byte kind) {
        this.kind = kind;
        this.captured = captured;
        this.extra = extra;
    }
}
