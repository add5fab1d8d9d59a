/*
 * Collects the settings of one vector image and assembles them into a VectorImage. Groups sit on a
 * stack whose bottom entry is the root GroupParams. build closes every group left above the root
 * into a VectorGroup added to its parent's children, then wraps the root with the image's size,
 * viewport, tint and mirror settings. The built flag makes the builder single use.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ImageVectorBuilder {

    public final GroupParams root;
    public final ArrayList nodes;
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    /**
     * Set by a successful build; a later build call reaches Preconditions2.throwIllegalState at
     * once.
     */
    public boolean built;

    public ImageVectorBuilder(float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
                              long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        // Bits of defaults select fixed values: 0x20 sets the tint to ColorUtils.UNSPECIFIED, 0x40
        // sets the blend mode to 5, 0x80 sets autoMirror to false, and 0x01 gives an empty name.
        // With 0x01 clear the name is Filled.Close, as no name is passed in. Example: defaults
        // 0x61 gives an empty name, the UNSPECIFIED tint, blend mode 5 and the given autoMirror.
        long tint = (defaults & 0x20) != 0 ? ColorUtils.UNSPECIFIED : tintColor;
        String imageName = (defaults & 1) != 0 ? "" : "Filled.Close";
        int blendMode = (defaults & 0x40) != 0 ? 5 : tintBlendMode;
        boolean mirror = (defaults & 0x80) != 0 ? false : autoMirror;
        this.name = imageName;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = tint;
        this.tintBlendMode = blendMode;
        this.autoMirror = mirror;
        // The root group is both the root field and the stack's bottom entry, so build still
        // reaches it after popping every other group.
        ArrayList stack = new ArrayList();
        this.nodes = stack;
        GroupParams groupNode = new GroupParams(null, 0, 0, 0, 0, 0, 0, 0, null, 1023);
        this.root = groupNode;
        stack.add(groupNode);
    }

    public final VectorImage build() {
        if (built) {
            Preconditions2.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        while (true) {
            ArrayList stack = nodes;
            // Groups close innermost first: each popped group becomes a VectorGroup appended to
            // the children of the group now on top. Example: a stack [root, A, B] appends B to A,
            // then A, now holding B, to root.
            if (stack.size() > 1) {
                if (built) {
                    Preconditions2.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                }
                GroupParams groupNode = (GroupParams) stack.remove(stack.size() - 1);
                GroupParams parentNode = (GroupParams) stack.get(stack.size() - 1);
                ArrayList parentChildren = parentNode.children;
                String name = groupNode.name;
                float rotate = groupNode.rotate;
                float pivotX = groupNode.pivotX;
                float pivotY = groupNode.pivotY;
                float scaleX = groupNode.scaleX;
                float scaleY = groupNode.scaleY;
                float translateX = groupNode.translationX;
                float translateY = groupNode.translationY;
                List clipPath = groupNode.clipPathData;
                ArrayList children = groupNode.children;
                VectorGroup groupElement = new VectorGroup(name, rotate, pivotX, pivotY, scaleX, scaleY, translateX, translateY, clipPath, children);
                parentChildren.add(groupElement);
            } else {
                // Once only the root remains, it is wrapped the same way and combined with the
                // image-level settings.
                int counter = VectorImage.counter;
                String name = root.name;
                float rotate = root.rotate;
                float pivotX = root.pivotX;
                float pivotY = root.pivotY;
                float scaleX = root.scaleX;
                float scaleY = root.scaleY;
                float translateX = root.translationX;
                float translateY = root.translationY;
                List clipPath = root.clipPathData;
                ArrayList children = root.children;
                VectorGroup rootElement = new VectorGroup(name, rotate, pivotX, pivotY, scaleX, scaleY, translateX, translateY, clipPath, children);
                int blendMode = tintBlendMode;
                boolean autoMirror = this.autoMirror;
                VectorImage image = new VectorImage(this.name, this.defaultWidth, this.defaultHeight, this.viewportWidth, this.viewportHeight, rootElement, this.tintColor, blendMode, autoMirror);
                built = true;
                return image;
            }
        }
    }
}
