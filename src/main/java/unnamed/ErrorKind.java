/*
 * Lists the categories of unsupported rules. Declaration order fixes each constant's ordinal.
 */
package unnamed;

/** Why the filter parser skipped a rule it does not support. */
public enum ErrorKind {
    NETWORK,
    OTHER,
    LIMIT,
    POPUP,
    CSP,
    HTML,
    PROCEDURAL,
    SCRIPTLET_SCOPE,
    SCRIPTLET_ARGUMENTS,
    SCRIPTLET_TRUST,
    SCRIPTLET_NAME
}
