package unnamed;

/** An int state (IntState) under a short name: g() reads its value. */
public interface u73 {
    int getIntValue();

    default int g() {
        return getIntValue();
    }
}
