/*
 * Collects unrelated static helpers. Some are URL and filter-text checks, used to decide how typed
 * input is loaded or accepted. Some are layout geometry helpers that walk a node's parents to its
 * root. A few are restart entries that always throw. The rest hand a page's download to Android's
 * DownloadManager, clamp and interpolate numbers, size an optional string property, and advance
 * one animation frame.
 */
package unnamed;

import android.net.Uri;

import java.util.regex.Pattern;

import kotlin.text.StringsKt;

/** Checks on strings: URL kinds and suffixes. */
public final class StringChecks {
    /** A scheme, then something other than a port number ("localhost:8080" has no scheme). */
    private static final Pattern SCHEME = Pattern.compile("^[a-zA-Z][a-zA-Z0-9+.-]*:(?!\\d+(?:/|$))\\S*$");

    private StringChecks() {
    }

    /** The owner of the layout that node is placed in. */
    public static Adapter ownerOf(PlacedNode node) {
        return node.owner();
    }

    /** An http or https URL with a host, after trimming. */
    public static boolean isWebUrl(String text) {
        String trimmed = StringOps.trim(text).toString();
        if (trimmed.isEmpty() || StringsKt.contains(trimmed, " ", false)) {
            return false;
        }
        Uri uri = Uri.parse(trimmed);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                && host != null && !StringOps.isBlank(host);
    }

    /** Input that already names a scheme (mailto:, tel:, intent:...), so it is loaded as typed. */
    public static boolean isSpecialUrl(String text) {
        return SCHEME.matcher(text).matches();
    }

    public static boolean endsWith(String s, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(s, suffix, ignoreCase);
    }

    /** The root layout node's coordinator above coordinator (LayoutCoordinates.findRootCoordinates). */
    public static NodeCoordinator findRoot(NodeCoordinator coordinator) {
        LayoutNode2 node = coordinator.layoutNode;
        // Follows parent links until the node with no parent, the root, whose outer coordinator is
        // returned.
        while (node.parent != null) {
            node = node.parent;
        }
        return node.outerCoordinator;
    }

    /** The node's bounds in the window: the host view sits at the window's origin in the stand-in. */
    public static Placeable boundsInWindow(NodeCoordinator coordinator) {
        return findRoot(coordinator).localBoundingBoxOf(coordinator, true);
    }

    /** A pattern with no whitespace in it ('*' wildcards allowed). */
    public static boolean isWildcardPattern(String pattern) {
        // Fails at the first whitespace character of any kind, such as a tab.
        for (int i = 0; i < pattern.length(); i++) {
            if (Character.isWhitespace(pattern.charAt(i))) {
                return false;
            }
        }
        // Empty text is rejected, so "" gives false while "*.example.com" gives true.
        return !pattern.isEmpty();
    }

    /** Whether text can stand as a filter entry (a domain or URL pattern): not blank, no whitespace. */
    public static boolean matchesFilter(String text) {
        // Trimmed first, so " ads.* " is accepted but "ads .com" is not.
        return isWildcardPattern(StringOps.trim(text).toString());
    }

    // Restart-table entries (OpcodeBiFunction, ActionDispatcher) whose composable the project does not
    // have: no screen or settings row registers them as its restart block, so they are never run.

    /** OpcodeBiFunction 5: a settings screen's restart the project has no screen for. */
    public static void Screen(NavController navController, Composer composer, int changed) {
        throw new IllegalStateException("No settings screen restarts with OpcodeBiFunction 5");
    }

    /** OpcodeBiFunction 21: a settings screen's restart the project has no screen for. */
    public static void Section(NavController navController, Composer composer, int changed) {
        throw new IllegalStateException("No settings screen restarts with OpcodeBiFunction 21");
    }

    /** ActionDispatcher 20: a settings row's restart the project has no row for. */
    public static void preview(int changed, ComposeSession composer) {
        throw new IllegalStateException("No settings row restarts with ActionDispatcher 20");
    }

    /**
     * Whether a selection handle (start or end) lies in the field's visible bounds. Without a
     * measured text the handles sit on the field, so this is whether the field shows at all.
     */
    public static boolean isHandleVisible(SelectionController controller, boolean isStart) {
        TextInputState field = controller.field;
        // No field, no coordinates, or detached coordinates all give false before any bounds are
        // read.
        if (field == null || field.coordinates == null || !field.coordinates.isAttached()) {
            return false;
        }
        BoundsRect bounds = ListScaffold.visibleBoundsOf(field.coordinates);
        // Uses >=, so a zero-width or zero-height area still counts as visible: left 10 and right
        // 10 gives true.
        return bounds.right >= bounds.left && bounds.bottom >= bounds.top;
    }

