package unnamed;

public class ManagementType {
}
