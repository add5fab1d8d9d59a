package org.chromium.support_lib_boundary;

import java.util.concurrent.Executor;

// Stand-in for the WebView support-library boundary interface of the start-up config (the
// Chromium side of androidx.webkit); not served as a jar. Only the members this project calls.
public interface WebViewStartUpConfigBoundaryInterface {
    Executor getBackgroundExecutor();
    boolean shouldRunUiThreadStartUpTasks();
}
