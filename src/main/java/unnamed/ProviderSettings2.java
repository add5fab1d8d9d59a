package unnamed;

/** An inbound command as the activity's command collector names it; see {@link KeySpec}. */
public interface ProviderSettings2 {
}
