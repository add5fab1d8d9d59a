package unnamed;

public class BackButtonService {
}
