/*
 * Reordering the constants shifts the ordinals that isLowRamDevice reads, and renaming one breaks
 * values already stored.
 */
package unnamed;

/**
 * The "device.low_ram_mode" setting (stored by constant name): force the low-RAM behaviour on,
 * force it off, or follow what the system reports. isLowRamDevice reads the ordinal in this order.
 */
public enum LowRamMode {
    ENABLED,
    DISABLED,
    SYSTEM
}
