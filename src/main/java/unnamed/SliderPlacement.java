/*
 * A placement callback built with the measured track and thumb results and their offsets; when
 * invoked with the placement scope it places both, track first.
 */
package unnamed;

/** Places a measured slider: the track at its offset and the thumb at the position the layout worked out. */
public final class SliderPlacement implements CallbackConsumer {
    public final LayoutResult track;
    public final int trackX;
    public final int trackY;
    public final LayoutResult thumb;
    public final int thumbX;
    /**
     * The thumb's y is held in an IntRef and read only when placement runs, so a value written
     * after construction is the one used.
     */
    public final IntRef thumbY;

    public SliderPlacement(LayoutResult track, int trackX, int trackY, LayoutResult thumb, int thumbX, IntRef thumbY) {
        this.track = track;
        this.trackX = trackX;
        this.trackY = trackY;
        this.thumb = thumb;
        this.thumbX = thumbX;
        this.thumbY = thumbY;
    }

    @Override
    public Object invoke(Object scope) {
        DensityMeasureScope placementScope = (DensityMeasureScope) scope;
        DensityMeasureScope.placeRelativeRtl(placementScope, track, trackX, trackY);
        DensityMeasureScope.placeRelativeRtl(placementScope, thumb, thumbX, thumbY.value);
        return Unit.INSTANCE;
    }
}
