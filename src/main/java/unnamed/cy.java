/*
 * Builds one ReflectiveInvocationHandler per target up front and hands it every call unchanged,
 * proxy and arguments included.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * A boundary handler under its short name: the WebView calls a boundary interface's methods on
 * it and each call goes to the same-named method of target (see ReflectiveInvocationHandler).
 */
public final class cy implements InvocationHandler {
    /**
     * Public, so code holding the handler can reach the object it forwards to.
     */
    public final Object target;
    private final ReflectiveInvocationHandler forwarder;

    public cy(Object target) {
        this.target = target;
        this.forwarder = new ReflectiveInvocationHandler(target);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        return forwarder.invoke(proxy, method, args);
    }
}
