package unnamed;

/** A request for a resource: what it targets (null for none) and its options. */
public class ResourceRequest {
    public final ResourceKey target;
    public final RequestOptions options;

    public ResourceRequest(ResourceKey target, RequestOptions options) {
        this.target = target;
        this.options = options;
    }
}