    /**
     * Hands a page's download to the system's download manager (with the page's cookies and user
     * agent, into Downloads, notified when complete) and tells the user through notifier.
     */
    public static void startDownload(android.content.Context context, ContentBlockingWebView view, String url, String userAgent,
            String contentDisposition, String mimeType, DownloadHelper notifier) {
        // The download manager takes HTTP(S) only: a page's blob URL is not fetched, only released (DispatchTask 8).
        Uri uri = Uri.parse(url);
        if ("blob".equalsIgnoreCase(uri.getScheme())) {
            new DispatchTask(new LambdaBooleanRef(), uri, view, url, (byte) 8).invoke(Boolean.FALSE);
            return;
        }
        // Any other scheme, such as data or file, ends here silently and the notifier is never
        // called.
        if (!"http".equalsIgnoreCase(uri.getScheme()) && !"https".equalsIgnoreCase(uri.getScheme())) {
            return;
        }
        // URLUtil derives the name from the Content-Disposition header, the URL path and the MIME
        // type; the same name is used as the title and the file name.
        String fileName = android.webkit.URLUtil.guessFileName(url, contentDisposition, mimeType);
        android.app.DownloadManager.Request request = new android.app.DownloadManager.Request(uri);
        if (mimeType != null && !mimeType.isEmpty()) {
            request.setMimeType(mimeType);
        }
        // Passing the page's cookies lets the download manager's separate request carry the same
        // session as the page.
        String cookies = android.webkit.CookieManager.getInstance().getCookie(url);
        if (cookies != null) {
            request.addRequestHeader("Cookie", cookies);
        }
        if (userAgent != null) {
            request.addRequestHeader("User-Agent", userAgent);
        }
        request.setTitle(fileName);
        request.setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file is saved in the shared public Downloads directory under the guessed name.
        request.setDestinationInExternalPublicDir(android.os.Environment.DIRECTORY_DOWNLOADS, fileName);
        android.app.DownloadManager manager = (android.app.DownloadManager) context.getSystemService(android.content.Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);
        // The notifier is optional and runs only after the request is queued.
        if (notifier != null) {
            notifier.onStarted(context, fileName);
        }
    }

    /** The point (x, y) moved inside bounds on each axis, as a Pair of Floats. */
    public static Pair clampToBounds(float x, float y, Bounds bounds) {
        // Each axis applies min first, then max, so when minX is above maxX the result is minX.
        // Example: x 5 with minX 0 and maxX 3 gives 3.
        float cx = Math.max(bounds.minX, Math.min(x, bounds.maxX));
        float cy = Math.max(bounds.minY, Math.min(y, bounds.maxY));
        return new Pair(Float.valueOf(cx), Float.valueOf(cy));
    }

    /** The value fraction of the way from start to stop (Compose's lerp). */
    public static float lerp(float start, float stop, float fraction) {
        // Example: start 10, stop 20, fraction 0.25 gives 12.5; fractions outside 0 to 1
        // extrapolate.
        return (1 - fraction) * start + fraction * stop;
    }

    /** The bytes an optional string property takes: its identifier byte and the string, or 0. */
    public static int propertyLength(EncodedString value) {
        // Example: a value whose encodedLength is 5 takes 6 bytes.
        return value == null ? 0 : 1 + value.encodedLength();
    }

    /**
     * One frame of an animation at frameTimeNanos (Compose's doAnimationFrameWithScale): the play
     * time is the time since the frame's start divided by durationScale (the whole duration when
     * the scale is 0); the frame takes the animation's value at that time and stops running once
     * the animation is finished, then is copied into state and handed to block. The velocity stays
     * as it was (TargetAnimation gives none).
     */
    public static void doAnimationFrame(AnimationScopeState frame, long frameTimeNanos, float durationScale,
            TargetAnimation animation, AnimationStateHolder state, CallbackConsumer block) {
        // Example: start 1000 ns, frame 3000 ns, scale 2 gives play time 1000 ns; the long cast
        // truncates any fraction.
        long playTimeNanos = durationScale == 0.0f ? animation.durationNanos
                : (long) ((frameTimeNanos - frame.startTimeNanos) / durationScale);
        // Set before the finished check so that finishedTimeNanos, when set, equals this frame's
        // time.
        frame.lastFrameTimeNanos = frameTimeNanos;
        ((SnapshotState) frame.currentValue).setValue(animation.c(playTimeNanos));
        if (animation.isFinished(playTimeNanos)) {
            frame.finishedTimeNanos = frame.lastFrameTimeNanos;
            frame.running = false;
        }
        // Copied after the frame is updated, so state holds this frame's value and running flag.
        state.value.setValue(frame.currentValue.getValue());
        state.velocity = (NativeVector) frame.velocityVector;
        state.lastFrameTime = frame.lastFrameTimeNanos;
        state.finishedTime = frame.finishedTimeNanos;
        state.running = frame.running;
        // The block runs last and sees the frame already marked finished when the animation has
        // ended.
        block.invoke(frame);
    }
}
