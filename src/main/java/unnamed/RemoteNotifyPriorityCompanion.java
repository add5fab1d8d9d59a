package unnamed;

/** Companion of {@link RemoteNotifyPriority}: gives its serializer. */
public final class RemoteNotifyPriorityCompanion {
    public final KSerializer serializer() {
        return RemoteNotifyPrioritySerializer.INSTANCE;
    }
}
