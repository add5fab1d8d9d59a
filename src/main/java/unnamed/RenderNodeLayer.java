/*
 * Wraps an android.view.RenderNode as a GraphicsLayer. It keeps its own copy of the bounds and of
 * clipToBounds, and forwards transforms, shadows, alpha and outline to the node. drawInto records
 * drawing by pointing the context's CanvasWrapper at the node's display-list canvas, and drawOn
 * draws the node into a DisplayListCanvas. The strategy and optional layer paint decide, through
 * applyLayer and applyLayerType, the node's layer type and overlapping-rendering flag. The first
 * instance also runs a one-time pass over the RenderNode setters, guarded by the static enabled
 * flag.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.os.Build;
import android.view.DisplayListCanvas;
import android.view.RenderNode;

public final class RenderNodeLayer implements GraphicsLayer {
    /**
     * This flag is static and shared by every instance; the first constructor clears it, so the
     * setter pass runs once per class load.
     */
    public static boolean enabled = true;
    public final RenderNode renderNode;
    public byte strategy;
    public int top;
    public int left;
    public int bottom;
    public int right;
    public SavedStateStore layerPaint;
    public boolean clipToBounds;

    public RenderNodeLayer(HostView view) {
        renderNode = RenderNode.create("Compose", view);
        // Each property is read and written back on the fresh node, then the bounds are zeroed and
        // the display list reset. The API 28+ shadow colors and the display-list reset go through
        // version-specific helpers.
        if (RenderNodeLayer.enabled) {
            renderNode.setScaleX(renderNode.getScaleX());
            renderNode.setScaleY(renderNode.getScaleY());
            renderNode.setTranslationX(renderNode.getTranslationX());
            renderNode.setTranslationY(renderNode.getTranslationY());
            renderNode.setElevation(renderNode.getElevation());
            renderNode.setRotation(renderNode.getRotation());
            renderNode.setRotationX(renderNode.getRotationX());
            renderNode.setRotationY(renderNode.getRotationY());
            renderNode.setCameraDistance(renderNode.getCameraDistance());
            renderNode.setPivotX(renderNode.getPivotX());
            renderNode.setPivotY(renderNode.getPivotY());
            renderNode.setClipToOutline(renderNode.getClipToOutline());
            renderNode.setClipToBounds(false);
            renderNode.setAlpha(renderNode.getAlpha());
            renderNode.isValid();
            renderNode.setLeftTopRightBottom(0, 0, 0, 0);
            renderNode.offsetLeftAndRight(0);
            renderNode.offsetTopAndBottom(0);
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= Build.VERSION_CODES.P) {
                int ambientShadowColor = RenderNodeApi28.getAmbientShadowColor(renderNode);
                RenderNodeApi28.setAmbientShadowColor(renderNode, ambientShadowColor);
                int spotShadowColor = RenderNodeApi28.getSpotShadowColor(renderNode);
                RenderNodeApi28.setSpotShadowColor(renderNode, spotShadowColor);
            }
            if (sdk >= Build.VERSION_CODES.N) {
                RenderNodeApi24.resetDisplayList(renderNode);
            } else {
                RenderNodeLegacy.resetDisplayListLegacy(renderNode);
            }
            renderNode.setLayerType(0);
            renderNode.setHasOverlappingRendering(renderNode.hasOverlappingRendering());
            RenderNodeLayer.enabled = false;
        }
        // Strategy 3 makes applyLayer pick type 0: no layer, overlapping rendering on. The
        // constructor itself does not call applyLayer.
        this.strategy = 3;
    }

    @Override
    public void refreshLayerType() {
        this.applyLayer();
    }

    @Override
    public void setAmbientShadowColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            RenderNodeApi28.setAmbientShadowColor(renderNode, color);
        }
    }

    @Override
    public void setPivotY(float value) {
        renderNode.setPivotY(value);
    }

    @Override
    public void drawInto(DrawContext context, AndroidPath path, DrawBlock block) {
        // The recording size comes from the cached bounds, so setPosition must run first, or the
        // canvas is 0 by 0.
        DisplayListCanvas canvas = this.renderNode.start(this.getWidth(), this.getHeight());
        CanvasWrapper wrapper = context.canvas;
        Canvas prev = wrapper.canvas;
        // The wrapper's canvas is swapped for the recording canvas while block draws, then set
        // back to prev, so the context keeps drawing to its earlier canvas afterwards.
        wrapper.canvas = (Canvas) (Object) canvas;
        boolean hasPath = path != null;
        // A non-null path clips inside a save/restore pair, so the clip does not carry over to
        // later drawing on the wrapper.
        if (hasPath) {
            wrapper.save();
            wrapper.clipPath(path);
        }
        block.draw(wrapper);
        if (hasPath) {
            wrapper.restore();
        }
        wrapper.canvas = prev;
        this.renderNode.end(canvas);
    }

    @Override
    public void setElevation(float value) {
        this.renderNode.setElevation(value);
    }

    @Override
    public int getRight() {
        return this.right;
    }

    @Override
    public boolean isClipToOutline() {
        return this.renderNode.getClipToOutline();
    }

    @Override
    public void offsetVertically(int delta) {
        // Both cached edges move by the same delta, so height stays the same: top 10, bottom 50
        // and delta 5 give 15 and 55, still 40.
        this.top += delta;
        this.bottom += delta;
        this.renderNode.offsetTopAndBottom(delta);
    }

    @Override
    public void setClipToOutline(boolean clip) {
        this.renderNode.setClipToOutline(clip);
    }

    @Override
    public void setOutline(Outline outline) {
        this.renderNode.setOutline(outline);
    }

    /**
     * The provider is ignored; this layer takes outlines through setOutline.
     */
    @Override
    public void setOutlineProvider(OutlineProvider provider) {
    }

    @Override
    public void setSpotShadowColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            RenderNodeApi28.setSpotShadowColor(renderNode, color);
    }

    @Override
    public boolean enableOverlappingRendering() {
        return this.renderNode.setHasOverlappingRendering(true);
    }

    @Override
    public void getMatrix(Matrix matrix) {
        this.renderNode.getMatrix(matrix);
    }

    @Override
    public float getElevation() {
        return this.renderNode.getElevation();
    }

    public void applyLayerType(RenderNode node, int type) {
        // Type 1 gives the node layer type 2, the View hardware-layer value, with the paint taken
        // from layerPaint, or no paint when there is no store.
        if (type == 1) {
            node.setLayerType(2);
            SavedStateStore store = this.layerPaint;
            node.setLayerPaint(store != null ? (Paint)store.paint : null);
            node.setHasOverlappingRendering(true);
            return;
        }
        // Type 2 gives no layer with overlapping rendering off; any other value, including 0,
        // gives no layer with overlapping rendering on.
        if (type == 2) {
            node.setLayerType(0);
            node.setHasOverlappingRendering(false);
        } else {
            node.setLayerType(0);
            node.setHasOverlappingRendering(true);
        }
    }

    public void applyLayer() {
        byte durableState = this.strategy;
        RenderNode node = this.renderNode;
        // Strategy 3 maps to type 0, and any other strategy maps to type 1; for example,
        // setStrategy(2) ends in applyLayerType(node, 1).
        if (durableState == 3) {
            this.applyLayerType(node, 0);
        } else {
            this.applyLayerType(node, 1);
        }
    }

    @Override
    public float getAlpha() {
        return this.renderNode.getAlpha();
    }

    @Override
    public void resetRotationX() {
        this.renderNode.setRotationX(0.0f);
    }

    @Override
    public void setAlpha(float alpha)  {
        this.renderNode.setAlpha(alpha);
    }

    @Override
    public int getHeight() {
        // This is derived from the cached bounds, e.g. top 10 and bottom 50 give 40; nothing
        // clamps it, so inverted bounds give a negative height.
        return this.bottom - this.top;
    }

    @Override
    public void resetRotationY() {
        this.renderNode.setRotationY(0.0f);
    }

    @Override
    public void setTranslationY(float value) {
        this.renderNode.setTranslationY(value);
    }

    @Override
    public void clearLayerPaint() {
        SavedStateStore store = this.layerPaint;
        if (store == null) {
            store = SavedStateStoreFactory.createEmptyState();
            this.layerPaint = store;
        }
        // An empty store is created on first use, null is saved into it, and the layer is
        // reapplied so the node reads its layer paint from layerPaint again.
        store.save((Object)null);
        this.applyLayer();
    }

    @Override
    public void setScaleX(float value) {
        this.renderNode.setScaleX(value);
    }

    @Override
    public void setStrategy(int value) {
        // The value is stored as a byte here and passed in full to the store, so values outside
        // -128..127 wrap only in this field.
        this.strategy = (byte)value;
        SavedStateStore store = this.layerPaint;
        if (store == null) {
            store = SavedStateStoreFactory.createEmptyState();
            this.layerPaint = store;
        }
        store.setStrategy(value);
        this.applyLayer();
    }

    @Override
    public void discardDisplayList() {
        int sdk = Build.VERSION.SDK_INT;
        RenderNode node = this.renderNode;
        if (sdk >= Build.VERSION_CODES.N) {
            RenderNodeApi24.resetDisplayList(node);
        } else {
            RenderNodeLegacy.resetDisplayListLegacy(node);
        }
    }

    @Override
    public void resetRotation() {
        this.renderNode.setRotation(0.0f);
    }

    @Override
    public void setTranslationX(float value) {
        this.renderNode.setTranslationX(value);
    }

    @Override
    public void setScaleY(float value) {
        this.renderNode.setScaleY(value);
    }

    @Override
    public int getWidth() {
        return this.right - this.left;
    }

    @Override
    public void setCameraDistance(float distance) {
        // The distance is negated before it reaches the node, so 8 becomes -8.
        this.renderNode.setCameraDistance(-distance);
    }

    @Override
    public boolean isValid() {
        return this.renderNode.isValid();
    }

    @Override
    public void offsetHorizontally(int delta) {
        this.left += delta;
        this.right += delta;
        this.renderNode.offsetLeftAndRight(delta);
    }

    @Override
    public int getBottom() {
        return this.bottom;
    }

    @Override
    public boolean isClipToBounds() {
        return this.clipToBounds;
    }

    /**
     * The canvas is cast to DisplayListCanvas, so any other canvas type throws ClassCastException.
     */
    @Override
    public void drawOn(Canvas canvas) {
        ((DisplayListCanvas)(Object)canvas).drawRenderNode(this.renderNode);
    }

    @Override
    public int getTop() {
        return this.top;
    }

    @Override
    public int getLeft() {
        return this.left;
    }

    @Override
    public void setPivotX(float pivotX) {
        this.renderNode.setPivotX(pivotX);
    }

    @Override
    public void setClipToBounds(boolean clip) {
        // The flag is cached because isClipToBounds reads this field, not the node.
        this.clipToBounds = clip;
        this.renderNode.setClipToBounds(clip);
    }

    @Override
    public boolean setPosition(int l, int t, int r, int b) {
        // Bounds are cached before the node is updated; getWidth, getHeight and drawInto read
        // these cached values, and the node's return value is passed back.
        this.left = l;
        this.top = t;
        this.right = r;
        this.bottom = b;
        return this.renderNode.setLeftTopRightBottom(l, t, r, b);
    }
}
