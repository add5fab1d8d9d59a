/*
 * Converts between a builder's growable list and a header array. decodeHeaders copies the
 * builder's names and values into a new array, and toBuilder copies an array's entries into a
 * fresh builder, so neither result shares storage with its source.
 */
package unnamed;

import java.util.Collections;

/** Between a request builder's headers and the request's (Headers.Builder.build() and Headers.newBuilder()). */
public final class HeaderCodec {
    private HeaderCodec() {
    }

    public static HeaderList decodeHeaders(Headers builder) {
        return new HeaderList(builder.namesAndValues.toArray(new String[0]));
    }

    public static Headers toBuilder(HeaderList headers) {
        Headers builder = new Headers();
        Collections.addAll(builder.namesAndValues, headers.namesAndValues);
        return builder;
    }
}
