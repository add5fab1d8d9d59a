/*
 * An Action whose invoke picks its result by the kind byte: the text kinds read a whole asset into
 * a String, kind 15 builds a map of resource channels, and any other kind throws. invoke keeps
 * nothing, so each call reads the assets or builds the map again.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Computes a lazily built value, chosen by kind. Kinds 9 to 12 are the scriptlet page runtime's
 * sources, read from the app's assets beside content-blocking/cosmetic.js: 9 the runtime itself,
 * 10 to 12 the JSON, HTML and XML response codecs that rules of codec 1 to 3 need. 15 is the
 * map of bundled response bodies (WebRequestHelper.policy).
 */
public final class LazyInitializer implements Action {
    /**
     * Fixed at construction; it alone decides which branch invoke takes.
     */
    public final byte kind;

    public LazyInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 9:
                return asset("content-blocking/scriptlets.js");
            case 10:
                return asset("content-blocking/codec-json.js");
            case 11:
                return asset("content-blocking/codec-html.js");
            case 12:
                return asset("content-blocking/codec-xml.js");
            case 15: {
                // The bundled response bodies by decision, each read when first served.
                java.util.EnumMap<FilterDecision, ByteBufferChannel> bodies = new java.util.EnumMap<>(FilterDecision.class);
                for (FilterDecision decision : FilterDecision.values()) {
                    // Only decisions with a bundled resource get an entry, so looking up any other
                    // decision in the map yields null.
                    if (decision.bundledResource != null) {
                        bodies.put(decision, new ByteBufferChannel("content-blocking/resources/" + decision.bundledResource));
                    }
                }
                return bodies;
            }
            default:
                // A kind without a branch fails with an exception instead of returning null.
                throw new IllegalStateException("LazyInitializer kind " + kind + " has no body");
        }
    }

    private static String asset(String path) {
        // try-with-resources closes the stream on success and on failure.
        try (InputStream in = AppInitializer.appContext.getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the stream; until then the loop copies up to 8192
            // bytes at a time.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            // The bytes are decoded as UTF-8 only after all are read, so a multi-byte character
            // split across two chunks is still decoded whole.
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            // An unreadable asset becomes an unchecked exception that keeps the IOException as its
            // cause.
            throw new IllegalStateException("Missing asset " + path, e);
        }
    }
}
