/*
 * The three states ManagementStateStore reports; None is the state before any refresh has run.
 */
package unnamed;

/**
 * How the app manages the device: not at all, as device owner, or through Dhizuku's owner
 * (DeviceOwnerMode in the Kotlin files).
 */
public enum ManagementType {
    None,
    DeviceOwner,
    Dhizuku
}
