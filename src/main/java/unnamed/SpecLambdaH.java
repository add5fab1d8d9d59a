package unnamed;

public class SpecLambdaH {
}
