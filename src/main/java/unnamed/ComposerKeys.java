package unnamed;

public class ComposerKeys {
}
