/*
 * Static helper that stores the given MIME type array on EditorInfo.contentMimeTypes, replacing
 * any earlier value.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;

public abstract class EditorInfoHelper {
	public static void setContentMimeTypes(EditorInfo editorInfo, String[] contentMimeTypes) {
		editorInfo.contentMimeTypes = contentMimeTypes;
	}
}
