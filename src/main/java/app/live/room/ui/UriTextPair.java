/*
 * Mutable holder pairing a Uri with a display title.
 */
package app.live.room.ui;

import android.net.Uri;

public class UriTextPair {
	public Uri uri;
	public String title;

	public UriTextPair(Uri uri, String title) {
		this.uri = uri;
		this.title = title;
	}
}
