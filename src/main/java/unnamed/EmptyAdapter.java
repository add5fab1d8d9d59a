/*
 * A final BaseAdapter subclass that declares no members or overrides.
 */
package unnamed;

public final class EmptyAdapter extends BaseAdapter {}
