/*
 * The texts of the subtitle cues shown together.
 */
package unnamed;

import java.util.ArrayList;

public final class CueList extends ArrayList<String> {
}
