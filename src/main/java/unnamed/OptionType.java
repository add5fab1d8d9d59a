/*
 * Has no constants, so values() is empty and entries is built from an empty array when the class
 * initialises.
 */
package unnamed;

/**
 * The option type that EnumValueFinder looks up by name. No file of the tree names its constants,
 * so it has none yet: a lookup finds nothing until they are added.
 */
public enum OptionType {
    ;

    public static final EnumEntryList<OptionType> entries = new EnumEntryList<>(values());
}
