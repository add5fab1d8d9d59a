/*
 * Places measured children and converts between density units for a layout scope. Each placement
 * packs x into the high 32 bits of a long and y into the low 32 bits. It copies the scope's redraw
 * flag onto the child, then calls the child's place with its own offset added. The relative
 * variants mirror x for right-to-left layouts. The unit conversions scale by the density that
 * subclasses supply, or pass the scope to shared converters.
 */
package unnamed;

public abstract class DensityMeasureScope implements CallbackRequest {

  /**
   * Copied onto every placed FlaggedItem by applyLayer just before it is placed.
   */
  public boolean needsRedraw;

  public static void placeAt(DensityMeasureScope sm, PlacedItem m, int x, int y) {
    // Alpha is forced to 0.0f and no layer block is passed.
    sm.placeWithAlpha(m, x, y, 0.0f);
  }

  public static void placeAtOffset(
      DensityMeasureScope sm,
      PlacedItem m,
      long position) {
    sm.applyLayer(m);
    m.place(OffsetUtils.add(position, m.offset), 0.0f, null);
  }

  public static void placeRelativeRtl(
      DensityMeasureScope sm,
      PlacedItem m,
      int x,
      int y) {
    // Masking y keeps a negative y from filling the high half; for example x=3, y=-1 packs to
    // 0x00000003FFFFFFFF.
    long position = (((long) x) << 32) | (((long) y) & 0xFFFFFFFFL);
    // A zero measured width would give no usable mirror, so such scopes place at x unchanged, as
    // left-to-right scopes do.
    if (sm.getLayoutDirection() == Direction.Ltr || sm.getMeasuredWidth() == 0) {
      sm.applyLayer(m);
      m.place(OffsetUtils.add(position, m.offset), 0.0f, null);
      return;
    }
    // mirror the x coordinate inside the parent's width for right-to-left layouts
    long mirrored =
        (((long) (sm.getMeasuredWidth() - m.width - ((int) (position >> 32)))) << 32)
            | (((long) ((int) (position & 0xFFFFFFFFL))) & 0xFFFFFFFFL);
    sm.applyLayer(m);
    m.place(OffsetUtils.add(mirrored, m.offset), 0.0f, null);
    return;
  }

  public static void placeRelativeWithLayer(
      DensityMeasureScope sm,
      PlacedItem m,
      int x,
      int y) {
    int placementFlags = PlacementConstants.flags;
    CallbackConsumer layerBlock =
        LayerBlocks.DEFAULT;
    long position = (((long) x) << 32) | (((long) y) & 0xFFFFFFFFL);
    // Same mirroring rule as placeRelativeRtl, but the default layer block is passed to place.
    if (sm.getLayoutDirection() == Direction.Ltr || sm.getMeasuredWidth() == 0) {
      sm.applyLayer(m);
      m.place(OffsetUtils.add(position, m.offset), 0.0f, layerBlock);
      return;
    }
    // mirror the x coordinate inside the parent's width for right-to-left layouts
    long mirrored =
        (((long) (sm.getMeasuredWidth() - m.width - ((int) (position >> 32)))) << 32)
            | (((long) ((int) (position & 0xFFFFFFFFL))) & 0xFFFFFFFFL);
    sm.applyLayer(m);
    m.place(OffsetUtils.add(mirrored, m.offset), 0.0f, layerBlock);
    return;
  }

  public static void placeWithLayerDefault(
      DensityMeasureScope sm,
      PlacedItem m,
      int x,
      int y,
      CallbackConsumer layerBlock,
      int defaults) {
    // bit 3 of defaults: the layer block was not given, use the default one
    if ((defaults & 8) != 0) {
      int placementFlags = PlacementConstants.flags;
      CallbackConsumer defaultLayerBlock =
          LayerBlocks.DEFAULT;
      layerBlock = defaultLayerBlock;
    }
    // Whether the default or the caller's layer block is used, placement goes without mirroring.
    long pos = (((long) x) << 32) | (((long) y) & 0xFFFFFFFFL);
    sm.applyLayer(m);
    m.place(OffsetUtils.add(pos, m.offset), 0.0f, layerBlock);
  }

  @Override
  public final int roundToPx(long value) {
    // Converts sp to pixels, then rounds to the nearest whole pixel.
    return Math.round(toPxFromSp(value));
  }

  public float alignmentLineOf(AlignmentKey line) {
    // NaN is returned for every line, so by default no alignment line has a position.
    return Float.NaN;
  }

  @Override
  public final long toPxFromDpScaled(float value) {
    // Dividing by the density scale first turns the pixel value into dp before it goes to the sp
    // converter.
    return CollectionsUtil.toSp((value / getDensityScale()), this);
  }

  @Override
  public final float toDpFromPx(long value) {
    return CollectionsUtil.toDp(value, this);
  }

  @Override
  public final int roundToPxFromDp(float value) {
    return ClientIdProvider.roundToPx(value, this);
  }

  @Override
  public final long toSpFromPx(long value) {
    return ClientIdProvider.convertSize(value, this);
  }

  @Override
  public final float toPxFromSp(long value) {
    return ClientIdProvider.toPx(value, this);
  }

  /**
   * Items that are not FlaggedItem pass through untouched; only flagged ones receive needsRedraw.
   */
  public final void applyLayer(PlacedItem m) {
    if (m instanceof FlaggedItem) {
      FlaggedItem w = (FlaggedItem)(m);
      w.setNeedsRedraw(needsRedraw);
    }
  }

  public final void placeWithAlpha(
      PlacedItem m,
      int x,
      int y,
      float fAlpha) {
    long pos = (((long) x) << 32) | (((long) y) & 0xFFFFFFFFL);
    applyLayer(m);
    m.place(OffsetUtils.add(pos, m.offset), fAlpha, null);
  }

  @Override
  public final float toDpFromInt(int value) {
    // Pixels to dp; for example 300 at a scale of 2.0 gives 150.
    return value / getDensityScale();
  }

  @Override
  public final float toDpFromFloat(float value) {
    return value / getDensityScale();
  }

  @Override
  public final long toSpFromPxScaled(long value) {
    return ClientIdProvider.convertSizeScaled(value, this);
  }

  @Override
  public final float toPxFromEm(float value) {
    // Multiplies rather than divides, so 2 at a scale of 3.0 gives 6.
    return getDensityScale() * value;
  }

  public abstract Direction getLayoutDirection();

  public abstract int getMeasuredWidth();
}
