/*
 * The flag starts FALSE and is separate from the list, so whoever adds or removes a policy must
 * also update it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The secure-flag policies asked for by the windows shown now; active while any is registered. */
public final class PolicyRegistry {
    public final List<FlagPolicy> policies = new ArrayList<>();
    public final MutableState activeState = Bits.mutableStateOf(Boolean.FALSE);
}
