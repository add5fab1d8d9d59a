package unnamed;

import java.util.function.Function;

/** The function that gives a HashBucketMap entry its key (HiveMQ's Index.Spec key function). */
public interface KeyMapper extends Function<Object, Object> {
}
