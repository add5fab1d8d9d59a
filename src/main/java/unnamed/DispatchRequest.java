package unnamed;

/** The request a dispatched event answers. */
public interface DispatchRequest {
}
