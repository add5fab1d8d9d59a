/*
 * Builds one string from a list. A bit mask picks built-in values for the separator, prefix,
 * postfix and element transform. Two small helpers do nothing but throw.
 */
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

public abstract class CollectionJoinKt {
    // Bits in defaults select the default separator, prefix, postfix and transform
    public static String joinToString(List list, String separator, TypedTransform transform, int defaults) {
        if((defaults & 1) != 0) {
            separator = ", ";
        }

        String prefix;
        // Bit 2 set gives an empty prefix. When it is clear the prefix is always "[" plus a
        // newline and a tab, because there is no prefix argument. For items a and b with defaults
        // 33, the result is "[", newline, tab, "a, b", newline, "]".
        if((defaults & 2) != 0) {
            prefix = "";
        } else {
            prefix = "[\n\t";
        }

        String postfix;
        if((defaults & 4) != 0) {
            postfix = "";
        } else {
            postfix = "\n]";
        }

        if((defaults & 32) != 0) {
            transform = null;
        }

        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        int size = list.size();
        int count = 0;
        int index = 0;

        while(true) {
            if(index >= size) {
                builder.append(postfix);
                return builder.toString();
            }

            Object item = list.get(index);
            ++count;
            // count starts at 0, so the separator goes before every item except the first. An
            // empty list gives just the prefix followed by the postfix.
            if(count > 1) {
                builder.append(separator);
            }

            if(transform != null) {
                builder.append((CharSequence)transform.invoke(item));
            } else if(item == null || item instanceof CharSequence) {
                // StringBuilder appends a null item as the text null.
                builder.append((CharSequence)item);
            } else if(item instanceof Character) {
                builder.append(((Character)item).charValue());
            } else {
                builder.append(item.toString());
            }

            ++index;
        }
    }

    public static final Void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static final void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }
}
