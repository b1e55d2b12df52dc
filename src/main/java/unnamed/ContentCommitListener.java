/*
 * Takes content an input method commits, with its flags and extras, and returns a boolean.
 */
package unnamed;

import android.os.Bundle;

public interface ContentCommitListener {
    boolean commitContent(ContentInfoWrapper contentInfo, int flags, Bundle extras);
}
