package unnamed;

import io.netty.util.UncheckedBooleanSupplier;

/** A yes-or-no check without checked exceptions (Netty's UncheckedBooleanSupplier). */
public interface BooleanCheck extends UncheckedBooleanSupplier {
}
