package org.unifiedpush.android.connector.internal;

import android.app.Activity;

import unnamed.TaggedFunction;

/** Stand-in for the UnifiedPush connector's link activity (outside library code). */
public class LinkActivity extends Activity {
    /** Callback the connector keeps for the running link request. */
    public static TaggedFunction g;
}
