/*
 * The private constructor prevents instances, so only TextUi's static members are reachable
 * through this name.
 */
package unnamed;

/** Material's Text under the name these screens use (see TextUi). */
public final class TextViews extends TextUi {
    private TextViews() {
    }
}
