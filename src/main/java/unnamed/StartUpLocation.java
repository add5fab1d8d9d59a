package unnamed;

/** A place where the WebView's start-up blocked the calling thread. */
public final class StartUpLocation {
}
