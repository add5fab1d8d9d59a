package unnamed;

public class BackButtonJob {
}
