package unnamed;

import java.util.List;

/** Kotlin's EmptyList under its short name: f is the shared empty list. */
public final class d01 {
    public static final List f = EmptyImmutableList.INSTANCE;

    private d01() {
    }
}
