/*
 * Code that stores or reads these tables relies on the ordinals, so inserting or reordering
 * constants changes which table each index names.
 */
package unnamed;

/**
 * The tables of the cosmetic index, in the order they are stored (by ordinal): rules by host,
 * generic rules, generic rules by class and id, exceptions by host, rules and exceptions by
 * entity, procedural rules and exceptions by host and entity, and generic exceptions.
 */
public enum RuleType {
    HOST,
    GENERIC,
    CLASS,
    ID,
    EXCEPTION_HOST,
    ENTITY,
    EXCEPTION_ENTITY,
    PROCEDURE_HOST,
    PROCEDURE_ENTITY,
    PROCEDURE_EXCEPTION_HOST,
    PROCEDURE_EXCEPTION_ENTITY,
    GENERIC_EXCEPTION;

    /**
     * All constants in declaration order, as values() returns them.
     */
    public static final EnumEntryList<RuleType> ENTRIES = new EnumEntryList<>(values());
}
