/*
 * Static helpers that forward to Android's RenderNode and AccessibilityManager, so callers reach
 * these platform methods through one class. Some helpers fix their argument: rotationX is reset to
 * 0, overlapping rendering is switched on, and new nodes are named "Compose". The one-argument
 * timeout helper asks for a 3000 ms base with FLAG_CONTENT_CONTROLS, while the three-argument form
 * passes the caller's values through.
 */
package unnamed;

import android.graphics.RenderNode;
import android.view.accessibility.AccessibilityManager;

public abstract class RenderNodes {
    public static void resetRotationX(RenderNode node) {
        node.setRotationX(0.0F);
    }

    public static void setAlpha(RenderNode node, float alpha) {
        node.setAlpha(alpha);
    }

    public static void setSpotShadowColor(RenderNode node, int color) {
        node.setSpotShadowColor(color);
    }

    public static void setScaleY(RenderNode node, float scaleY) {
        node.setScaleY(scaleY);
    }

    public static void setScaleX(RenderNode node, float scaleX) {
        node.setScaleX(scaleX);
    }

    public static void setCameraDistance(RenderNode node, float cameraDistance) {
        node.setCameraDistance(cameraDistance);
    }

    public static void setPivotX(RenderNode node, float pivotX) {
        node.setPivotX(pivotX);
    }

    /**
     * Returns 3000 or the longer time the user's accessibility settings ask for content with
     * controls.
     */
    public static int getRecommendedTimeout(AccessibilityManager accessibilityManager) {
        return accessibilityManager.getRecommendedTimeoutMillis(
                3000,
                AccessibilityManager.FLAG_CONTENT_CONTROLS);
    }

    /** The timeout the accessibility settings ask for, from originalTimeout and the content flags. */
    public static int getRecommendedTimeout(AccessibilityManager accessibilityManager, int originalTimeout, int uiContentFlags) {
        return accessibilityManager.getRecommendedTimeoutMillis(originalTimeout, uiContentFlags);
    }

    public static void discard(RenderNode renderNode) {
        renderNode.discardDisplayList();
    }

    /**
     * Returns the platform's boolean result, which is true when the setting actually changed.
     */
    public static boolean enableOverlappingRendering(RenderNode node) {
        return node.setHasOverlappingRendering(true);
    }

    /**
     * Each call builds a new, separate RenderNode named "Compose".
     */
    public static RenderNode createRenderNode() {
        return new RenderNode("Compose");
    }
}
