/*
 * Exposes two UsageState constants as interface fields for the layout pass.
 */
package unnamed;

/** UsageState under the name the layout pass gives it. */
public interface UsageKind {
    UsageState InLayoutBlock = UsageState.InLayoutBlock;
    UsageState NotUsed = UsageState.NotUsed;
}
