/*
 * Inherits CollectionsUtil's static string helpers under this name and adds no members.
 */
package unnamed;

/** The string-resource helpers of CollectionsUtil under the name the settings rows call. */
public final class ComposeStrings extends CollectionsUtil {
    private ComposeStrings() {
    }
}
