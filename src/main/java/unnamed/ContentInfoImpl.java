/*
 * Content that an IME commits, over the platform's InputContentInfo.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class ContentInfoImpl {
    public final InputContentInfo info;

    public ContentInfoImpl(InputContentInfo info) {
        this.info = info;
    }

    /**
     * Asks the platform to grant temporary access to contentUri, which is needed before the
     * content behind it is read.
     */
    public void requestPermission() {
        info.requestPermission();
    }

    /**
     * Returns the wrapped platform InputContentInfo itself, typed as Object.
     */
    public Object unwrap() {
        return info;
    }

    public ClipDescription description() {
        return info.getDescription();
    }

    public Uri contentUri() {
        return info.getContentUri();
    }

    /**
     * May be null, since the platform's link URI is optional.
     */
    public Uri linkUri() {
        return info.getLinkUri();
    }
}
