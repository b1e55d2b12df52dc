package unnamed;

public final class ViewContentCompat {
    private ViewContentCompat() {
    }

    /** Returns what the view left unconsumed, or null. */
    public static ContentInfoWrapper receiveContent(EditorView view, ContentInfoWrapper payload) {
        return view.onReceiveContent(payload);
    }
}
