/*
 * Resumption object for Arrangement.startService. invokeSuspend stores the incoming result and
 * re-enters startService with null arguments and itself.
 */
package unnamed;

import android.content.Context;

public final class ServiceStartContinuation extends ResultHolder {
    public Context context;
    public LockDeviceConfig config;
    public ConfigSource viewModel;
    public SystemSettingsStore client;
    public Object result;
    public int label;
    public final Arrangement arrangement;

    public ServiceStartContinuation(Arrangement arrangement, ResultHolder resultHolder) {
        super(resultHolder);
        this.arrangement = arrangement;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets bit 31 and keeps the other bits, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.arrangement.startService(null, null, this);
    }
}
