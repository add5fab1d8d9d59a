/*
 * Measures and places children under one of three layout policies chosen by the kind byte. Kind 0
 * sizes itself from the constraints and leaves placement to a task, kind 1 lays out a slider's
 * thumb and track along its orientation, and any other kind sizes a text row with a minimum height
 * and passes its baselines to the placement block. Kind 1 also writes the measured size back into
 * the slider state.
 */
package unnamed;

import java.util.List;

public final class MeasuredLayout implements MeasurePolicy {
    public final byte kind;
    /**
     * Holds the kind-specific input: a slider state for kind 1, and a composable lambda, possibly
     * null, for the default kind.
     */
    public final Object target;
    /** Kind 0: whether the inline children are measured (an Action answering a Boolean). */
    public final Object placementBlock;

    /**
     * Both fields receive the same object.
     */
    public MeasuredLayout(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
        this.placementBlock = obj;
    }

    @Override // unnamed.MeasurePolicy
    public final int maxIntrinsicHeight(IntrinsicScope scope, List list, int i) {
        // Each intrinsic query hands this policy to a shared default helper.
        return CollectionsUtil.defaultMaxIntrinsicHeight(this, scope, list, i);
    }

    @Override // unnamed.MeasurePolicy
    public final MeasureResult measure(ItemSource itemSource, List list, long constraints) {
        switch (this.kind) {
            case 0:
                // The placement task receives the children and this policy; no child is measured
                // in this branch.
                return itemSource.layout(LongUtil.widthOf(constraints), LongUtil.heightOf(constraints), Alignment.NONE, new SwitchTask(list, this, (byte) 15));
            case 1: {
                SliderState sliderState = (SliderState) this.target;
                byte mode = sliderState.mode;
                float[] tickFractions = sliderState.tickFractions;
                CoroutineScopeHolder orientation = sliderState.orientation;
                int size = list.size();
                // The outer loop finds the first child tagged as thumb, and the inner loop finds
                // the first tagged as track.
                for (int i = 0; i < size; i++) {
                    IntrinsicMeasurable thumbMeasurable = (IntrinsicMeasurable) list.get(i);
                    if (androidx.compose.ui.layout.LayoutIdKt.getLayoutId(thumbMeasurable) == SwitchPart.THUMB) {
                        LayoutResult thumb = thumbMeasurable.measure(constraints);
                        int size2 = list.size();
                        for (int i2 = 0; i2 < size2; i2++) {
                            IntrinsicMeasurable trackMeasurable = (IntrinsicMeasurable) list.get(i2);
                            if (androidx.compose.ui.layout.LayoutIdKt.getLayoutId(trackMeasurable) == SwitchPart.TRACK) {
                                // stays 1 while the fraction sits on the first or the last tick
                                int atEdge = 1;
                                CoroutineScopeHolder vertical = CoroutineScopeHolder.Vertical;
                                LayoutResult track;
                                // The track is measured with the constraints reduced by the
                                // thumb's size along the slider axis: its height when vertical,
                                // its width when horizontal.
                                if (orientation == vertical) {
                                    track = trackMeasurable.measure(LongUtil.copy(ConstraintsMath.offset(constraints, 0, -thumb.height, 1), 0, 0, 0, 0, 14));
                                } else {
                                    track = trackMeasurable.measure(LongUtil.copy(ConstraintsMath.offset(constraints, -thumb.width, 0, 2), 0, 0, 0, 0, 11));
                                }
                                IntRef thumbY = new IntRef();
                                float fraction = sliderState.fraction();
                                // With an empty tick array both ends compare against null.
                                // Otherwise the fraction counts as at an edge when it equals the
                                // first or the last tick.
                                if (!Equality.floatEquals(fraction, tickFractions.length == 0 ? null : Float.valueOf(tickFractions[0])) && !Equality.floatEquals(fraction, ArrayUtil.lastOrNull(tickFractions))) {
                                    atEdge = 0;
                                }
                                int inset = track.getLine(SliderLines.TRACK_INSET);
                                // Integer.MIN_VALUE marks a track without this alignment line, and
                                // is treated as no inset.
                                if (inset == Integer.MIN_VALUE) {
                                    inset = 0;
                                }
                                int width;
                                int height;
                                int trackX;
                                int trackY;
                                int thumbX;
                                // Vertical: the width is the wider of the two, the height stacks
                                // both, and the track is offset by half the thumb height.
                                if (orientation == vertical) {
                                    width = Math.max(track.width, thumb.width);
                                    int thumbHeight = thumb.height;
                                    int trackHeight = track.height;
                                    height = thumbHeight + trackHeight;
                                    trackX = (width - track.width) / 2;
                                    trackY = thumbHeight / 2;
                                    thumbX = (width - thumb.width) / 2;
                                    // With mode above 0 and the fraction away from the edges, the
                                    // thumb travels only the inset span. For example, track 200,
                                    // inset 10 and fraction 0.25 give round(180*0.25)+10 = 55;
                                    // otherwise the position is round(200*0.25) = 50.
                                    thumbY.value = mode > 0 && atEdge == 0 ? ListScaffold.roundToInt((trackHeight - (inset << 1)) * fraction) + inset : ListScaffold.roundToInt(trackHeight * fraction);
                                } else {
                                    int thumbWidth = thumb.width;
                                    // Horizontal mirrors this: the width adds the thumb width, the
                                    // height takes the taller, and the track starts half a thumb
                                    // width in.
                                    width = track.width + thumbWidth;
                                    height = Math.max(track.height, thumb.height);
                                    trackX = thumb.width / 2;
                                    trackY = (height - track.height) / 2;
                                    thumbX = mode > 0 && atEdge == 0 ? ListScaffold.roundToInt((track.width - (inset << 1)) * fraction) + inset : ListScaffold.roundToInt(track.width * fraction);
                                    thumbY.value = (height - thumb.height) / 2;
                                }
                                // The computed size is stored in the slider state before the
                                // layout is returned.
                                sliderState.measuredWidth.setIntValue(width);
                                sliderState.measuredHeight.setIntValue(height);
                                return itemSource.layout(width, height, Alignment.NONE, new SliderPlacement(track, trackX, trackY, thumb, thumbX, thumbY));
                            }
                        }
                        // Reached when a thumb exists but no child is tagged as track.
                        CollectionJoinKt.throwNoSuchElement("Collection contains no element matching the predicate.");
                        Logger3.unreachable();
                        return null;
                    }
                }
                // Reached when no child is tagged as thumb.
                CollectionJoinKt.throwNoSuchElement("Collection contains no element matching the predicate.");
                Logger3.unreachable();
                return null;
            }
            default: {
                LayoutResult layoutResult3;
                // Only a non-null lambda requires a child tagged "text"; if none is found, the
                // no-element failure is raised.
                if (((ComposableLambda) this.target) != null) {
                    int size3 = list.size();
                    int i3 = 0;
                    while (true) {
                        if (i3 >= size3) {
                            CollectionJoinKt.throwNoSuchElement("Collection contains no element matching the predicate.");
                            Logger3.unreachable();
                            return null;
                        }
                        IntrinsicMeasurable measurable = (IntrinsicMeasurable) list.get(i3);
                        if (Equality.areEqual(androidx.compose.ui.layout.LayoutIdKt.getLayoutId(measurable), "text")) {
                            layoutResult3 = measurable.measure(LongUtil.copy(constraints, 0, 0, 0, 0, 11));
                            break;
                        }
                        i3++;
                    }
                } else {
                    layoutResult3 = null;
                }
                // The width comes from the text alone and is 0 without it.
                int width = Math.max(layoutResult3 != null ? layoutResult3.width : 0, 0);
                int minHeight = itemSource.roundToPx(Padding.minHeight);
                int textHeight = 0 + (layoutResult3 != null ? layoutResult3.height : 0);
                // The height is the larger of the minimum height and padding plus text height. For
                // example, with min 48 and padding 16, text 20 gives 48 and text 40 gives 56.
                int height = Math.max(minHeight, itemSource.toIntPx(Padding.verticalPadding) + textHeight);
                Integer firstBaseline;
                Integer lastBaseline;
                // Baselines are read only from measured text; without it, both are null.
                if (layoutResult3 != null) {
                    firstBaseline = layoutResult3.getLine(BaselineLines.FIRST);
                    lastBaseline = layoutResult3.getLine(BaselineLines.LAST);
                } else {
                    firstBaseline = null;
                    lastBaseline = null;
                }
                return itemSource.layout(width, height, Alignment.NONE, new TextPlacementBlock(layoutResult3, null, itemSource, width, height, firstBaseline, lastBaseline));
            }
        }
    }

    @Override // unnamed.MeasurePolicy
    public final int minIntrinsicHeight(IntrinsicScope scope, List list, int i) {
        return CollectionsUtil.defaultMinIntrinsicHeight(this, scope, list, i);
    }

    @Override // unnamed.MeasurePolicy
    public final int maxIntrinsicWidth(IntrinsicScope scope, List list, int i) {
        return CollectionsUtil.defaultMaxIntrinsicWidth(this, scope, list, i);
    }

    @Override // unnamed.MeasurePolicy
    public final int minIntrinsicWidth(IntrinsicScope scope, List list, int i) {
        return CollectionsUtil.defaultMinIntrinsicWidth(this, scope, list, i);
    }
}
