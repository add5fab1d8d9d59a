/*
 * A getter and setter over one int, so callers can read and replace the current web view index.
 */
package unnamed;

/**
 * The screen's index of the current web view (a MutableIntState) under the name the address-bar
 * action uses. The real int state implements it.
 */
public interface PageLoadHandler {
    int getIntValue();

    void setIntValue(int value);
}
