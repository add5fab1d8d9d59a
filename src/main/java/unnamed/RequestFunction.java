/*
 * A callback that takes a URL string and, depending on kind, either checks it with
 * WebRequestHelper.isDenied or passes it through WebRequestHelper.rewriteUrl, in both cases as a
 * GET under the stored controller.
 */
package unnamed;

public final class RequestFunction implements CallbackConsumer {
    public final byte kind;
    public final ContentBlockingController callFactory;

    public RequestFunction(ContentBlockingController contentBlockingController, byte b) {
        this.kind = b;
        this.callFactory = contentBlockingController;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        ContentBlockingController contentBlockingController = this.callFactory;
        String str = (String) obj;
        switch (b) {
            case 0:
                str.getClass();
                return WebRequestHelper.isDenied(str, "GET", contentBlockingController);
            // Every kind other than 0 takes the rewrite path.
            default:
                str.getClass();
                return WebRequestHelper.rewriteUrl(str, "GET", contentBlockingController);
        }
    }
}
