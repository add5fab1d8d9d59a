package unnamed;

import android.content.DialogInterface;

/** A dialog's key listener, as the dialog builder keeps it. */
public interface DialogKeyListener extends DialogInterface.OnKeyListener {
}
