// Stand-in for the WebView support-library boundary interface of the service workers' web settings
// (the Chromium side of androidx.webkit); not served as a jar. The project calls none of its members.
package org.chromium.support_lib_boundary;

public interface ServiceWorkerWebSettingsBoundaryInterface {
}
