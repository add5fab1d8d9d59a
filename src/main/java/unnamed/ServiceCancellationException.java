/*
 * A CancellationException that carries a CancellationReason. The field is transient, so Java
 * serialization leaves it out.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ServiceCancellationException extends CancellationException {
    public final transient CancellationReason reason;

    public ServiceCancellationException(String str, CancellationReason cancellationReason) {
        super(str);
        this.reason = cancellationReason;
    }
}
