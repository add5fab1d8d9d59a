package unnamed;

public class ManagementStateStore {
}
