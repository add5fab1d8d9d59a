/*
 * Static helpers that each make one call: run a group, copy an array into a list, or fetch an
 * AndroidView node's view.
 */
package unnamed;

import android.view.View;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Small functions that several merged lambdas refer to. */
public final class SharedFunctions {
    private SharedFunctions() {
    }

    /** Runs the group's work. */
    public static void runFor(NodeGroup group) {
        group.runGroup();
    }

    /** listOf(*items): a list with the array's items in order. */
    public static List<Object> fromArray(Object[] items) {
        // The copy is a growable ArrayList independent of the array; a null array throws a
        // NullPointerException.
        return new ArrayList<>(Arrays.asList(items));
    }

    /** The Android view an AndroidView node hosts. */
    public static View computeFor(ViewNode node) {
        return node.getView();
    }
}
