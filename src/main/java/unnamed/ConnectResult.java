/*
 * Each constructor fills only its own fields and nulls the rest. A result is therefore read either
 * as plan, next plan and throwable, or as value.
 */
package unnamed;

/**
 * The outcome of a connect step, under one name for two users. OkHttp's planner (ProfileHolder):
 * the plan that ran, the follow-up plan to try next and the failure, all null on success. The MQTT
 * client (MqttConnector): value is what the connect ended in, SUCCESS when it needs no detail.
 */
public final class ConnectResult {
    /**
     * SUCCESS has all four fields null, so it also reads as a success under the planner's all-null
     * rule.
     */
    public static final ConnectResult SUCCESS = new ConnectResult((Object) null);

    public final Plan plan;
    public final ConnectPlan nextPlan;
    public final Throwable throwable;
    public final Object value;

    public ConnectResult(Plan plan, ConnectPlan nextPlan, Throwable throwable) {
        this.plan = plan;
        this.nextPlan = nextPlan;
        this.throwable = throwable;
        this.value = null;
    }

    public ConnectResult(Object value) {
        this.plan = null;
        this.nextPlan = null;
        this.throwable = null;
        this.value = value;
    }
}
