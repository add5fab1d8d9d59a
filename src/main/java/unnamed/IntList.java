package unnamed;

import com.hivemq.client.internal.util.collections.ImmutableIntList;

/** An immutable list of ints (HiveMQ's ImmutableIntList). */
public interface IntList extends ImmutableIntList {
}
