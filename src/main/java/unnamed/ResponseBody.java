/*
 * Wraps an OkHttp response body and passes its length, source and text reads straight through,
 * turning the content type into this program's MediaType.
 */
package unnamed;

import java.io.IOException;
import okio.BufferedSource;

/** Stand-in for the flattened OkHttp ResponseBody over the real one. */
public final class ResponseBody {
    private final okhttp3.ResponseBody body;

    ResponseBody(okhttp3.ResponseBody body) {
        this.body = body;
    }

    /** The declared length, or -1 when unknown. */
    public long contentLength() {
        return body.contentLength();
    }

    public MediaType contentType() {
        okhttp3.MediaType type = body.contentType();
        // A body with no declared type gives null. Otherwise only the type and subtype are carried
        // over, so parameters such as a charset are not kept.
        return type == null ? null : new MediaType(type.type(), type.subtype());
    }

    public BufferedSource source() {
        return body.source();
    }

    public String string() throws IOException {
        return body.string();
    }
}
