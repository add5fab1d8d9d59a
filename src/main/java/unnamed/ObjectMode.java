/*
 * Lists three mutually exclusive modes: NONE, ALL_JSON_OBJECTS and POLYMORPHIC.
 */
package unnamed;

public enum ObjectMode {
    NONE,
    ALL_JSON_OBJECTS,
    POLYMORPHIC
}
