/*
 * Adapts the two headers to MediaResult: getMimeType returns the Content-Type and getData the
 * Content-Disposition, both unchanged and possibly null.
 */
package unnamed;

/** What a HEAD request tells of an image URL: its Content-Type and Content-Disposition (either may be null). */
public final class ImageDetails implements MediaResult {
    public final String contentType;
    public final String contentDisposition;

    public ImageDetails(String contentType, String contentDisposition) {
        this.contentType = contentType;
        this.contentDisposition = contentDisposition;
    }

    @Override
    public String getMimeType() {
        return contentType;
    }

    @Override
    public String getData() {
        return contentDisposition;
    }
}
