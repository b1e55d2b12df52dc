package unnamed;

public interface EditorView {
    /** Takes what it can of the content and returns the rest, or null when nothing is left. */
    ContentInfoWrapper onReceiveContent(ContentInfoWrapper payload);
}
