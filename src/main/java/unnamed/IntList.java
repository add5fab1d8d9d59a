package unnamed;

/** A list of ints by index (SingletonIntList holds one). */
public interface IntList {
    int get(int index);

    int size();
}
