/*
 * Decides whether WebView requests are blocked by content filtering and builds the replacement
 * responses. interceptRequest asks resolvePolicy for a FilterDecision, which filters only external
 * http(s) URLs and, for subresources, derives an origin and a resource type from request headers
 * before calling session.match. A blocked main frame gets an HTML 403 page; other blocked requests
 * get a bundled, image or empty body. rewriteUrl and isDenied reuse the same policy for GET URLs,
 * and RequestBlocker shares isExternalHttpUrl and the URL size limit.
 */
package unnamed;

import android.net.Uri;
import android.util.Base64;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import java.io.ByteArrayInputStream;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public abstract class WebRequestHelper {
    public static final LazyValue policy = new LazyValue(new LazyInitializer((byte) 15));
    /**
     * Shared zero-length body for blocked requests that have neither an image nor a bundled
     * payload.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];

    static final int MAX_URL_SIZE_BYTES = 8192; // 8kb

    /**
     * Only its host matters: isExternalHttpUrl parses it on each call and treats that host as not
     * external.
     */
    private static final String DUMMY_NORMALIZED_URL = "https://pdf-dummy.example";

    /**
     * Decoded once at class load; interceptRequest serves these arrays directly as bodies for the
     * matching TRANSPARENT_* decisions when no bundled resource is set.
     */
    public static final byte[] TRANSPARENT_GIF = Base64.decode(
            "R0lGODlhAQABAIEAAAAAAAAAAAAAAAAAACH5BAEAAAAALAAAAAABAAEAAAgEAAEEBAA7",
            Base64.DEFAULT
    );
    public static final byte[] TRANSPARENT_PNG_1 = Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR4nGNgYGBgAAAABQABpfZFQAAAAABJRU5ErkJggg==",
            Base64.DEFAULT
    );
    public static final byte[] TRANSPARENT_PNG_2 = Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAYAAABytg0kAAAAC0lEQVR4nGNgQAcAABIAAXfx+gAAAAAASUVORK5CYII=",
            Base64.DEFAULT
    );

    public static boolean isExternalHttpUrl(String url) {
        Uri uri = Uri.parse(url);
        boolean isHttp = StringUtils.equals(uri.getScheme(), "http", true);
        boolean isHttps = StringUtils.equals(uri.getScheme(), "https", true);
        if (isHttp || isHttps) {
            String host = uri.getHost();
            // A blank host is treated as missing, which makes the URL non-external.
            host = host != null && StringOps.isBlank(host) ? null : host;
            if (host != null) {
                // The local asset host and the PDF placeholder host do not count as external.
                if (
                        !host.equalsIgnoreCase("appassets.androidplatform.net")
                        && !host.equalsIgnoreCase(Uri.parse(DUMMY_NORMALIZED_URL).getHost())
                ) {
                    return true;
                }
            }
        }
        return false;
    }

    public static String normalizeUrl(String raw) {
        // Validates rather than rewrites: it returns raw unchanged when acceptable and an empty
        // string otherwise, which resolvePolicy treats as no known origin.
        if (raw.isEmpty()) {
            return "";
        }
        for (int i = 0; i < raw.length(); i++) {
            char c = raw.charAt(i);
            // One invalid character or backslash anywhere rejects the whole value.
            if (CharUtils.isInvalidUrlChar(c) || c == '\\') {
                return "";
            }
        }
        Uri uri = Uri.parse(raw);
        // Opaque URIs such as mailto:a@b are not hierarchical and are rejected.
        if (!uri.isHierarchical()) {
            return "";
        }
        // file and content URIs are accepted before the authority check; resolvePolicy then allows
        // the request because they are not external.
        if (
                StringUtils.equals(uri.getScheme(), "file", true)
                || StringUtils.equals(uri.getScheme(), "content", true)
        ) {
            return raw;
        }
        String authority = uri.getEncodedAuthority();
        if (authority == null || authority.isEmpty()) {
            return "";
        }
        // The value must also parse and build as a full URL; an IllegalArgumentException from
        // either step is swallowed and becomes rejection.
        ParsedUrl parsed = null;
        try {
            UrlBuilder builder = new UrlBuilder();
            builder.parse(null, raw);
            parsed = builder.build();
        } catch (IllegalArgumentException ignored) {}
        if (parsed == null) {
            return "";
        }
        return raw;
    }

    public static final String findHeader(String name, Map headersMap) {
        // Returns the trimmed value of the first entry whose key matches case-insensitively, in
        // the map's iteration order; null when no key matches or the matched value is null, even
        // if a later key differing only in case has a value.
        Map.Entry match = null;
        for (Object item : headersMap.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            if (StringUtils.equals((String) entry.getKey(), name, true)) {
                match = entry;
                break;
            }
        }
        if (match != null) {
            String value = (String) match.getValue();
            if (value != null) {
                return StringOps.trim(value).toString();
            }
        }
        return null;
    }

    public static FilterDecision resolvePolicy(
            String url,
            boolean isForMainFrame,
            Map headersMap,
            String method,
            ContentBlockingController session
    ) {
        // URLs that are not external http(s) are never filtered.
        if (!isExternalHttpUrl(url)) {
            return FilterDecision.ALLOW;
        }
        if (isForMainFrame) {
            // A main-frame navigation is its own origin and is matched as a document.
            return session.match(url, url, "document", method);
        } else {
            String headerOrigin = findHeader("origin", headersMap);
            // Origin comes from the first available source: the Origin header, then a non-empty
            // Referer, then, for same-origin fetches, the request URL itself; if none applies it
            // stays empty.
            String origin = "";
            if (headerOrigin != null) {
                // A present Origin header wins even when normalization rejects it, which leaves
                // origin empty instead of falling back to Referer.
                origin = normalizeUrl(headerOrigin);
            } else {
                String headerReferrer = findHeader("referer", headersMap);
                if (headerReferrer != null && headerReferrer.length() > 0) {
                    origin = normalizeUrl(headerReferrer);
                } else {
                    String secFetchSite = findHeader("sec-fetch-site", headersMap);
                    if (StringUtils.equals(secFetchSite, "same-origin", true)) {
                        ParsedUrl parsed = null;
                        try {
                            UrlBuilder builder = new UrlBuilder();
                            builder.parse(null, url);
                            parsed = builder.build();
                        } catch (IllegalArgumentException ignored) {}
                        if (parsed != null) {
                            // Rebuilds the request URL with username and password reset, the path
                            // set to / and query and fragment cleared, and uses the result as the
                            // origin.
                            UrlBuilder builder = parsed.newBuilder();
                            builder.encodedUsername = Helpers.canonicalize("", 0, 0, 123, " \"':;<=>@[]^`{}|/\\?#");
                            builder.encodedPassword = Helpers.canonicalize("", 0, 0, 123, " \"':;<=>@[]^`{}|/\\?#");
                            if (!StringUtils.startsWith("/", "/", false)) {
                                Logger3.invalidArgument("unexpected encodedPath: /");
                                return null;
                            }
                            builder.resolvePath(0, 1, "/");
                            builder.encodedQuery = null;
                            builder.encodedFragment = null;
                            ParsedUrl parsedUrl = builder.build();
                            origin = parsedUrl.url;
                        }
                    }
                }
            }
            // Requests whose origin is known but not an external http(s) URL are allowed
            if (
                    origin.length() > 0
                    && !isExternalHttpUrl(origin)
            ) {
                return FilterDecision.ALLOW;
            }

            // Map the Fetch API destination to a filter resource type
            String secFetchDest = findHeader("sec-fetch-dest", headersMap);
            String destination = secFetchDest != null
                    ? StringOps.trim(secFetchDest).toString().toLowerCase(Locale.ROOT)
                    : null;
            String type = destination != null
                    ? switch (destination) {
                        case "image" -> "image";
                        case "script" -> "script";
                        case "style" -> "stylesheet";
                        case "font" -> "font";
                        case "frame" -> "subdocument";
                        case "iframe" -> "subdocument";
                        case "audio" -> "media";
                        case "video" -> "media";
                        case "embed" -> "object";
                        case "object" -> "object";
                        case "track" -> "media";
                        case "worker" -> "script";
                        case "sharedworker" -> "script";
                        case "serviceworker" -> "script";
                        default -> null;
                    }
                    : null;
            // Only when no destination was mapped, including a known but unmapped one such as
            // document, does an X-Requested-With header of XMLHttpRequest (compared
            // case-insensitively) mark the request as xmlhttprequest.
            if (type == null) {
                boolean hasCorrectHeader = false;
                for (Object item : headersMap.entrySet()) {
                    Map.Entry entry = (Map.Entry) item;
                    if (StringUtils.equals((String) entry.getKey(), "x-requested-with", true)
                            && StringUtils.equals((String) entry.getValue(), "XMLHttpRequest", true)) {
                        hasCorrectHeader = true;
                        break;
                    }
                }
                type = hasCorrectHeader
                        ? "xmlhttprequest"
                        : null;
            }
            if (type == null && destination == null) {
                Map.Entry acceptEntry = null;
                for (Object item : headersMap.entrySet()) {
                    Map.Entry entry = (Map.Entry) item;
                    if (StringUtils.equals((String) entry.getKey(), "accept", true)) {
                        acceptEntry = entry;
                        break;
                    }
                }
                String acceptValue = acceptEntry != null
                        ? (String) acceptEntry.getValue()
                        : null;
                String accept = acceptValue != null
                        ? acceptValue.toLowerCase(Locale.ROOT)
                        : "";
                if (StringUtils.startsWith(accept, "image/", false)) {
                    type = "image";
                } else if (StringUtils.startsWith(accept, "text/css", false)) {
                    type = "stylesheet";
                }
            }
            // Anything still unclassified is matched as other.
            type = type != null
                    ? type
                    : "other";
            return session.match(url, origin, type, method);
        }
    }

    public static WebResourceResponse interceptRequest(
            WebResourceRequest request,
            ContentBlockingController session,
            CallbackConsumer callbackConsumer
    ) {
        String url = request.getUrl().toString();
        boolean isForMainFrame = request.isForMainFrame();
        Map<String, String> requestHeaders = request.getRequestHeaders();
        // A null header map is replaced by Alignment.INSTANCE, so header lookups iterate a map
        // instead of null.
        Map headersMap = requestHeaders != null
                ? requestHeaders
                : Alignment.INSTANCE;
        String method = request.getMethod();

        FilterDecision decision = resolvePolicy(
                url,
                isForMainFrame,
                headersMap,
                method,
                session
        );

        // Returning null lets the WebView load the request normally.
        if (decision == FilterDecision.ALLOW) {
            return null;
        }

        // A blocked main frame gets a 403 HTML page from callbackConsumer, which receives the URL
        // and must return a String; no-store keeps the page out of the cache and nosniff stops
        // type sniffing.
        if (request.isForMainFrame()) {
            Map headers = CollectionUtils.mapOf(
                    new Pair("Cache-Control", "no-store"),
                    new Pair("X-Content-Type-Options", "nosniff")
            );
            String html = (String) callbackConsumer.invoke(request.getUrl().toString());
            byte[] bytes = html.getBytes(Charsets.UTF_8);
            return new WebResourceResponse(
                    "text/html",
                    "UTF-8",
                    403,
                    "Forbidden",
                    headers,
                    new ByteArrayInputStream(Objects.requireNonNull(bytes))
            );
        }

        // A MIME type set on the decision wins; otherwise it is derived from the decision, so
        // TRANSPARENT_GIF gives image/gif.
        String mimeType = decision.mimeType;
        if (mimeType == null) {
            mimeType = switch (decision) {
                case PACKAGED_SCRIPT -> "application/javascript";
                case PACKAGED_STYLE -> "text/css";
                case PACKAGED_HTML -> "text/html";
                case
                TRANSPARENT_PNG_1,
                TRANSPARENT_PNG_2 -> "image/png";
                case TRANSPARENT_GIF -> "image/gif";
                case
                PACKAGED_TEXT,
                EMPTY -> "text/plain";
                default -> null;
            };
            // A decision with neither its own nor a mapped MIME type is reported through
            // Logger3.invalidState, and no replacement response is returned.
            if (mimeType == null) {
                Logger3.invalidState("Missing bundled response MIME type");
                return null;
            }
        }

        byte[] body;
        // Bundled bodies are looked up in the policy map by decision through getRequired; other
        // decisions use the image constants or the empty body.
        if (decision.bundledResource != null) {
            ByteBufferChannel lazyBody = (ByteBufferChannel) CollectionUtils.getRequired(decision, (Map) policy.getValue());
            body = (byte[]) lazyBody.getValue();
        } else {
            body = switch (decision) {
                case TRANSPARENT_PNG_1 -> TRANSPARENT_PNG_1;
                case TRANSPARENT_PNG_2 -> TRANSPARENT_PNG_2;
                case TRANSPARENT_GIF -> TRANSPARENT_GIF;
                default -> EMPTY_BYTES;
            };
        }

        // Binary media types get a null encoding and text types are declared UTF-8, so a
        // TRANSPARENT_PNG_1 block is served as image/png with no charset.
        boolean isMedia = StringUtils.startsWith(mimeType, "image/", false)
                || StringUtils.startsWith(mimeType, "audio/", false)
                || StringUtils.startsWith(mimeType, "video/", false);
        String encoding = isMedia
                ? null
                : "UTF-8";

        return new WebResourceResponse(
                mimeType,
                encoding,
                new ByteArrayInputStream(body)
        );
    }

    public static String rewriteUrl(String url, String method, ContentBlockingController session) {
        // All five conditions must hold and are checked left to right: a query mark, GET, an
        // external URL, a non-denied URL and an enabled session, so isDenied runs before the
        // enabled check.
        if (
                StringOps.contains(url, '?')
                && method.equalsIgnoreCase("GET")
                && isExternalHttpUrl(url)
                && !isDenied(url, method, session)
                && session.enabled
        ) {
            String original = url;
            try {
                // The engine gets the URL as both arguments; on LinkageError filtering is turned
                // off for the session, the failure is reported, and the unchanged URL is returned.
                url = session.engine.rewrite(original, original, method);
            } catch (LinkageError throwable) {
                session.enabled = false;
                session.reportFailure(session.contextRef.get(), throwable);
            }
        }
        return url;
    }

    public static boolean isDenied(String url, String method, ContentBlockingController session) {
        // Evaluates the URL as a main-frame document, where headers are not consulted, so only the
        // URL itself is matched; any decision but ALLOW counts as denied.
        FilterDecision decision = resolvePolicy(
                url,
                true,
                Alignment.INSTANCE,
                method,
                session
        );
        return decision != FilterDecision.ALLOW;
    }
}
