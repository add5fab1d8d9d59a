/*
 * Wraps one RequestDelegate as a StateValue and adds no behavior.
 */
package unnamed;

public final class RequestWrapper implements StateValue {
  public final RequestDelegate delegate;

  public RequestWrapper(RequestDelegate delegate) {
    this.delegate = delegate;
  }
}
