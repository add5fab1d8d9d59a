package unnamed;

public class ConfigLambda {
}
