/*
 * Holds the KioskStatus handed over; the reference is final, the status object itself is not
 * copied.
 */
package unnamed;

/** The status that a StatusSource hands over. */
public final class StatusSourceImpl implements StatusSource {
    public final KioskStatus value;

    public StatusSourceImpl(KioskStatus value) {
        this.value = value;
    }
}
