package unnamed;

/** The service interface ServiceLoaderAction loads implementations of. */
public interface ServiceType {
}
