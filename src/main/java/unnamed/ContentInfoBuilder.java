/*
 * Sets a link URI and extras on content, then builds a ContentInfoWrapper.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public interface ContentInfoBuilder {
    void setLinkUri(Uri linkUri);

    void setExtras(Bundle extras);

    ContentInfoWrapper build();
}
