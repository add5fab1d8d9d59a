package unnamed;

/** Makes the request for a resolved target; keyed is the target with the request's key on it. */
public interface ResourceFactory {
    Object create(ResourceKey resolved, ResourceKey keyed);
}
