/*
 * Static helpers for attached modifier nodes and for 3x3 colour-space matrices. The node helpers
 * cast their argument to NodeLink and read its coordinator or layout node, throwing when no layout
 * node is set. The matrix helpers all use column-major float[9], where element (row, col) sits at
 * col*3+row. chromaticAdapt is built from times, invert and multiply.
 */
package unnamed;

/** Modifier-node chain helpers (DelegatableNode's requireCoordinator, requireLayoutNode, the walk stack's pop). */
public final class NodeChainUtils {
    private NodeChainUtils() {
    }

    /** Takes the last node pushed on a walk's stack, or null when there is no stack or it is empty. */
    public static LayoutModifierNode pop(MutableNodeVector stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        // Removing the last index makes this a last-in, first-out pop; the cast throws
        // ClassCastException if anything else was pushed.
        return (LayoutModifierNode) stack.removeAt(stack.size - 1);
    }

    /** The coordinator of an attached node (the layout node's, with the stand-in renderer). */
    public static NodeCoordinator requireCoordinator(Object node, int kind) {
        NodeLink link = (NodeLink) node;
        if (link.coordinator != null) {
            return link.coordinator;
        }
        // Falls back to the layout node's outer coordinator when the node has none of its own;
        // kind is not read.
        return requireLayoutNode(node).outerCoordinator;
    }

    /** The owner of node's layout node (requireOwner). */
    public static Object ownerOf(Object node) {
        return ComposeUtils.requireOwner((ModifierNode) node);
    }

    public static LayoutNode2 requireLayoutNode(Object node) {
        NodeLink link = (NodeLink) node;
        if (link.layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return link.layoutNode;
    }

    /** The layout node an attached node belongs to (requireLayoutNode). */
    public static LayoutNode2 getLayoutNode(Object node) {
        return requireLayoutNode(node);
    }

    // Colour space math (Compose's ColorSpaces helpers); 3x3 matrices are column-major float[9].

    /** Whether two white points are the same within 1e-3 on both chromaticity coordinates. */
    public static boolean sameWhitePoint(WhitePoint a, WhitePoint b) {
        // The a == b test settles the identical case. Otherwise both differences must be strictly
        // under 0.001: x values 0.3127 and 0.3135 differ by 0.0008 and pass.
        return a == b || (Math.abs(a.x - b.x) < 1e-3F && Math.abs(a.y - b.y) < 1e-3F);
    }

    /** lhs times rhs. */
    public static float[] multiply(float[] lhs, float[] rhs) {
        float[] r = new float[9];
        for (int col = 0; col < 3; col++) {
            for (int row = 0; row < 3; row++) {
                // Entry (row, col) is the dot product of row row of lhs, whose elements sit at
                // row, 3+row and 6+row, with column col of rhs.
                r[col * 3 + row] = lhs[row] * rhs[col * 3] + lhs[3 + row] * rhs[col * 3 + 1] + lhs[6 + row] * rhs[col * 3 + 2];
            }
        }
        return r;
    }

    /** The inverse of a 3x3 matrix. */
    public static float[] invert(float[] m) {
        float a = m[0], b = m[3], c = m[6];
        float d = m[1], e = m[4], f = m[7];
        float g = m[2], h = m[5], i = m[8];
        float xx = e * i - f * h;
        float xy = f * g - d * i;
        float xz = d * h - e * g;
        // Determinant by expansion along the first row with cofactors xx, xy and xz; a singular
        // matrix gives det 0, and the divisions below then give infinities or NaN with no
        // exception.
        float det = a * xx + b * xy + c * xz;
        float[] r = new float[9];
        // Each entry is a cofactor divided by det, placed transposed, which makes the result the
        // adjugate over the determinant.
        r[0] = xx / det;
        r[1] = xy / det;
        r[2] = xz / det;
        r[3] = (c * h - b * i) / det;
        r[4] = (a * i - c * g) / det;
        r[5] = (b * g - a * h) / det;
        r[6] = (b * f - c * e) / det;
        r[7] = (c * d - a * f) / det;
        r[8] = (a * e - b * d) / det;
        return r;
    }

    /**
     * The von Kries adaptation from the source white to the destination white (both as XYZ) in
     * the cone space of matrix: inverse(matrix) x diag(dst LMS / src LMS) x matrix.
     */
    public static float[] chromaticAdapt(float[] matrix, float[] srcWhite, float[] dstWhite) {
        float[] srcLms = times(matrix, srcWhite);
        float[] dstLms = times(matrix, dstWhite);
        float[] scaled = new float[9];
        for (int col = 0; col < 3; col++) {
            for (int row = 0; row < 3; row++) {
                // Scales row r of matrix by dstLms[r] / srcLms[r], forming diag(ratio) x matrix;
                // LMS ratios 1.0, 0.9 and 1.1 scale its three rows by those factors.
                scaled[col * 3 + row] = dstLms[row] / srcLms[row] * matrix[col * 3 + row];
            }
        }
        return multiply(invert(matrix), scaled);
    }

    private static float[] times(float[] m, float[] v) {
        return new float[]{
                m[0] * v[0] + m[3] * v[1] + m[6] * v[2],
                m[1] * v[0] + m[4] * v[1] + m[7] * v[2],
                m[2] * v[0] + m[5] * v[1] + m[8] * v[2]};
    }
}
