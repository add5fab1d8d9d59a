/*
 * An immutable holder: each of the four fields is set once in the constructor and never changed,
 * and the values may be of any type, including null.
 */
package unnamed;

/** Four values held together (Kotlin's data class of four components); FetchSettingSnapshot is its copy. */
public class FetchSetting {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public FetchSetting(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
