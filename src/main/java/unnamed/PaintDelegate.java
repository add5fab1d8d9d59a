/*
 * Declares the drawing hooks a renderer supplies. They cover frame begin, end and flush, clearing
 * the canvas, applying paint to bounds, linking two page states and drawing layers or content onto
 * targets.
 */
package unnamed;

public interface PaintDelegate {

  void drawLayer(
      PageState webLayer, DrawTarget canvas, TextLayout2 slidePageCanvas, MultiActionLambda2 renderContext,
      LayoutBounds layoutCoords, LayoutBounds effectiveLayoutCoords);

  void clearCanvas();

  void connectPaths(PageState version, PageState version2);

  public void beginFrame();

  public void endFrame();

  public void flushFrame();

  void applyPaint(LayoutBounds displaySurface);

  void drawContent(PageState currentSlideDefinition, SlideRenderer slideRenderer, RenderSurface canvasView, ContentModel slideModel);
}
