package unnamed;

public class StateToggleLambda {
}
