package unnamed;

/** The prompt a biometric session was started with, as its view model keeps it; PromptInfoBuilder is one. */
public interface OwnerRef {
}
