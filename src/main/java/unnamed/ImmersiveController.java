package unnamed;

public class ImmersiveController {
}
