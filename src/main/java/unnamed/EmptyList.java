package unnamed;

import java.util.Collections;
import java.util.List;

/** Kotlin's emptyList() singleton. */
public final class EmptyList {
    public static final List INSTANCE = Collections.emptyList();

    private EmptyList() {
    }
}
