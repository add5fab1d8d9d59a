/*
 * Orders focusable views so that chains linked by getNextFocusForwardId stay together.
 * computeOrder must run on the view list before the comparator is used, because compare reads the
 * index, next-focus and root maps that computeOrder fills. After computeOrder, each chain member
 * maps to its chain's head, and compare sorts by the head's list position, then by place within
 * the chain. Results from an earlier computeOrder call stay in the maps.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Comparator;

public final class FocusOrderComparator
        implements Comparator {
    public final ViewMap nextFocusMap;
    public final ViewSet visitedSet;
    public final ViewMap rootMap;
    public final ViewIndexMap indexMap;

    public FocusOrderComparator(Logger3 source) {
        long[] emptyMetadata = MapDefaults.EMPTY_METADATA;
        this.nextFocusMap = new ViewMap();
        ViewSet emptySet = ViewSets.EMPTY;
        this.visitedSet = new ViewSet();
        this.rootMap = new ViewMap();
        ViewIndexMap emptyIndexMap = ViewIndexMaps.EMPTY;
        this.indexMap = new ViewIndexMap();
    }

    public final void computeOrder(
            ArrayList views, ViewGroup viewGroup
    ) {
        final ViewIndexMap indexMap = this.indexMap;

        final int size = views.size();
        for (int i = 0; i < size; i++) {
            // Records each view's position so compare can order chains by where their root sits in
            // the list.
            indexMap.set(i, (View) views.get(i));
        }

        // Link each view to its explicit next-focus-forward target
        for (int i = views.size() - 1; i >= 0; i--) {
            final View view = (View) views.get(i);
            View nextFocus = null;
            int nextFocusId = view.getNextFocusForwardId();
            // Zero and -1 are treated as "no next-focus id set", so no lookup is done for them.
            if (nextFocusId != 0 && nextFocusId != -1) {
                nextFocus =
                        PainterResolver.findNextFocusTarget(2, view, viewGroup);
            }
            // Only targets that are themselves in the list are linked; marking them visited means
            // they can never start a chain walk.
            if (nextFocus != null && indexMap.indexOf(nextFocus) >= 0) {
                this.nextFocusMap.put(view, nextFocus);
                this.visitedSet.add(nextFocus);
            }
        }
        // Walk every chain from its head and record a root for each member
        for (int i = views.size() - 1; i >= 0; i--) {
            View view = (View) views.get(i);
            // A walk starts only at a chain head, a view with a next target that no view points
            // to; a pure cycle has no head and gets no roots.
            if (this.nextFocusMap.get(view) == null || this.visitedSet.contains(view)) continue;

            // Example: with A→B→C, the walk maps A, B and C to root A.
            View root = view;
            for (; view != null; view = (View) this.nextFocusMap.get(view)) {
                View rootNext = (View) this.rootMap.get(view);
                // If a member already belongs to another root, the walk restarts from the current
                // root with that root taking over. Meeting a member already mapped to the current
                // root ends the walk, which also stops a chain that loops back on itself.
                if (rootNext != null) {
                    if (rootNext == root) {
                        break;
                    }
                    view = root;
                    root = rootNext;
                }
                this.rootMap.put(view, root);
            }
        }
    }

    @Override
    public final int compare(Object lhsObj, Object rhsObj) {
        final View lhs = (View) lhsObj;
        final View rhs = (View) rhsObj;

        if (lhs == rhs) return 0;
        // Null sorts before any view.
        if (lhs == null) return -1;
        if (rhs == null) return 1;

        final ViewMap rootMap = this.rootMap;
        final View lhsRoot = (View) rootMap.get(lhs);
        final View rhsRoot = (View) rootMap.get(rhs);
        final View lhsOrRoot = lhsRoot != null ? lhsRoot : lhs;
        final View rhsOrRoot = rhsRoot != null ? rhsRoot : rhs;

        if (!(lhsRoot == rhsRoot && lhsRoot != null)) {
            // Two views outside any chain compare equal, leaving their relative order to the sort.
            if (lhsRoot == null && rhsRoot == null) return 0;
            final ViewIndexMap indexMap = this.indexMap;
            // Otherwise order follows the list index of each side's root, or of the view itself if
            // it has none. With list [X, A, B] and A→B, compare(B, X) checks index 1 against 0 and
            // returns 1.
            if (indexMap.getIndex(lhsOrRoot) < indexMap.getIndex(rhsOrRoot)) return -1;
        } else {
            // Within one chain the root comes first; otherwise lhs sorts first when rhs is not the
            // root and lhs has a next link.
            if (lhs == lhsRoot) return -1;
            else if (rhs != lhsRoot && this.nextFocusMap.get(lhs) != null) {
                return -1;
            }
        }

        return 1;
    }
}
