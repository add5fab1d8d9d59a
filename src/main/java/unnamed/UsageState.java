/*
 * Lists the three ways a parent can have used a child.
 */
package unnamed;

/** How a parent used a child while measuring or laying out (UsageByParent). */
public enum UsageState {
    InMeasureBlock,
    InLayoutBlock,
    NotUsed
}
