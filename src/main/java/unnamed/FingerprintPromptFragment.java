/*
 * Holds the state the fingerprint dialog shares with its status handler: a main-thread handler for
 * delayed resets, the reset task, the view model, the views it updates and the two text colours it
 * switches between.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The fingerprint dialog fragment used below API 28: its icon and help text follow the view
 * model's state through FingerprintStatusHandler.
 */
public final class FingerprintPromptFragment extends BaseFragment {
    /**
     * Bound to the main looper, so runnables posted here touch the views on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The task keeps a reference to this fragment.
     */
    public final RunnableTask resetTask = new RunnableTask(this);
    public final PromptViewModel viewModel = new PromptViewModel();
    // Null while the dialog's views are not shown.
    public ImageView iconView;
    public TextView helpTextView;
    public int errorTextColor;
    public int normalTextColor;
}
