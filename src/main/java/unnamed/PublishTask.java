/*
 * A coroutine body that, when run, asks the publisher's enabledCheck and only then publishes the
 * entity's state and settings topics with true. invoke builds a fresh frame through create and
 * runs it straight away.
 */
package unnamed;

/**
 * Kind 4: after the Home Assistant discovery config is out (LambdaContinuation 22), the session's
 * retained state and settings.
 */
public final class PublishTask extends SuspendLambdaBase implements Function2 {
    public final MqttPublisher publisher;
    public final HaDiscoveryTopics entity;
    public final byte kind;

    public PublishTask(MqttPublisher publisher, HaDiscoveryTopics entity, Continuation completion, byte kind) {
        super(2, completion);
        this.publisher = publisher;
        this.entity = entity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // create copies the captured publisher, entity and kind into a new frame bound to the
        // caller's continuation, so each invocation runs in its own frame.
        Continuation frame = create(ForeignContinuation.of((kotlin.coroutines.Continuation<?>) completion), scope);
        return ((PublishTask) frame).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object scope) {
        return new PublishTask(publisher, entity, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A resumed failure is rethrown here, before anything is published.
        Results.throwOnFailure(result);
        // Once the discovery config is out, the state and the settings (availability is
        // ScopeActionLambda 4's). Nothing goes out once the session is no longer current.
        if (Boolean.TRUE.equals(publisher.enabledCheck.invoke())) {
            publisher.publish(entity.stateTopic, true);
            publisher.publish(entity.settingsTopic, true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
