/*
 * Caches a draw result between frames. draw runs a CacheDrawBlock under read observation only
 * while the drawn flag is false, and that block must store a result in the shared drawState. Every
 * later draw replays that result's block. Density, layout direction, measure result, reset and
 * flush each go through clearDrawCache, which drops the result and requests a redraw so the next
 * draw rebuilds it.
 */
package unnamed;

public final class CachedDrawNode extends ModifierNodeBase
    implements Flusher, LayoutScope, DrawResultHolder {
  public final DrawCacheState drawState;
  public CallbackConsumer painter;
  public boolean drawn;

  public CachedDrawNode(DrawCacheState drawState, CallbackConsumer painter) {
    this.drawState = drawState;
    this.painter = painter;
    // The state keeps a back reference to its node, set once here at construction.
    drawState.owner = this;
  }

  /**
   * Resets both the flag and the stored result before invalidating, so the next draw can never
   * reuse the stale result.
   */
  public final void clearDrawCache() {
    drawn = false;
    drawState.drawResult = null;
    ComposableHelper.invalidateDraw(this);
  }

  @Override
  public final void onDensityChange() {
    clearDrawCache();
  }

  @Override
  public final void onReset() {
    clearDrawCache();
  }

  @Override
  public final void onMeasureResultChanged() {
    clearDrawCache();
  }

  @Override
  public final void onLayoutDirectionChange() {
    clearDrawCache();
  }

  @Override
  public final void onDetach() {}

  @Override
  public final void flush() {
    clearDrawCache();
  }

  @Override
  public final void draw(DrawContentScope contentDrawScope) {
    if (!drawn) {
      // cache is stale, rebuild it.
      drawState.drawResult = null;
      // call the block
      PainterResolver.observeReads(this, new CacheDrawBlock(this, drawState, (byte) 3));
      // If the block did not assign drawResult, drawing fails here with an illegal-state error
      // instead of reaching a null result below.
      if (drawState.drawResult == null) {
        throw ClientIdProvider.illegalState("DrawResult not defined, did you forget to call onDraw?");
      }
      // Set only after a result exists, so a rebuild that throws is retried on the next draw.
      drawn = true;
    }
    CachedDrawResult drawResult = drawState.drawResult;
    ((CallbackConsumer) drawResult.block).invoke(contentDrawScope);
  }

  @Override
  public final CallbackRequest getDensity() {
    return NodeChainUtils.requireLayoutNode(this).density;
  }

  @Override
  public final LayoutDirection getLayoutDirection() {
    return NodeChainUtils.requireLayoutNode(this).layoutDirection;
  }

  @Override
  public final long getConstraints() {
    return Scheduler.toSize(NodeChainUtils.requireCoordinator(this, 128).getSize());
  }
}
