package unnamed;

/** Who lets the app manage the device: nobody, the app as device owner, or Dhizuku's owner. */
public enum DeviceOwnerMode {
    None,
    DeviceOwner,
    Dhizuku
}
