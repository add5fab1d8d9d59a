package unnamed;

public class ResourceBooleanProvider {
}
