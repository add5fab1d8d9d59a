/*
 * Abstract base that adds nothing to ConnectionInfo; subclasses supply every member.
 */
package unnamed;

abstract public class AbstractFilter implements ConnectionInfo {}
