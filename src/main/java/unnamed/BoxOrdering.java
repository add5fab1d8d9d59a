/*
 * Builds a reading order for layout nodes. Matching nodes are gathered from a subtree and grouped
 * into rows by overlapping vertical extents. The rows are ordered top to bottom, and the nodes in
 * each row are ordered along the layout direction. collectMatches and sortAndMerge call each
 * other: every traversal group gets its own ordered child list, kept in a Modifiers map under the
 * group's id. That list is spliced into the parent order right after the group's position.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public abstract class BoxOrdering {
   /**
    * Index 0 orders right to left and index 1 left to right; sortAndMerge picks one from the
    * parent's layout direction.
    */
   public static final Comparator[] COMPARATORS;
   public static final MergeStrategy DEFAULT_COMPARATOR;

   /**
    * Adds nodes accepted by filter, and also by groupFilter unless they are traversal groups, to
    * matches in tree order. At a traversal group it stops descending and instead records the
    * group's separately ordered children under its id.
    */
   public static final void collectMatches(LayoutNode node, ArrayList matches, CallbackConsumer filter, CallbackConsumer groupFilter, Modifiers groups) {
      ChannelHandler config = node.config;
      PropertyKey key = ShaderSpecSet.TRAVERSAL_GROUP;
      Object flag = config.entries.get(key);
      // A missing TRAVERSAL_GROUP entry counts as false.
      boolean isGroup = (Boolean)(flag == null ? Boolean.FALSE : flag);
      if ((isGroup || (Boolean)groupFilter.invoke(node)) && (Boolean)filter.invoke(node)) {
         matches.add(node);
      }

      if (isGroup) {
         // Group children are ordered on their own, with a fresh group map, so they never merge
         // into this level's rows.
         groups.set(node.id, sortAndMerge(node, filter, groupFilter, LayoutNode.childrenOf(7, node)));
         return;
      }

      List children = LayoutNode.childrenOf(7, node);
      int size = children.size();
      for (int i = 0; i < size; ++i) {
         collectMatches((LayoutNode)children.get(i), matches, filter, groupFilter, groups);
      }
   }

   /**
    * Returns a new list; the matches and the group map built here belong to this call only.
    */
   public static final ArrayList sortAndMerge(LayoutNode parent, CallbackConsumer filter, CallbackConsumer groupFilter, List children) {
      Modifiers empty = ModifierDefaults.EMPTY;
      Modifiers groups = new Modifiers();
      ArrayList matches = new ArrayList();
      int count = children.size();
      for (int i = 0; i < count; ++i) {
         collectMatches((LayoutNode)children.get(i), matches, filter, groupFilter, groups);
      }

      // Rtl gives 1 and anything else 0; direction ^ 1 below then picks index 0 (right to left)
      // for Rtl and index 1 (left to right) otherwise.
      int direction = parent.layoutNode.layoutDirection == LayoutDirection.Rtl ? 1 : 0;
      ArrayList rows = new ArrayList(matches.size() / 2);
      int last = matches.size() - 1;

      // Nodes whose vertical extents overlap are merged into one row.
      for (int i = 0; i <= last; ++i) {
         LayoutNode current = (LayoutNode)matches.get(i);

         rowSearch: {
            if (i != 0) {
               float top = current.getBounds().top;
               float bottom = current.getBounds().bottom;
               // A node with zero or negative height never joins a row. A row whose range has
               // collapsed never takes another node, so such a node stays in a row of its own.
               int collapsed = top >= bottom ? 1 : 0;
               int lastRow = rows.size() - 1;

               for (int row = 0; row <= lastRow; ++row) {
                  LayoutCoordinates rowBounds = (LayoutCoordinates)((Pair)rows.get(row)).first;
                  float rowTop = rowBounds.top;
                  float rowBottom = rowBounds.bottom;
                  // The node joins the first row whose vertical range strictly overlaps its own,
                  // and the row's range shrinks to the overlap. Example: row 0..100 and node
                  // 50..150 overlap (50 < 100), so the row becomes 50..100. A later node at
                  // 100..120 fails 100 < 100 and starts a new row.
                  if (collapsed == 0 && (rowTop >= rowBottom ? 1 : 0) == 0 && Math.max(top, rowTop) < Math.min(bottom, rowBottom)) {
                     // Only top and bottom take the node's values; left and right keep the row's,
                     // limited to at least 0 and at most positive infinity.
                     LayoutCoordinates merged = new LayoutCoordinates(Math.max(rowBounds.left, 0.0F), Math.max(rowBounds.top, top), Math.min(rowBounds.right, Float.POSITIVE_INFINITY), Math.min(rowBottom, bottom));
                     rows.set(row, new Pair(merged, ((Pair)rows.get(row)).second));
                     ((List)((Pair)rows.get(row)).second).add(current);
                     break rowSearch;
                  }
               }
            }

            // The first match, and any node that overlaps no row, opens a new row with its own
            // bounds.
            LayoutCoordinates bounds = current.getBounds();
            rows.add(new Pair(bounds, ListFactory.mutableListOf(new LayoutNode[]{current})));
         }
      }

      ListOps.sortWith(rows, BoundsComparator.TOP_TO_BOTTOM);
      ArrayList ordered = new ArrayList();
      Comparator comparator = COMPARATORS[direction ^ 1];
      int rowCount = rows.size();

      for (int i = 0; i < rowCount; ++i) {
         Pair row = (Pair)rows.get(i);
         // Each row is sorted in place along the horizontal direction before its nodes are
         // appended.
         ListOps.sortWith((List)row.second, comparator);
         ordered.addAll((Collection)row.second);
      }

      ListOps.sortWith(ordered, new ComparatorAdapter(DEFAULT_COMPARATOR, (byte)1));

      // Traversal groups are followed by their own ordered children.
      int index = 0;
      while (index <= ordered.size() - 1) {
         // Only groups recorded by this call's collectMatches are found here.
         List groupChildren = (List)groups.get(((LayoutNode)ordered.get(index)).id);
         if (groupChildren != null) {
            // A group rejected by groupFilter is removed and its children take its place; an
            // accepted group stays in front of its children.
            if (!(Boolean)groupFilter.invoke(ordered.get(index))) {
               ordered.remove(index);
            } else {
               ++index;
            }

            ordered.addAll(index, groupChildren);
            // The index skips past the inserted children, so they are not looked up again; their
            // own groups were already expanded in the nested call.
            index += groupChildren.size();
            continue;
         }

         ++index;
      }

      return ordered;
   }

   static {
      // Both entries wrap a bounds comparator twice in NodeComparator; only the base direction
      // differs.
      Comparator[] comparators = new Comparator[2];

      for (int i = 0; i < 2; ++i) {
         BoundsComparator base;
         if (i == 0) {
            base = BoundsComparator.RIGHT_TO_LEFT;
         } else {
            base = BoundsComparator.LEFT_TO_RIGHT;
         }

         NodeComparator byBounds = new NodeComparator(base);
         comparators[i] = new NodeComparator(byBounds, (byte)2);
      }

      COMPARATORS = comparators;
      DEFAULT_COMPARATOR = MergeStrategy.COMPARE_FLOATS;
   }
}
