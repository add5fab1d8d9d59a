package unnamed;

import java.io.Serializable;
import java.util.regex.Pattern;

/** A compiled regular expression (Kotlin's Regex). */
public final class PathPattern implements Serializable {
    public final Pattern nativePattern;

    public PathPattern(String pattern) {
        this.nativePattern = Pattern.compile(pattern);
    }

    /** True when the whole input matches. */
    public boolean matches(CharSequence input) {
        return nativePattern.matcher(input).matches();
    }

    @Override
    public String toString() {
        return nativePattern.toString();
    }
}
