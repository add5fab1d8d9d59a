package kotlinx.coroutines.android;

import java.util.List;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherFactory;

/**
 * Stand-in for kotlinx-coroutines-android's factory (not on the classpath): kotlinx looks this
 * class up by name on Android to make Dispatchers.Main. It hands out the app's main-thread
 * dispatcher, a Handler on the main Looper.
 */
public final class AndroidDispatcherFactory implements MainDispatcherFactory {
    @Override
    public MainCoroutineDispatcher createDispatcher(List<? extends MainDispatcherFactory> allFactories) {
        return unnamed.MainDispatcherLoader.dispatcher;
    }

    @Override
    public int getLoadPriority() {
        return 1073741823;
    }

    @Override
    public String hintOnError() {
        return "For tests Dispatchers.setMain from kotlinx-coroutines-test module can be used";
    }
}
