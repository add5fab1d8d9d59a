/*
 * One Comparator type whose $flag, fixed at construction, selects one of fourteen cases or the
 * default in a switch on each call. Flags 0 to 4 have static instances; any other ordering is
 * built by passing its byte to the public constructor. The orderings cover focus targets by tree
 * position, semantics nodes and pairs by rectangle fields, layout nodes by t with a hash
 * tie-break, indexed items, file names, file modification times, strings past a fixed prefix,
 * enum-keyed map entries, comparable holders and log timestamps.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;
import java.util.Map;

public final class OrderedComparator implements Comparator {
    public static final OrderedComparator BOUNDS_BOTTOM_RIGHT;
    public static final OrderedComparator BOUNDS_LEFT_TOP;
    public static final OrderedComparator FOCUS_HIERARCHY;
    public static final OrderedComparator MODIFIER_POSITION;
    public static final OrderedComparator NODE_TAG_HASH;
    public final byte $flag;

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // Any flag outside 0 to 13, including negative bytes, reaches the default branch and
        // compares LogEntry timestamps.
        switch (this.$flag) {
            case 0:
                FocusTargetBase focusTarget = (FocusTargetBase) first;
                FocusTargetBase otherTarget = (FocusTargetBase) second;
                // An item passing MqttSettingsParts.C sorts before one that fails it. Two items that both fail
                // compare as 0.
                if (MqttSettingsParts.C(focusTarget) && MqttSettingsParts.C(otherTarget)) {
                    // When both items pass, the order comes from where their nodes sit in the
                    // layout tree; the same node on both sides gives 0 at once.
                    LayoutNodeBase node = fd.J(focusTarget);
                    LayoutNodeBase otherNode = fd.J(otherTarget);
                    if (node == otherNode) {
                        return 0;
                    }
                    // ancestor chain of each node, root first
                    Object[] path = new LayoutNodeBase[16];
                    int pathSize = 0;
                    for (; node != null; node = node.u()) {
                        int newSize = pathSize + 1;
                        if (path.length < newSize) {
                            int length = path.length;
                            Object[] grown = new Object[Math.max(newSize, length << 1)];
                            System.arraycopy(path, 0, grown, 0, length);
                            path = grown;
                        }
                        if (pathSize != 0) {
                            System.arraycopy(path, 0, path, 1, pathSize);
                        }
                        path[0] = node;
                        pathSize++;
                    }
                    // The same walk runs for the second node, kept in its own array so the two
                    // chains can be read index by index.
                    Object[] otherPath = new LayoutNodeBase[16];
                    int otherSize = 0;
                    for (; otherNode != null; otherNode = otherNode.u()) {
                        int newSize = otherSize + 1;
                        if (otherPath.length < newSize) {
                            int length = otherPath.length;
                            Object[] grown = new Object[Math.max(newSize, length << 1)];
                            System.arraycopy(otherPath, 0, grown, 0, length);
                            otherPath = grown;
                        }
                        if (otherSize != 0) {
                            System.arraycopy(otherPath, 0, otherPath, 1, otherSize);
                        }
                        otherPath[0] = otherNode;
                        otherSize++;
                    }
                    // The walk covers indices 0 to last and returns at the first i where
                    // fv1.N(path[i], otherPath[i]) is false, comparing the v() values of those two
                    // nodes with fv1.R.
                    int last = Math.min(pathSize - 1, otherSize - 1);
                    // If one chain is a prefix of the other, for example [A, B] and [A, B, C], no
                    // index returns and control reaches wp.s, then 0 if that call returns.
                    if (last >= 0) {
                        int i = 0;
                        while (true) {
                            if (!fv1.N(path[i], otherPath[i])) {
                                return fv1.R(((LayoutNodeBase) path[i]).v(), ((LayoutNodeBase) otherPath[i]).v());
                            }
                            if (i == last) {
                                break;
                            }
                            i++;
                        }
                    }
                    wp.s("Could not find a common ancestor between the two FocusModifiers.");
                } else {
                    if (MqttSettingsParts.C(focusTarget)) {
                        return -1;
                    }
                    if (MqttSettingsParts.C(otherTarget)) {
                        return 1;
                    }
                }
                return 0;
            case 1:
                SemanticsNodeBase item = (SemanticsNodeBase) first;
                SemanticsNodeBase otherItem = (SemanticsNodeBase) second;
                GeometryRect bounds = item.h();
                GeometryRect otherBounds = otherItem.h();
                // Case 1 orders by bounds a, then b, then d, then c, each ascending.
                int iCompare = Float.compare(bounds.a, otherBounds.a);
                if (iCompare == 0) {
                    iCompare = Float.compare(bounds.b, otherBounds.b);
                    if (iCompare == 0) {
                        iCompare = Float.compare(bounds.d, otherBounds.d);
                        if (iCompare == 0) {
                            iCompare = Float.compare(bounds.c, otherBounds.c);
                        }
                    }
                }
                return iCompare;
            case 2:
                LayoutNodeBase layoutNode = (LayoutNodeBase) first;
                LayoutNodeBase otherLayoutNode = (LayoutNodeBase) second;
                // Case 2 compares t with the operands swapped, the reverse of case 10, and falls
                // back to hashCode in normal order when t ties.
                int iCompareInts = fv1.R(otherLayoutNode.t, layoutNode.t);
                return iCompareInts == 0 ? fv1.R(layoutNode.hashCode(), otherLayoutNode.hashCode()) : iCompareInts;
            case 3:
                SemanticsNodeBase reversedItem = (SemanticsNodeBase) first;
                SemanticsNodeBase otherReversedItem = (SemanticsNodeBase) second;
                GeometryRect reversedBounds = reversedItem.h();
                GeometryRect otherReversedBounds = otherReversedItem.h();
                // Case 3 reverses c, keeps b and d ascending, and reverses a as the last
                // tie-break.
                int reversedCompare = Float.compare(otherReversedBounds.c, reversedBounds.c);
                if (reversedCompare == 0) {
                    reversedCompare = Float.compare(reversedBounds.b, otherReversedBounds.b);
                    if (reversedCompare == 0) {
                        reversedCompare = Float.compare(reversedBounds.d, otherReversedBounds.d);
                        if (reversedCompare == 0) {
                            reversedCompare = Float.compare(otherReversedBounds.a, reversedBounds.a);
                        }
                    }
                }
                return reversedCompare;
            case 4:
                PairAlias pair = (PairAlias) first;
                PairAlias otherPair = (PairAlias) second;
                // Case 4 reads the f member of each pair as a GeometryRect and orders by b, then
                // by d.
                int pairCompare = Float.compare(((GeometryRect) pair.f).b, ((GeometryRect) otherPair.f).b);
                return pairCompare == 0 ? Float.compare(((GeometryRect) pair.f).d, ((GeometryRect) otherPair.f).d) : pairCompare;
            case 5:
                // Cases 5 and 6 both order IndexedItem by index ascending through
                // Integer.compareTo.
                return Integer.valueOf(((IndexedItem) first).index).compareTo(((IndexedItem) second).index);
            case 6:
                return Integer.valueOf(((IndexedItem) first).index).compareTo(((IndexedItem) second).index);
            case 7:
                return wn.n(((FileItem) first).name, ((FileItem) second).name);
            case 8:
                // Case 8 passes the same names to wn.n as case 7, in swapped order.
                return wn.n(((FileItem) second).name, ((FileItem) first).name);
            case 9:
                String str = (String) first;
                String otherStr = (String) second;
                // These calls throw NullPointerException on a null string before any comparison.
                str.getClass();
                otherStr.getClass();
                int length = str.length();
                int otherLength = otherStr.length();
                // characters before index 4 are ignored
                for (int shared = Math.min(length, otherLength), index = 4; index < shared; index++) {
                    char ch = str.charAt(index);
                    char otherCh = otherStr.charAt(index);
                    if (ch != otherCh) {
                        return fv1.R(ch, otherCh) < 0 ? -1 : 1;
                    }
                }
                // When the compared characters agree, the shorter string sorts first.
                return str.length() == otherStr.length() ? 0 : str.length() < otherStr.length() ? -1 : 1;
            case 10:
                LayoutNodeBase orderedNode = (LayoutNodeBase) first;
                LayoutNodeBase otherOrderedNode = (LayoutNodeBase) second;
                int orderCompare = fv1.R(orderedNode.t, otherOrderedNode.t);
                return orderCompare == 0 ? fv1.R(orderedNode.hashCode(), otherOrderedNode.hashCode()) : orderCompare;
            case 11:
                // Case 11 puts newer files first. File.lastModified returns 0 for a missing file,
                // so such files sort last.
                return Long.valueOf(((File) second).lastModified()).compareTo(((File) first).lastModified());
            case 12:
                // Case 12 orders map entries by the ordinal of their EntryKind key, which is enum
                // declaration order.
                return Integer.valueOf(((EntryKind) ((Map.Entry) first).getKey()).ordinal()).compareTo(((EntryKind) ((Map.Entry) second).getKey()).ordinal());
            case 13:
                // Case 13 throws ClassCastException if the held value is not Comparable.
                return ((Comparable) ((ComparableHolder) first).value).compareTo((Object) ((ComparableHolder) second).value);
            default:
                return ((Comparable) ((LogEntry) first).timestamp).compareTo((Object) ((LogEntry) second).timestamp);
        }
    }

    static {
        // Only flags 0 to 4 get shared instances here.
        FOCUS_HIERARCHY = new OrderedComparator((byte) 0);
        BOUNDS_LEFT_TOP = new OrderedComparator((byte) 1);
        NODE_TAG_HASH = new OrderedComparator((byte) 2);
        BOUNDS_BOTTOM_RIGHT = new OrderedComparator((byte) 3);
        MODIFIER_POSITION = new OrderedComparator((byte) 4);
    }

    public OrderedComparator(byte flag) {
        this.$flag = flag;
    }
}
