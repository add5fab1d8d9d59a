/*
 * Saves the state that classifyText needs across its suspension points, then re-enters
 * classifyText with that state on resume.
 */
package unnamed;

import android.view.textclassifier.TextClassifier;

/**
 * The suspend frame of TextClassificationHelper.classifyText: label 1 waits for the lock before the
 * cache check, label 2 for the lock before the cache write; the rest is what it saved.
 */
public final class ClassifyTextContinuation extends ResultHolder {
    public final TextClassificationHelper helper;
    public Object result;
    public int label;
    public CharSequence text;
    public Object pending;
    public Mutex2 mutex;
    public long selection;

    public ClassifyTextContinuation(TextClassificationHelper helper, kotlin.coroutines.Continuation<?> completion) {
        super(completion);
        this.helper = helper;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // The resumed value is kept so that classifyText can read it when it continues at the
        // saved label.
        this.result = result;
        // Setting the sign bit flags this frame as resuming, while the low bits still hold the
        // step number (1 or 2).
        this.label |= Integer.MIN_VALUE;
        // The saved text, selection and classifier take over on resume; after classification
        // (label 2) pending is the result, so any classifier serves as the unused argument.
        TextClassifier classifier = pending instanceof TextClassifier saved ? saved : TextClassifier.NO_OP;
        return helper.classifyText(text, selection, classifier, this);
    }
}
