/*
 * Passes its four values to FetchSetting's constructor unchanged and adds no fields or behaviour.
 */
package unnamed;

/** A copy of a FetchSetting's four values, taken at one moment. */
public final class FetchSettingSnapshot extends FetchSetting {
    public FetchSettingSnapshot(Object first, Object second, Object third, Object fourth) {
        super(first, second, third, fourth);
    }
}
