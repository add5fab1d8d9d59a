/*
 * Value class bundling two settings stores, the URL regex lists and the callbacks a web view
 * needs. equals compares the two stores by identity and the other fifteen fields through
 * Equality.areEqual. hashCode combines the same seventeen fields in the same order. pdfViewer is
 * built from this instance and takes no part in equals, hashCode or toString.
 */
package unnamed;

import java.util.List;

public final class WebViewConfig {
	/**
	 * Union of the two stores' default flag bits.
	 */
	public static final int DEFAULT_FLAGS = SystemSettingsStore.DEFAULT_FLAGS | ConfigSource.DEFAULT_FLAGS;
	public final List blacklistRegexes, whitelistRegexes;
	public final Action finishSwipeRefresh, onLocalNetworkPermissionMissing, isActive;
	public final CallbackConsumer setLastErrorUrl, onImageLongClick, onLinkLongClick, onHttpAuthRequest, onLoadingStateChanged, onProgressChanged, onMainFrameLoadFinished;
	public final Function2 onPdfUrlRequested, updateAddressBarAndHistory;
	public final Action onRenderProcessGone;
	public final SystemSettingsStore systemSettings;
	public final ConfigSource userSettings;
	/**
	 * Field initializers run before the constructor body, so this object is passed to
	 * PdfViewerLauncher while every other field is still unset.
	 */
	public final PdfViewerLauncher pdfViewer = new PdfViewerLauncher(this);

	/**
	 * Arguments arrive in a different order from the field declarations. action is isActive,
	 * action2 is onLocalNetworkPermissionMissing, action3 is finishSwipeRefresh and action4 is
	 * onRenderProcessGone. function2 is updateAddressBarAndHistory and function22 is
	 * onPdfUrlRequested.
	 */
	public WebViewConfig(SystemSettingsStore systemSettingsStore, ConfigSource configSource, List list, List list2, Action action, CallbackConsumer consumer, Action action2, Action action3, CallbackConsumer consumer2, CallbackConsumer consumer3, Function2 function2, CallbackConsumer consumer4, CallbackConsumer consumer5, CallbackConsumer consumer6, Function2 function22, Action action4, CallbackConsumer consumer7) {
		systemSettings = systemSettingsStore;
		userSettings = configSource;
		blacklistRegexes = list;
		whitelistRegexes = list2;
		isActive = action;
		setLastErrorUrl = consumer;
		onLocalNetworkPermissionMissing = action2;
		finishSwipeRefresh = action3;
		onProgressChanged = consumer2;
		onLoadingStateChanged = consumer3;
		updateAddressBarAndHistory = function2;
		onHttpAuthRequest = consumer4;
		onLinkLongClick = consumer5;
		onImageLongClick = consumer6;
		onPdfUrlRequested = function22;
		onRenderProcessGone = action4;
		onMainFrameLoadFinished = consumer7;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			// The stores are compared by reference, so two configs over equal but distinct store
			// objects are not equal. The lists compare by content through Equality.areEqual.
			return obj instanceof WebViewConfig && systemSettings == ((WebViewConfig) obj).systemSettings && userSettings == ((WebViewConfig) obj).userSettings && Equality.areEqual(blacklistRegexes, ((WebViewConfig) obj).blacklistRegexes) && Equality.areEqual(whitelistRegexes, ((WebViewConfig) obj).whitelistRegexes) && Equality.areEqual(isActive, ((WebViewConfig) obj).isActive) && Equality.areEqual(setLastErrorUrl, ((WebViewConfig) obj).setLastErrorUrl) && Equality.areEqual(onLocalNetworkPermissionMissing, ((WebViewConfig) obj).onLocalNetworkPermissionMissing) && Equality.areEqual(finishSwipeRefresh, ((WebViewConfig) obj).finishSwipeRefresh) && Equality.areEqual(onProgressChanged, ((WebViewConfig) obj).onProgressChanged) && Equality.areEqual(onLoadingStateChanged, ((WebViewConfig) obj).onLoadingStateChanged) && Equality.areEqual(updateAddressBarAndHistory, ((WebViewConfig) obj).updateAddressBarAndHistory) && Equality.areEqual(onHttpAuthRequest, ((WebViewConfig) obj).onHttpAuthRequest) && Equality.areEqual(onLinkLongClick, ((WebViewConfig) obj).onLinkLongClick) && Equality.areEqual(onImageLongClick, ((WebViewConfig) obj).onImageLongClick) && Equality.areEqual(onPdfUrlRequested, ((WebViewConfig) obj).onPdfUrlRequested) && Equality.areEqual(onRenderProcessGone, ((WebViewConfig) obj).onRenderProcessGone) && Equality.areEqual(onMainFrameLoadFinished, ((WebViewConfig) obj).onMainFrameLoadFinished);
		}
		return true;
	}

	@Override 
	public final int hashCode() {
		// Standard multiply-by-31 polynomial over the same fields as equals. It calls hashCode on
		// each field directly, so any null field throws NullPointerException here.
		return (((((((((((((((((((((((((((((((systemSettings.hashCode() * 31) + userSettings.hashCode()) * 31) + blacklistRegexes.hashCode()) * 31) + whitelistRegexes.hashCode()) * 31) + isActive.hashCode()) * 31) + setLastErrorUrl.hashCode()) * 31) + onLocalNetworkPermissionMissing.hashCode()) * 31) + finishSwipeRefresh.hashCode()) * 31) + onProgressChanged.hashCode()) * 31) + onLoadingStateChanged.hashCode()) * 31) + updateAddressBarAndHistory.hashCode()) * 31) + onHttpAuthRequest.hashCode()) * 31) + onLinkLongClick.hashCode()) * 31) + onImageLongClick.hashCode()) * 31) + onPdfUrlRequested.hashCode()) * 31) + onRenderProcessGone.hashCode()) * 31) + onMainFrameLoadFinished.hashCode();
	}

	@Override 
	public final String toString() {
		// Lists every field except pdfViewer; the callbacks print through their own toString.
		return "WebViewConfig(systemSettings=" + systemSettings + ", userSettings=" + userSettings + ", blacklistRegexes=" + blacklistRegexes + ", whitelistRegexes=" + whitelistRegexes + ", isActive=" + isActive + ", setLastErrorUrl=" + setLastErrorUrl + ", onLocalNetworkPermissionMissing=" + onLocalNetworkPermissionMissing + ", finishSwipeRefresh=" + finishSwipeRefresh + ", onProgressChanged=" + onProgressChanged + ", onLoadingStateChanged=" + onLoadingStateChanged + ", updateAddressBarAndHistory=" + updateAddressBarAndHistory + ", onHttpAuthRequest=" + onHttpAuthRequest + ", onLinkLongClick=" + onLinkLongClick + ", onImageLongClick=" + onImageLongClick + ", onPdfUrlRequested=" + onPdfUrlRequested + ", onRenderProcessGone=" + onRenderProcessGone + ", onMainFrameLoadFinished=" + onMainFrameLoadFinished + ")";
	}
}
