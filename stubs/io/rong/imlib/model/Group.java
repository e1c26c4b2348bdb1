// Stand-in for the RongCloud IM SDK (not served): only what the app calls.
package io.rong.imlib.model;

import android.net.Uri;

/** A group's id, name and portrait as IM shows them. */
public class Group {
    private String id;
    private String name;
    private Uri portraitUri;

    public Group(String id, String name, Uri portraitUri) {
        this.id = id;
        this.name = name;
        this.portraitUri = portraitUri;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Uri getPortraitUri() {
        return portraitUri;
    }
}
