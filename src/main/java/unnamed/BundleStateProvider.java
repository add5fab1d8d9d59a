/*
 * Declares the one method that a saved-state registry calls to collect the Bundle to keep.
 */
package unnamed;

import android.os.Bundle;

/**
 * Short name of AndroidX SavedStateRegistry.SavedStateProvider: a() gives the state to keep
 * under the provider's key.
 */
public interface BundleStateProvider {
    Bundle a();
}
