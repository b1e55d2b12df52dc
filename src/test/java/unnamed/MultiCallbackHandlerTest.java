/*
 * Exercises MultiCallbackHandler, which wraps a target object and an int selector and routes each
 * callback it receives to that target according to the pair. Each test builds a target, wraps it
 * and checks the effect through seen, a shared list that the position callback, the channel result
 * and most lambdas append to, so assertions compare whole lists in call order. Asynchronous work,
 * such as location fixes, task listeners and the scanner's throttle window, is driven by idling
 * Robolectric's main looper. Track and QrImage are small fakes for a SampleTrack and a camera
 * Image.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipDescription;
import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.media.Image;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.ContentInfo;
import android.view.inputmethod.InputContentInfo;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MultiCallbackHandlerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Object> seen = new ArrayList<>();

    /**
     * Records every location or GeolocatorError it receives into seen.
     */
    private final PositionCallback positions = new RecordedPositions(seen);

    /**
     * Success values go into seen as they are and errors as their code alone, so a service status
     * shows up as a Boolean and a failure as its code string.
     */
    private final ChannelResult answers = new ChannelResult() {
        @Override
        public void success(Object result) {
            seen.add(result);
        }

        @Override
        public void error(String code, String message, Object details) {
            seen.add(code);
        }

        @Override
        public void notImplemented() {
        }
    };

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Keeps the bytes and sample times a track is given. */
    private static final class Track implements SampleTrack {
        /**
         * Holds the bytes of every sample received, one after another.
         */
        final ByteArrayOutputStream data = new ByteArrayOutputStream();
        final List<Long> times = new ArrayList<>();

        @Override
        public void format(Format format) {
        }

        @Override
        public int sampleData(ExtractorSource input, int length, boolean allowEndOfInput) {
            byte[] bytes = new byte[length];
            int read = input.read(bytes, 0, length);
            // Appends exactly the count read, so data matches the bytes the writer passed in.
            data.write(bytes, 0, read);
            return read;
        }

        @Override
        public void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData) {
            // Only the time is kept, so times gets one entry per finished sample.
            times.add(timeUs);
        }
    }

    /** A camera image whose only plane is the luminance of a QR code. */
    private static final class QrImage extends Image {
        boolean closed;
        /**
         * One byte per pixel for 200 x 200 pixels, matching the row stride of 200 and pixel stride
         * of 1 that the single plane reports.
         */
        private final ByteBuffer luminance = ByteBuffer.allocate(200 * 200);

        QrImage(String text) throws Exception {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
            for (int i = 0; i < 200 * 200; i++) {
                // Dark modules become 0 and light ones 255, using the same row-by-row index as the
                // encoded matrix.
                luminance.put(i, (byte) (matrix.get(i % 200, i / 200) ? 0 : 255));
            }
        }

        @Override public int getFormat() { return 35; }
        @Override public int getWidth() { return 200; }
        @Override public int getHeight() { return 200; }
        @Override public long getTimestamp() { return 0; }
        @Override public int getTransform() { return 0; }
        @Override public int getScalingMode() { return 0; }
        /**
         * close only sets closed, so the scanner tests can see that a frame was released.
         */
        @Override public void close() { closed = true; }

        @Override
        public Plane[] getPlanes() {
            return new Plane[] {new Plane() {
                @Override public int getRowStride() { return 200; }
                @Override public int getPixelStride() { return 1; }
                @Override public ByteBuffer getBuffer() { return luminance; }
            }};
        }
    }

    @Test
    public void onSuccessForwardsEachKindToItsHandler() {
        Location location = new Location("gps");
        // Selector 2 passes the Location to the PositionCallback; selectors 4, 17 and 9 pass the
        // value to a ResultHandler, a CompletionHandler and a ValueHandler.
        new MultiCallbackHandler(positions, 2).onSuccess(location);
        new MultiCallbackHandler((ResultHandler) v -> seen.add("result " + v), 4).onSuccess(1);
        new MultiCallbackHandler((CompletionHandler) v -> seen.add("complete " + v), 17).onSuccess(2);
        new MultiCallbackHandler((ValueHandler) v -> seen.add("value " + v), 9).onSuccess(3);
        assertEquals(List.of(location, "result 1", "complete 2", "value 3"), seen);
        // Selector 9 on a PositionCallback target fails with ClassCastException, so the selector
        // must match the target's type.
        assertThrows(ClassCastException.class, () -> new MultiCallbackHandler(positions, 9).onSuccess(0));
    }

    @Test
    public void positionUpdatesStartAfterTheSettingsCheckAndFailuresReportAnError() {
        // The first idle lets the Play services client finish its settings check and start updates
        // before the fix is simulated.
        new PlayServicesPositionClient(app, new ClientCallback(1000)).startPositionUpdates(positions);
        idle();
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(60.17);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        idle();
        assertEquals(60.17, ((Location) seen.get(0)).getLatitude(), 0);

        // Selector 0 turns any failure into errorWhileAcquiringPosition on the callback, which
        // becomes the last entry in seen.
        new MultiCallbackHandler(positions, 0).onFailure(new SecurityException());
        assertEquals(GeolocatorError.errorWhileAcquiringPosition, seen.get(seen.size() - 1));
    }

    @Test
    public void locationStatusAnswersWhetherAnyProviderIsOnAndCompletionClosesTheScanner() {
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Each row is {gps, network}: both off answers false, and either one on answers true.
        boolean[][] states = {{false, false}, {true, false}, {false, true}};
        for (boolean[] state : states) {
            shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, state[0]);
            shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, state[1]);
            new LocationSettingsClient(app).checkLocationSettings()
                .addOnCompleteListener(TaskExecutors.MAIN_THREAD, new MultiCallbackHandler(new ServiceStatusRequest(answers), 0));
            idle();
        }
        Task failed = Tasks.forException(new IllegalStateException());
        // A failed task is answered with the locationServicesDisabled error code instead of a
        // Boolean.
        new MultiCallbackHandler(new ServiceStatusRequest(answers), 0).onComplete(failed);
        assertEquals(List.of(false, true, true, "locationServicesDisabled"), seen);

        BarcodeScanner scanner = new BarcodeScanner();
        // Selector 3 on a BarcodeScanner closes it on completion, even for a failed task, so a
        // later process does not succeed.
        new MultiCallbackHandler(scanner, 3).onComplete(failed);
        assertFalse(scanner.process(InputImage.fromBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), 0)).isSuccessful());
    }

    @Test
    public void qrFramesReachTheSessionAndNormalSpeedDropsFramesInsideTheTimeout() throws Exception {
        ScannerSession session = new ScannerSession();
        session.detectionSpeed = ScanSpeed.NORMAL;
        session.detectionTimeoutMs = 500;
        session.scanner = new BarcodeScanner();
        session.resultCallback = barcodes -> seen.add(((Result) ((List<?>) barcodes).get(0)).getText());
        ImageTracker tracker = new ImageTracker();
        // The session handler, selector 0, is wrapped again with selector 5, and frames go through
        // both before they are scanned.
        MultiCallbackHandler analyzer = new MultiCallbackHandler(new MultiCallbackHandler(session, 0), 5);

        // A frame with no Image is released at once: the tracker counts 1 and the session is not
        // throttled.
        analyzer.analyzeImage(new CameraImage(new ImageFrame(null, new MultiCallbackHandler(tracker, 0)), new FrameInfo(0)));
        assertEquals(1, tracker.count);
        assertFalse(session.throttled);

        QrImage first = new QrImage("meri 7");
        // At NORMAL speed the first QR frame is scanned, its text is reported and the image is
        // closed, and the 500 ms throttle window opens.
        analyzer.analyzeImage(new CameraImage(new ImageFrame(first, new MultiCallbackHandler(tracker, 0)), new FrameInfo(0)));
        idle();
        assertEquals(List.of("meri 7"), seen);
        assertTrue(first.closed);
        assertEquals(2, tracker.count);

        // Inside the window the frame is still released (count 3) but not scanned, so seen is
        // unchanged.
        analyzer.analyzeImage(new CameraImage(new ImageFrame(new QrImage("meri 8"), new MultiCallbackHandler(tracker, 0)), new FrameInfo(0)));
        idle();
        assertEquals(List.of("meri 7"), seen);
        assertEquals(3, tracker.count);

        // Advancing the main looper by the 500 ms timeout ends the window, and the next frame, at
        // rotation 90, is scanned again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        analyzer.analyzeImage(new CameraImage(new ImageFrame(new QrImage("meri 9"), new MultiCallbackHandler(tracker, 0)), new FrameInfo(90)));
        idle();
        assertEquals(List.of("meri 7", "meri 9"), seen);
    }

    @Test
    public void framesThatCannotBeScannedAreReleasedAndOnlyConversionErrorsReported() throws Exception {
        ScannerSession session = new ScannerSession();
        session.detectionSpeed = ScanSpeed.UNRESTRICTED;
        // This image factory throws, so conversion fails for every frame.
        session.imageFactory = (image, rotation) -> {
            throw new IllegalArgumentException("bad frame");
        };
        ImageTracker tracker = new ImageTracker();
        new MultiCallbackHandler(session, 0).analyzeImage(new CameraImage(new ImageFrame(new QrImage("x"), new MultiCallbackHandler(tracker, 0)), new FrameInfo(0)));
        // The frame is still released, and the exception message is logged under the
        // ScannerSession tag.
        assertEquals(1, tracker.count);
        assertEquals("bad frame", ShadowLog.getLogsForTag("ScannerSession").get(0).msg);

        session.imageFactory = InputImage::fromMediaImage;
        // With normal conversion but no scanner set, the frame is still released (count 2) yet no
        // second log line appears, so only the conversion error was logged.
        new MultiCallbackHandler(session, 0).analyzeImage(new CameraImage(new ImageFrame(new QrImage("x"), new MultiCallbackHandler(tracker, 0)), new FrameInfo(0)));
        assertEquals(2, tracker.count);
        assertEquals(1, ShadowLog.getLogsForTag("ScannerSession").size());
    }

    @Test
    public void acceptKeepsEveryCueSampleButWritesOnlyThoseEndingAfterTheSeek() {
        Track track = new Track();
        SubtitleSampleWriter writer = new SubtitleSampleWriter(track);
        // A seek to 2 s is pending.
        writer.seekTimeUs = 2_000_000;
        CueList cues = new CueList();
        cues.add("hei");
        new MultiCallbackHandler(writer, 27).accept(new TimedCues(cues, 0, 1_000_000));
        // The cue from 0 to 1 s ends before the seek and is only kept; the cue from 1.5 s to 2.5 s
        // ends after it and is also written, at 1.5 s.
        new MultiCallbackHandler(writer, 27).accept(new TimedCues(cues, 1_500_000, 1_000_000));
        assertEquals(2, writer.samples.size());
        assertEquals(List.of(1_500_000L), track.times);
        // The track's bytes equal the stored sample's data, so the stored encoding is written
        // unchanged.
        assertArrayEquals(writer.samples.get(1).data, track.data.toByteArray());

        TimedCues passed = new TimedCues(cues, 0, 1);
        // With a CuesSink target and selector 3, the TimedCues object itself is passed on, not
        // encoded.
        new MultiCallbackHandler((CuesSink) seen::add, 3).accept(passed);
        assertEquals(List.of(passed), seen);
    }

    @Test
    public void applyAndApplyVoidRejectResultsOfTheWrongType() {
        // The MappedValue here is built around the input; an identity Transform returns the String
        // and fails with ClassCastException.
        assertEquals("x", new MultiCallbackHandler((Transform) MappedValue::new, 0).apply("x").value);
        assertThrows(ClassCastException.class, () -> new MultiCallbackHandler((Transform) v -> v, 0).apply("x"));
        // applyVoid returns null when the function returns null, and throws ClassCastException
        // when it returns the String.
        assertNull(new MultiCallbackHandler((VoidFunction) v -> null, 0).applyVoid("x"));
        assertThrows(ClassCastException.class, () -> new MultiCallbackHandler((VoidFunction) v -> v, 0).applyVoid("x"));
    }

    @Test
    public void commitContentHandsTheImeContentToTheViewWithoutChangingTheCallersExtras() {
        Uri content = Uri.parse("content://vg.meri.app/image/1");
        Uri link = Uri.parse("https://meri.vg/1");
        // An InputContentInfo with a content URI, a PNG clip description and a link URI, wrapped
        // in the platform content types.
        ContentInfoWrapper info = new ContentInfoWrapper(new ContentInfoImpl(
            new InputContentInfo(content, new ClipDescription("image", new String[] {"image/png"}), link)));
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        List<ContentInfo> received = new ArrayList<>();
        EditorView view = payload -> {
            received.add((ContentInfo) payload.impl);
            return null;
        };

        // The view returns null, meaning nothing was left unconsumed, so commitContent returns
        // true.
        assertTrue(new MultiCallbackHandler(view, 0).commitContent(info, 1, extras));
        ContentInfo got = received.get(0);
        assertEquals(content, got.getClip().getItemAt(0).getUri());
        assertEquals(2, got.getSource());
        assertEquals(link, got.getLinkUri());
        assertEquals("v", got.getExtras().getString("k"));
        assertTrue(got.getExtras().containsKey("androidx.core.view.extra.INPUT_CONTENT_INFO"));
        // The view sees the caller's extras plus the INPUT_CONTENT_INFO key, while the caller's
        // Bundle does not gain that key.
        assertFalse(extras.containsKey("androidx.core.view.extra.INPUT_CONTENT_INFO"));

        // When the view hands the payload back unconsumed, commitContent returns false.
        assertFalse(new MultiCallbackHandler((EditorView) payload -> payload, 0).commitContent(info, 0, null));
    }

    @Test
    public void droppedEventsReadBackFoldedPerSourceAndReason() {
        EventStore store = new EventStore(app);
        // Each row is {log_source, reason, events_dropped_count}; the two a/1 rows must fold into
        // one count of 2 + 3 = 5.
        Object[][] rows = {{"a", 1, 2}, {"a", 1, 3}, {"a", 2, 1}, {"b", 1, 4}};
        for (Object[] row : rows) {
            store.getDatabase().execSQL("INSERT INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, ?)", row);
        }
        // Selector 0 on an EventStore reads log_event_dropped into a MetricsSnapshot with one
        // entry per log source.
        MetricsSnapshot snapshot = (MetricsSnapshot) new MultiCallbackHandler(store, 0).loadDroppedEvents();
        Map<Object, Object> folded = new HashMap<>();
        for (Object entry : snapshot.logSourceMetrics) {
            folded.put(((Map.Entry<?, ?>) entry).getKey(), ((Map.Entry<?, ?>) entry).getValue());
        }
        // Each source maps reason to a summed Long: a gives {1: 5, 2: 1} and b gives {1: 4}.
        assertEquals(Map.of("a", Map.of(1, 5L, 2, 1L), "b", Map.of(1, 4L)), folded);
        assertEquals("", snapshot.appNamespace);
    }

    @Test
    public void captionBytesInSeiReachEveryTrack() {
        // The payload has type 4 and size 16, then 0xB5, 0 and 49, GA94, type 3, and 0x42, whose
        // low 5 bits give cc_count 2. After em_data 0xFF come 2 x 3 = 6 cc bytes. The seek ends at
        // index 18, leaving only the 0x80 trailing byte, so parsing stops.
        byte[] sei = {4, 16, (byte) 0xB5, 0, 49, 'G', 'A', '9', '4', 3, 0x42, (byte) 0xFF, 1, 2, 3, 4, 5, 6, (byte) 0x80};
        ByteSource source = new ByteSource(sei.length);
        System.arraycopy(sei, 0, source.data, 0, sei.length);
        Track first = new Track();
        Track second = new Track();
        // Selector 0 on a CaptionTrackHolder sends the caption bytes to both tracks at 90000 µs;
        // one track is checked for bytes and the other for the time.
        new MultiCallbackHandler(new CaptionTrackHolder(new SampleTrack[] {first, second}), 0).onSampleData(90_000, source);
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5, 6}, second.data.toByteArray());
        assertEquals(List.of(90_000L), first.times);
    }

    @Test
    public void screenFlashCompletesThePendingListenerOnce() {
        ScreenFlashHolder holder = new ScreenFlashHolder();
        holder.pendingListener = () -> seen.add("applied");
        new MultiCallbackHandler(holder, 0).applyScreenFlash();
        // The second call finds no pending listener, so applied is recorded only once.
        new MultiCallbackHandler(holder, 0).applyScreenFlash();
        assertEquals(List.of("applied"), seen);
        assertNull(holder.pendingListener);
    }

    @Test
    public void setZoomNeedsABoundCamera() {
        ScannerSession session = new ScannerSession();
        // Without a BoundCamera setZoom returns false; with one, it sets the ratio on the camera's
        // ZoomControl and returns true.
        assertFalse(new MultiCallbackHandler(new ScannerPlugin(session), 0).setZoom(2.5f));
        ZoomControl zoom = new ZoomControl();
        session.camera = new BoundCamera(zoom);
        assertTrue(new MultiCallbackHandler(new ScannerPlugin(session), 0).setZoom(2.5f));
        assertEquals(2.5f, zoom.zoomRatio, 0);
    }

    @Test
    public void runAndReportRepliesWithTheResultOrTheError() {
        // A plain result is replied as a one-element list.
        new MultiCallbackHandler((HostApi) () -> 42, 0).runAndReport(null, seen::add);
        new MultiCallbackHandler((HostApi) () -> {
            throw new ChannelError("code", "message", "details");
        }, 0).runAndReport(null, seen::add);
        new MultiCallbackHandler((HostApi) () -> {
            throw new IllegalStateException("bad");
        }, 0).runAndReport(null, seen::add);
        assertEquals(List.of(42), seen.get(0));
        // A ChannelError is replied as [code, message, details].
        assertEquals(List.of("code", "message", "details"), seen.get(1));
        List<?> other = (List<?>) seen.get(2);
        // Any other exception gives its toString, its simple class name, and a string that begins
        // with its cause and stack trace.
        assertEquals("java.lang.IllegalStateException: bad", other.get(0));
        assertEquals("IllegalStateException", other.get(1));
        assertTrue(((String) other.get(2)).startsWith("Cause: null, Stacktrace: java.lang.IllegalStateException: bad"));
    }

    @Test
    public void keyEventRepliesTellTheResponderWhetherDartHandledTheKey() throws Exception {
        MultiCallbackHandler responder = new MultiCallbackHandler((KeyEventResponder) seen::add, 0);
        // The reply's handled flag reaches the responder; a reply without it, or a null reply,
        // counts as not handled.
        new MultiCallbackHandler(responder, 0).onReply(new JSONObject().put("handled", true));
        new MultiCallbackHandler(responder, 0).onReply(new JSONObject());
        new MultiCallbackHandler(responder, 0).onReply(null);
        assertEquals(List.of(true, false, false), seen);
    }
}
