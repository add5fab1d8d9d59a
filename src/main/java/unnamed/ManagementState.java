package unnamed;

public class ManagementState {
}
