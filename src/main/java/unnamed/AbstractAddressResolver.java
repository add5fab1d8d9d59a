/*
 * Base resolver that accepts only socket addresses of the class given at construction, checked by
 * a TypeParameterMatcher, and leaves the real work to the subclass's doIsResolved and doResolve.
 * resolve checks support first. It then returns an already-succeeded future when the address needs
 * no work. Otherwise it creates a promise on the executor and passes it to doResolve. Every future
 * comes from the executor cast to AbstractEventExecutor.
 */
package unnamed;

import io.netty.util.concurrent.EventExecutor;
import io.netty.util.internal.ObjectUtil;
import io.netty.util.internal.TypeParameterMatcher;
import java.net.SocketAddress;
import java.nio.channels.UnsupportedAddressTypeException;

public abstract class AbstractAddressResolver implements AddressResolver {
	private final EventExecutor executor;
	private final TypeParameterMatcher matcher;

	/**
	 * The matcher is fixed here, so isSupported accepts the same address types for the life of the
	 * resolver.
	 */
	public AbstractAddressResolver(EventExecutor eventExecutor, Class<SocketAddress> clazz) {
		executor = ObjectUtil.checkNotNull(eventExecutor, "executor");
		matcher = TypeParameterMatcher.get(clazz);
	}

	public EventExecutor executor() {
		return executor;
	}

	/**
	 * An address of another type throws UnsupportedAddressTypeException instead of returning
	 * false, so callers that cannot handle that must call isSupported first.
	 */
	public final boolean isResolved(SocketAddress socketAddress) {
		if (isSupported(socketAddress)) {
			return doIsResolved(socketAddress);
		}
		throw new UnsupportedAddressTypeException();
	}

	public boolean isSupported(SocketAddress socketAddress) {
		return matcher.match(socketAddress);
	}

	public final ResultFuture resolve(SocketAddress socketAddress) {
		// checkNotNull makes a null address throw at once instead of giving a failed future.
		if (!isSupported(ObjectUtil.checkNotNull(socketAddress, "address"))) {
			return ((AbstractEventExecutor) executor()).newFailedFuture(new UnsupportedAddressTypeException());
		}
		if (isResolved(socketAddress)) {
			return ((AbstractEventExecutor) executor).newSucceededFuture(socketAddress);
		}
		try {
			ResolvePromise promise = ((AbstractEventExecutor) executor()).newPromise();
			doResolve(socketAddress, promise);
			return promise;
		} catch (Exception e) {
			return ((AbstractEventExecutor) executor()).newFailedFuture(e);
		}
	}

	public abstract boolean doIsResolved(SocketAddress socketAddress);

	public abstract void doResolve(SocketAddress socketAddress, ResolvePromise promise);
}
