package unnamed;

public enum DisconnectReason {
}
