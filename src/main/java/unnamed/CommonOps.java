package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Flow terminal operators under the name the Kotlin files call them by. */
public final class CommonOps {
    private CommonOps() {
    }

    /** The first value of flow that predicate (a suspend (value) -> Boolean) accepts (kotlinx's first). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object awaitFirst(Flow flow, kotlin.jvm.functions.Function2 predicate,
            kotlin.coroutines.Continuation continuation) {
        return FlowKt.first(flow, predicate, continuation);
    }
}
