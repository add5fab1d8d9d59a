/*
 * Plain public fields with no defaults of their own: state starts at 0, and kind and target start
 * at null until the subclass sets them.
 */
package unnamed;

/**
 * A network rule as the document-level callbacks read it: state is its hide level (2 hides
 * everything, 1 only generic rules), kind its options, target its URL pattern. NetworkRule is
 * the one subclass and fills these in.
 */
public abstract class RegisteredEntry {
    public int state;
    public RuleBody kind;
    public UrlPattern target;
}
