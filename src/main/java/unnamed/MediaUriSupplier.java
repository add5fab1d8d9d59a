package unnamed;

/** WebViewCallback under the name the media-load action holds it by. */
public interface MediaUriSupplier extends WebViewCallback {
}
