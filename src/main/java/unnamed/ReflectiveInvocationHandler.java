/*
 * Proxy handler that forwards each call to a target whose types may come from another class
 * loader, by loading the same-named declaring class through the target's loader and looking up the
 * matching method there.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInvocationHandler implements InvocationHandler {
    public final Object target;

    public ReflectiveInvocationHandler(Object target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Object target = this.target;
        Class<?> parentClass = method.getDeclaringClass();
        ClassLoader targetClassLoader = target.getClass().getClassLoader();
        try {
            Class<?> remoteWebMessage = Class.forName(parentClass.getName(), true, targetClassLoader);
            Class<?>[] parameterTypes = method.getParameterTypes();
            // getDeclaredMethod finds only methods declared directly on that class, matched by
            // name and the proxy method's parameter types.
            Method handlerMethod = remoteWebMessage.getDeclaredMethod(method.getName(), parameterTypes);
            return handlerMethod.invoke(target, args);
        } catch (InvocationTargetException throwable) {
            // Rethrows the target's own exception rather than the reflection wrapper.
            throw throwable.getTargetException();
        } catch (ReflectiveOperationException throwable) {
            Assert.fail("Reflection failed for method ", method, throwable);
            return null;
        }
    }
}
