package unnamed;

public class SpecLambdaD {
}
