package unnamed;

import java.util.concurrent.Executor;

/** An executor the MQTT client runs callbacks on. */
public interface ClientExecutor extends Executor {
}
