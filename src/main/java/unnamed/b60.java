package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Kotlin's Charsets under a short name: a is UTF-8. */
public final class b60 {
    public static final Charset a = StandardCharsets.UTF_8;

    private b60() {
    }
}
