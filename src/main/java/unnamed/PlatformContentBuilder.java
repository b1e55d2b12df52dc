/*
 * Builds the platform's android.view.ContentInfo, from API 31.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class PlatformContentBuilder implements ContentInfoBuilder {
    /**
     * Each setter forwards to this platform builder.
     */
    private final ContentInfo.Builder builder;

    public PlatformContentBuilder(ClipData clip, int source) {
        // Clip and source go to the platform builder's constructor, so they are set only here.
        builder = new ContentInfo.Builder(clip, source);
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    @Override
    public void setExtras(Bundle extras) {
        builder.setExtras(extras);
    }

    @Override
    public ContentInfoWrapper build() {
        // Wraps the built ContentInfo, where the legacy builder wraps itself.
        return new ContentInfoWrapper(builder.build());
    }
}
