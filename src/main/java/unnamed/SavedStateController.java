/*
 * Tracks whether a saved-state registry has been attached to its owner and whether saving is
 * allowed. Attaching is allowed once, only while the owner's lifecycle is still INITIALIZED. It
 * attaches the receiver registration and then observes the owner's lifecycle.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

public final class SavedStateController {
  public final SavedStateOwner owner;
  public final ReceiverRegistration registration;
  public final LockHolder lock;
  public final LinkedHashMap providers;
  public boolean attached;
  public Bundle restoredState;
  public boolean restored;
  public boolean savingAllowed;
  // The registry's other names for the same lock, provider map and saving flag.
  public final LockHolder savedStateProvider;
  public final LinkedHashMap savedStateProviders;
  /**
   * This starts true and mirrors savingAllowed whenever setSavingAllowed runs.
   */
  public boolean allowRestore = true;

  public SavedStateController(SavedStateOwner savedStateOwner, ReceiverRegistration receiverRegistration) {
    this.owner = savedStateOwner;
    this.registration = receiverRegistration;
    this.lock = new LockHolder((byte) 28);
    this.providers = new LinkedHashMap();
    this.savingAllowed = true;
    // The alias fields refer to the same lock and the same map, so a change made through either
    // name is seen through both.
    this.savedStateProvider = this.lock;
    this.savedStateProviders = this.providers;
  }

  /** The registry's name for attach(). */
  public final void performRestore() {
    attach();
  }

  /** Saving is allowed between start and stop of the owner (kept under both flag names). */
  final void setSavingAllowed(boolean allowed) {
    this.savingAllowed = allowed;
    this.allowRestore = allowed;
  }

  public final void attach() {
    Disposable2 disposable2 = this.owner;
    // Any lifecycle state other than INITIALIZED is reported and returns without attaching, so
    // creating the controller later in the owner's life leaves it detached.
    if (disposable2.lifecycle().state != Bound.INITIALIZED) {
      Logger3.fail("Restarter must be created only during owner's initialization stage");
      return;
    }
    // A second call is reported and returns, so the registration and the observer are never added
    // twice.
    if (this.attached) {
      Logger3.fail("SavedStateRegistry was already attached.");
      return;
    }
    ReceiverRegistration receiverRegistration = this.registration;
    // The registration is attached before the lifecycle observer is added. The attached flag is
    // set last, so both early returns leave it false.
    receiverRegistration.attach();
    disposable2.lifecycle().addObserver(new StateObserver(this, (byte) 2));
    this.attached = true;
  }
}
