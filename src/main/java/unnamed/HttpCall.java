/*
 * An HTTP call exposing cancellation, request, response, timeout and parent.
 */
package unnamed;

public interface HttpCall {
    void cancel();

    HttpCall getParent();

    CallTimeout getTimeout();

    boolean isCanceled();

    HttpMessage getRequest();

    HttpMessage getResponse();
}
