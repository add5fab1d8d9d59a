package unnamed;

public class ClientIdProviderLambda {
}
