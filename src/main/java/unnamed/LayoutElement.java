package unnamed;

/** The layout node an AndroidView sits in, as the draw block reads it: its owner view once attached. */
public final class LayoutElement {
    public OwnerView ownerView;
}
