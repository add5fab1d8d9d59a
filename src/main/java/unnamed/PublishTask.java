package unnamed;

import com.hivemq.client.mqtt.datatypes.MqttQos;

import java.nio.charset.StandardCharsets;

/**
 * Kind 4: publishes the publisher's stored discovery config, retained, on the entity's discovery
 * config topic; nothing is sent while MQTT is not connected or no config is stored.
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
        Continuation frame = create(ForeignContinuation.of((kotlin.coroutines.Continuation<?>) completion), scope);
        return ((PublishTask) frame).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object scope) {
        return new PublishTask(publisher, entity, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Results.throwOnFailure(result);
        String config = publisher.storedConfig();
        ClientHolder holder = MqttManager.currentClient();
        if (config != null && holder != null) {
            holder.client.publishWith()
                    .topic(entity.discoveryConfigTopic)
                    .payload(config.getBytes(StandardCharsets.UTF_8))
                    .qos(MqttQos.AT_LEAST_ONCE)
                    .retain(true)
                    .send()
                    .whenComplete((sent, error) -> {
                        if (error != null) {
                            MqttManager.log("discovery publish failed", error.getMessage(), android.util.Log.INFO);
                        }
                    });
        }
        return kotlin.Unit.INSTANCE;
    }
}
