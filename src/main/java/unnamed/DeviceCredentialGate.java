package unnamed;

public class DeviceCredentialGate {
}
