/*
 * Content on its way into a view: impl is the IME's ContentInfoImpl, the platform's
 * android.view.ContentInfo, or a LegacyContentBuilder's fields below API 31.
 */
package unnamed;

public final class ContentInfoWrapper {
    public final Object impl;

    public ContentInfoWrapper(Object impl) {
        this.impl = impl;
    }
}
