package unnamed;

/** The byte-string options a TextInputChannel selects among (okio's Options). */
public final class SelectOptions {
}
