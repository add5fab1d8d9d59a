/*
 * Builds a CursorAnchorInfo and pushes it to the InputMethodManager. The info covers the
 * selection, the caret, composing-text character boxes, editor bounds and visible line bounds.
 * Callers set the public state fields before calling updateCursorInfo, and selection,
 * offsetMapping, layoutResult and viewport are dereferenced without null checks. The transform
 * comes from matrixProvider and is mapped to screen space by the view. Text offsets are converted
 * from original to transformed before any layout query.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public final class CursorAnchorController
{
  public final PositionCalculator view;
  public final InputMethodHost viewHolder;
  
  public CursorAnchorController(PositionCalculator view, InputMethodHost viewHolder)
  {
    this.view = view;
    this.viewHolder = viewHolder;
    this.lock = new Object();
    this.matrixProvider = UpdateFlags.NO_OP;
    this.infoBuilder = new CursorAnchorInfo.Builder();
    // The same array is handed to matrixProvider and localToScreen on every update, then copied
    // into matrix.
    this.matrixValues = MatrixValues.identity();
    this.matrix = new Matrix();
  }
  
  public final Object lock;
  
  public boolean enabled;
  public boolean updatePending;
  public PageState selection;
  public OffsetMapping offsetMapping;
  public TextLayout2 layoutResult;
  public LayoutCoordinates viewport;
  public LayoutCoordinates clipBounds;
  /**
   * insertionMarkerEnabled gates the caret and characterBoundsEnabled gates the composing text and
   * per-character boxes. composingTextEnabled gates the editor bounds on API 33+, and
   * textBoundsEnabled gates the visible line bounds on API 34+.
   */
  public boolean insertionMarkerEnabled;
  public boolean characterBoundsEnabled;
  public boolean composingTextEnabled;
  public boolean textBoundsEnabled;
  public Function1 matrixProvider;
  public final CursorAnchorInfo.Builder infoBuilder;
  public final float[] matrixValues;
  public final Matrix matrix;
  
  public final void updateCursorInfo()
  {
    InputMethodHost viewHolder = this.viewHolder;
    LazyValue managerLazy = (LazyValue) viewHolder.inputMethodManager;
    InputMethodManager inputMethodManager = (InputMethodManager) managerLazy.getValue();
    View hostView = (View) viewHolder.view;
    // Does no work when the IME is not active for the host view.
    if (!inputMethodManager.isActive(hostView)) {
      return;
    }
    float[] matrixValues;
    // The provider fills the shared values array, which localToScreen then maps to screen space
    // before it is copied into the Matrix.
    matrixProvider.invoke(new MatrixValues(matrixValues = this.matrixValues));
    this.view.localToScreen(matrixValues);
    Matrix matrix = this.matrix;
    MatrixConverter.setFrom(matrix, matrixValues);
    PageState selection = this.selection;
    long selectionRange = selection.selection;
    OffsetMapping offsetMapping = this.offsetMapping;
    TextLayout2 layoutResult = this.layoutResult;
    LayoutCoordinates viewport = this.viewport;
    float viewportBottom = viewport.bottom;
    float viewportTop = viewport.top;
    LayoutCoordinates clipBounds = this.clipBounds;
    boolean insertionMarkerEnabled = this.insertionMarkerEnabled;
    boolean characterBoundsEnabled = this.characterBoundsEnabled;
    boolean composingTextEnabled = this.composingTextEnabled;
    boolean textBoundsEnabled = this.textBoundsEnabled;
    CursorAnchorInfo.Builder infoBuilder = this.infoBuilder;
    // The builder is reused across calls, so it is reset to drop the previous update's data.
    infoBuilder.reset();
    infoBuilder.setMatrix(matrix);
    PackedTextRange composition = selection.composition;
    int selectionStart = PackedTextRange.min(selectionRange);
    infoBuilder.setSelectionRange(selectionStart, PackedTextRange.max(selectionRange));
    ResolvedTextDirection rtl = ResolvedTextDirection.Rtl;
    // The caret is reported only when enabled and the selection start is non-negative, with its
    // rectangle taken at the transformed offset.
    if (insertionMarkerEnabled && selectionStart >= 0) {
      int transformedStart = offsetMapping.originalToTransformed(selectionStart);
      LayoutCoordinates cursorRect = layoutResult.getCursorRect(transformedStart);
      // Clamps x to the layout width, taken from the high 32 bits of the packed size, so a caret
      // at x = -3 is reported at 0.
      float x = MathUtils.coerceIn(cursorRect.left, 0.0F, (int) (layoutResult.size >> 32));
      boolean topVisible = RectUtils.containsPoint(viewport, x, cursorRect.top);
      boolean bottomVisible = RectUtils.containsPoint(viewport, x, cursorRect.bottom);
      int rtlFlag = layoutResult.getBidiRunDirection(transformedStart) == rtl ? 1 : 0;
      // 1 = visible, 2 = partly invisible, 4 = right-to-left
      int flags;
      // Visible (1) if either end is inside the viewport, plus partly invisible (2) if either end
      // is outside. For example, top inside and bottom outside gives 3, and both outside gives 2.
      if (!topVisible && !bottomVisible) {
        flags = 0;
      } else {
        flags = 1;
      }
      if (!topVisible || !bottomVisible) {
        flags |= 2;
      }
      int markerFlags = rtlFlag != 0 ? flags | 4 : flags;
      float bottom;
      // The cursor rectangle's bottom is used as both the baseline and the bottom.
      infoBuilder.setInsertionMarkerLocation(x, cursorRect.top, bottom = cursorRect.bottom, bottom, markerFlags);
    }
    if (characterBoundsEnabled) {
      int compositionEnd;
      int compositionStart;
      // With no composition the range is -1..-1, which fails the check below and skips the
      // character bounds.
      if (composition != null) {
        long packed = composition.packedValue;
        compositionStart = PackedTextRange.min(packed);
        compositionEnd = PackedTextRange.max(packed);
      } else {
        compositionStart = -1;
        compositionEnd = -1;
      }
      // Only a non-empty composition with a non-negative start is reported, so a composition of
      // 5..5 is skipped.
      if (compositionStart >= 0 && compositionStart < compositionEnd) {
        infoBuilder.setComposingText(compositionStart, selection.annotatedText.text.subSequence(compositionStart, compositionEnd));
        int transformedStart = offsetMapping.originalToTransformed(compositionStart);
        int transformedEnd = offsetMapping.originalToTransformed(compositionEnd);
        // four values (left, top, right, bottom) per character
        float[] bounds = new float[transformedEnd - transformedStart << 2];
        layoutResult.multiParagraph.fillBoundingBoxes(RangePacking.packRange(transformedStart, transformedEnd), bounds);
        // Walks the original offsets and maps each one to its transformed offset, so a box starts
        // at index (transformed - transformedStart) * 4. For example, transformed offset 12 with
        // start 10 reads bounds[8..11].
        for (; compositionStart < compositionEnd; compositionStart++) {
          int transformedOffset = offsetMapping.originalToTransformed(compositionStart);
          int index = transformedOffset - transformedStart << 2;
          float left = bounds[index];
          float top = bounds[index + 1];
          float right = bounds[index + 2];
          float bottom = bounds[index + 3];
          // Visible (1) only when the box overlaps the viewport strictly on both axes, computed as
          // the AND of four 0/1 comparisons.
          int flags = (viewport.left < right ? 1 : 0) & (left < viewport.right ? 1 : 0) & (viewportTop < bottom ? 1 : 0) & (top < viewportBottom ? 1 : 0);
          // Partly invisible (2) when either the top-left or the bottom-right corner lies outside
          // the viewport.
          if (!RectUtils.containsPoint(viewport, left, top) || !RectUtils.containsPoint(viewport, right, bottom)) {
            flags |= 2;
          }
          // Right-to-left (4) comes from the bidi run direction at the transformed offset.
          if (layoutResult.getBidiRunDirection(transformedOffset) == rtl) {
            flags |= 4;
          }
          infoBuilder.addCharacterBounds(compositionStart, left, top, right, bottom, flags);
        }
      }
    }
    // Editor bounds and visible line bounds are added through version-specific helpers, called
    // only when SDK_INT is high enough.
    int sdk = Build.VERSION.SDK_INT;
    if (sdk >= 33 && composingTextEnabled) {
      CursorAnchorApi33.setEditorBounds(infoBuilder, clipBounds);
    }
    // Skipped for an empty viewport. Otherwise every line from the one at the viewport top to the
    // one at the viewport bottom is added.
    if (sdk >= 34 && textBoundsEnabled && !viewport.isEmpty()) {
      int firstLine = layoutResult.getLineForVerticalPosition(viewportTop);
      int lastLine = layoutResult.getLineForVerticalPosition(viewportBottom);
      // The equality check makes the last line inclusive, and if firstLine exceeds lastLine
      // nothing is added.
      if (firstLine <= lastLine) {
        while (true) {
          CursorAnchorApi34.addVisibleLineBounds(infoBuilder, layoutResult.getLineLeft(firstLine), layoutResult.getLineTop(firstLine), layoutResult.getLineRight(firstLine), layoutResult.getLineBottom(firstLine));
          if (firstLine == lastLine) {
            break;
          }
          firstLine++;
        }
      }
    }
    CursorAnchorInfo info = infoBuilder.build();
    ((InputMethodManager) managerLazy.getValue()).updateCursorAnchorInfo(hostView, info);
    // Cleared only after sending, so an early return for an inactive IME leaves the pending flag
    // as it was.
    this.updatePending = false;
  }
}
