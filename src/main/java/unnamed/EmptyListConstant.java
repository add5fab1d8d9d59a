/*
 * Names the shared empty list f; it is EmptyImmutableList.INSTANCE.
 */
package unnamed;

import java.util.List;

/** Kotlin's EmptyList: f is the shared empty list. */
public final class EmptyListConstant {
    public static final List f = EmptyImmutableList.INSTANCE;

    private EmptyListConstant() {
    }
}
