package unnamed;

/** How the app manages the device: not at all, or as device owner. */
public enum ManagementType {
    None,
    DeviceOwner
}
