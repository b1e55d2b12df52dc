/*
 * Routes many unrelated callback interfaces through one class: each instance holds a target object
 * and an integer kind, and each interface method casts the target to the type it needs and
 * forwards the call. onSuccess, accept, analyzeImage, onComplete and onMethodCall branch on kind,
 * while the other methods ignore kind and assume one fixed target type. The largest path is
 * analyzeImage, which throttles camera frames, converts each one to an InputImage, passes it to an
 * ML Kit barcode scanner and attaches result, failure and completion listeners that share the
 * frame's cleanup state. Other paths answer platform-channel method calls, commit IME content,
 * read dropped-event metrics from SQLite and turn thrown errors into channel replies.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.location.Location;
import android.media.Image;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.speech.SpeechRecognizer;
import android.util.Log;
import android.view.WindowManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.ZoomSuggestionOptions;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import vg.meri.app.MainActivity;

/**
 * The constructor checks nothing, so a kind and target that don't match fail only with a
 * ClassCastException when the matching method is called.
 */
public final class MultiCallbackHandler implements OnSuccessListener, ResultMapper, TimedCuesConsumer, ChannelMethodHandler, ContentCommitListener, GuardedWork, TimedDataListener, ImageCloseListener, ScreenFlashTrigger, ZoomSuggestionOptions.ZoomCallback, IncomingMessageHandler, ReplyCallback, OnCompleteListener, OnFailureListener {

    /**
     * Chooses the branch in the switching methods; a value with no case goes to that method's
     * default branch, so one number can imply different target types in different methods.
     */
    public final int kind;

    /**
     * Receives every forwarded call; the type it must have depends on kind and on which interface
     * method is invoked.
     */
    public final Object target;


    public MultiCallbackHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess(Object obj) {

        switch (this.kind) {
            // Kind 1 does not use the delivered settings result; it only restarts position updates
            // with the client's stored settings.
            case 1:
                PlayServicesPositionClient client = (PlayServicesPositionClient) target;
                SettingsCheckResult settingsResult = (SettingsCheckResult) obj;
                client.requestUpdates(client.settings);
                break;
            case 2:
                ((PositionCallback) target).onPosition((Location) obj);
                break;
            case 4:

                ((ResultHandler) target).invoke(obj);
                break;
            case 15:

                ((BarcodeResultHandler) target).invoke(obj);
                break;
            case 17:

                ((CompletionHandler) target).invoke(obj);
                break;
            // Any kind other than 1, 2, 4, 15 and 17 treats the target as a ValueHandler,
            // including kind 15 handlers created in analyzeImage only if their kind were changed.
            default:

                ((ValueHandler) target).invoke(obj);
                break;
        }
    }

    @Override
    public void accept(Object obj) {

        switch (this.kind) {
            case 27:
                SubtitleSampleWriter writer = (SubtitleSampleWriter) target;
                TimedCues cues = (TimedCues) obj;
                long startTimeUs = cues.startTimeUs;
                CueList cueList = cues.cues;
                // The cues are encoded with their duration and stored in the writer's sample list
                // before the seek check, so a sample is kept even when it is not written now.
                byte[] bytes = CueBytesEncoder.encode(cues.durationUs, cueList);
                CueSample sample = new CueSample(startTimeUs, bytes);
                writer.samples.add(sample);
                long seekTimeUs = writer.seekTimeUs;
                // without a pending seek every sample is written; otherwise only those ending at or after it
                if (seekTimeUs == -9223372036854775807L || cues.endTimeUs >= seekTimeUs) {
                    writer.writeSample(sample);
                }
                break;
            // Any kind other than 27 passes the cues unchanged to a CuesSink.
            default:
                ((CuesSink) target).consume((TimedCues) obj);
                break;
        }
    }

    @Override
    public MappedValue apply(Object obj) {

        // Ignores kind; a ClassCastException follows if the transform returns anything other than
        // a MappedValue.
        return (MappedValue) ((Transform) target).invoke(obj);
    }

    public void analyzeImage(CameraImage frame) {
        switch (this.kind) {
            // Kind 5 hands the frame to another handler whose own kind decides the work, so a
            // chain of kind-5 handlers recurses until one has a different kind.
            case 5:
                ((MultiCallbackHandler) target).analyzeImage(frame);
                return;
            default:

                FrameInfo image = frame.info;

                Image imageFromImageProxy = frame.source.getImage();
                // A frame with no underlying Image has nothing to scan, so it is closed and
                // dropped at once.
                if (imageFromImageProxy == null) {
                    frame.close();
                    return;
                }
                ScannerSession session = (ScannerSession) target;
                ScanSpeed speed = session.detectionSpeed;
                ErrorReporter errorReporter = session.errorReporter;
                // At NORMAL speed only the first frame in each window passes: it sets throttled
                // and schedules IndexedRunnable kind 19 after detectionTimeoutMs, and frames that
                // arrive while throttled is set are closed without processing. Other speeds skip
                // both checks.
                if (speed == ScanSpeed.NORMAL && session.throttled) {
                    frame.close();
                    return;
                }

                // at normal speed further frames are skipped until the delayed task runs
                if (speed == ScanSpeed.NORMAL) {
                    session.throttled = true;
                    new Handler(Looper.getMainLooper()).postDelayed(new IndexedRunnable(session, 19), session.detectionTimeoutMs);
                }

                // The holder and the flag are shared by every cleanup path below, so releaseFrame,
                // the failure listener and the completion callback all see the same bitmap and the
                // same flag.
                ValueHolder holder = new ValueHolder();
                AtomicBoolean atomicBoolean = new AtomicBoolean(false);

                InputImage fromBitmap;
                try {
                    // With invertImage the frame is copied to a bitmap, the transform's result is
                    // kept in holder and wrapped with the frame's rotation, and the copy is
                    // recycled in finally even when the transform throws; otherwise the raw Image
                    // is wrapped by the session's factory.
                    if (session.invertImage) {
                        Bitmap bitmap = ImageConversions.toBitmap(frame);
                        try {
                            holder.value = BitmapTransforms.transform(bitmap);
                        } finally {
                            bitmap.recycle();
                        }
                        fromBitmap = InputImage.fromBitmap((Bitmap) holder.value, image.rotationDegrees());
                    } else {
                        fromBitmap = (InputImage) session.imageFactory.create(imageFromImageProxy, image.rotationDegrees());
                    }
                } catch (Exception e) {
                    ScannerSession.releaseFrame(atomicBoolean, holder, frame);
                    String localizedMessage = e.getLocalizedMessage();
                    if (localizedMessage == null) {
                        localizedMessage = e.toString();
                    }
                    errorReporter.report(localizedMessage);
                    return;
                }

                BarcodeScanner barcodeScanner = session.scanner;
                // With no scanner set on the session, the frame is released without processing and
                // no error is reported.
                if (barcodeScanner == null) {
                    ScannerSession.releaseFrame(atomicBoolean, holder, frame);
                    return;
                }
                try {
                    Task process = barcodeScanner.process(fromBitmap);
                    BarcodeResultHandler resultHandler = new BarcodeResultHandler(session, frame, fromBitmap, atomicBoolean, holder);
                    // The result listener has kind 15, so onSuccess forwards scan results to the
                    // BarcodeResultHandler; the failure and completion listeners both run on the
                    // main executor and get the same flag, holder and frame.
                    Task task = process.addOnSuccessListener(new MultiCallbackHandler(resultHandler, 15));
                    IndexedFailureListener failureListener = new IndexedFailureListener(session, atomicBoolean, holder, frame, 2);
                    Executor executor = TaskExecutors.MAIN_THREAD;
                    task.addOnFailureListener(executor, failureListener);
                    task.addOnCompleteListener(executor, new IndexedCallback(atomicBoolean, holder, frame, 5));
                } catch (Exception e) {
                    ScannerSession.releaseFrame(atomicBoolean, holder, frame);
                    String localizedMessage = e.getLocalizedMessage();
                    if (localizedMessage == null) {
                        localizedMessage = e.toString();
                    }
                    errorReporter.report(localizedMessage);
                }

        }
    }

    /**
     * Adapts an IME content commit to the view's receive-content path and returns true only when
     * receiveContent returns null, meaning nothing was left unconsumed.
     */
    public boolean commitContent(ContentInfoWrapper contentInfo, int i, Bundle bundle) {

        EditorView target = (EditorView) this.target;
        ContentInfoBuilder builder;
        // On API 25 and later, when bit 1 of the flags is set, permission is requested first and a
        // failure refuses the commit. The unwrapped platform info is then put into a copy of the
        // extras, or a new Bundle, so the caller's Bundle is left unchanged.
        if (Build.VERSION.SDK_INT >= 25 && (i & 1) != 0) {
            try {
                ((ContentInfoImpl) contentInfo.impl).requestPermission();
            } catch (Exception e2) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e2);
                return false;
            }
            Parcelable l = (Parcelable) ((ContentInfoImpl) contentInfo.impl).unwrap();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", l);
        }
        ContentInfoImpl info = (ContentInfoImpl) contentInfo.impl;
        // The content becomes a one-item ClipData; the same source value 2 goes to the platform
        // builder on API 31 and later and to the field-based legacy builder below that.
        ClipData clipData = new ClipData(info.description(), new ClipData.Item(info.contentUri()));
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new PlatformContentBuilder(clipData, 2);
        } else {
            LegacyContentBuilder legacyBuilder = new LegacyContentBuilder();
            builder = legacyBuilder;
            legacyBuilder.clip = clipData;
            legacyBuilder.source = 2;
        }
        builder.setLinkUri(info.linkUri());
        builder.setExtras(bundle);
        return ViewContentCompat.receiveContent(target, builder.build()) == null;
    }

    @Override
    public Object loadDroppedEvents() {
        // The same target must be both a MetricsStore and an EventStore, or the second cast fails.
        MetricsStore metricsStore = (MetricsStore) target;

        MetricsSnapshot snapshot;
        EventStore store = (EventStore) metricsStore;

        MetricsBuilder builder = new MetricsBuilder(12, false);
        builder.window = null;
        builder.logSourceMetrics = new ArrayList();
        builder.globalMetrics = null;
        builder.appNamespace = "";
        HashMap hashMap = new HashMap();
        SQLiteDatabase database = store.getDatabase();
        database.beginTransaction();
        try {
            // Every row of log_event_dropped is folded by IndexedCallback kind 8 into the
            // snapshot, using builder and hashMap; if the read throws, setTransactionSuccessful is
            // skipped and endTransaction in finally rolls the transaction back.
            snapshot = (MetricsSnapshot) EventStore.readCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new IndexedCallback(store, hashMap, builder, 8));
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return snapshot;
    }

    @Override
    public void onSampleData(long j, ByteSource byteSource) {
        CaptionTrackHolder holder = (CaptionTrackHolder) target;
        // Ignores kind; sample bytes at time j are parsed into the holder's outputs.
        SeiParser.consume(j, byteSource, holder.outputs);
    }

    @Override
    public void onEvent(ImageFrame event) {
        ImageTracker tracker = (ImageTracker) target;
        // Only the counter increment runs under the tracker's lock; handle runs after the lock is
        // released.
        synchronized (tracker.lock) {
            tracker.count++;
        }
        tracker.handle(event);
    }

    @Override
    public void applyScreenFlash() {
        ScreenFlashHolder holder = (ScreenFlashHolder) target;
        synchronized (holder.lock) {
            // A missing pending listener is only logged, and completePending is still called under
            // the same lock.
            if (holder.pendingListener == null) {
                Logger.warn("ScreenFlashWrapper", "apply: pendingListener is null!");
            }
            holder.completePending();
        }
    }

    @Override
    public boolean setZoom(float f) {
        ScannerPlugin plugin = (ScannerPlugin) target;


        try {
            ScannerSession session = plugin.session;
            BoundCamera camera = session.camera;
            if (camera == null) {
                // A session with no bound camera makes setZoom return false instead of throwing.
                throw new CameraStoppedException();
            }
            ((ZoomControl) camera.control()).setZoomRatio(f);
            return true;
        } catch (CameraStoppedException unused) {
            return false;
        }

    }

    @Override
    public void runAndReport(Object obj, Reply reply) {
        // Ignores kind and never reads obj; the reply always goes out, whether the call succeeds
        // or throws.
        HostApi api = (HostApi) target;


        ArrayList arrayList;
        try {
            arrayList = new ArrayList();
            // On success the reply is a one-element list holding the call's result.
            arrayList.add(0, api.call());
        } catch (Throwable th) {
            // On any Throwable the reply has three entries: a ChannelError gives its code, message
            // and details, and any other throwable gives its toString, its simple class name, and
            // a text that combines the cause and the stack trace.
            arrayList = new ArrayList<Object>(3);
            if (th instanceof ChannelError) {
                ChannelError error = (ChannelError) th;
                arrayList.add(error.code);
                arrayList.add(error.getMessage());
                arrayList.add(error.details);
            } else {
                arrayList.add(th.toString());
                arrayList.add(th.getClass().getSimpleName());
                StringBuilder sb = new StringBuilder();
                sb.append("Cause: ");
                sb.append(th.getCause());
                sb.append(", Stacktrace: ");
                sb.append(Log.getStackTraceString(th));
                arrayList.add(sb.toString());
            }
        }

        reply.send(arrayList);
    }

    @Override
    public void onReply(Object obj) {
        // The target is itself a handler, and its own target is the KeyEventResponder that
        // receives the answer.
        MultiCallbackHandler handler = (MultiCallbackHandler) target;
        boolean z = false;
        // A null reply, or a handled key that is missing or can't be read as a boolean, reports
        // false; a reply that is not a JSONObject throws ClassCastException.
        if (obj != null) {
            try {
                z = ((JSONObject) obj).getBoolean("handled");
            } catch (JSONException e) {
                Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e);
            }
        }
        ((KeyEventResponder) handler.target).onResponse(z);
    }


    @Override
    public Object applyVoid(Object obj) {

        VoidFunction function = (VoidFunction) target;

        // The cast to Void allows only a null result; any other return value throws
        // ClassCastException.
        return (Void) function.invoke(obj);
    }

    @Override
    public void onComplete(Task task) {
        int i = 0;

        switch (this.kind) {
            // Kind 0 answers a location-services status request. It reports success true when the
            // task succeeded and either GPS or network is usable, and success false when both are
            // unusable or states is null. A failed task or a null response gives a
            // locationServicesDisabled error.
            case 0:
                ChannelResult result = ((ServiceStatusRequest) target).result;
                if (!task.isSuccessful()) {
                    GeolocatorError error = GeolocatorError.locationServicesDisabled;
                    result.error(error.toString(), error.description(), null);
                } else {
                    SettingsCheckResult settingsResult = (SettingsCheckResult) task.getResult();
                    ApiResponse response = settingsResult != null ? (ApiResponse) settingsResult : null;
                    if (response != null) {
                        LocationStates states = response.result.states;
                        boolean z = states != null && states.gpsUsable;
                        boolean z2 = states != null && states.networkUsable;
                        if (z || z2) {
                            i = 1;
                        }

                        result.success(Boolean.valueOf(i != 0));
                    } else {
                        GeolocatorError error2 = GeolocatorError.locationServicesDisabled;
                        result.error(error2.toString(), error2.description(), null);
                    }
                }
                break;
            // Any other kind closes the barcode scanner once its task completes, whether it
            // succeeded or failed.
            default:

                BarcodeScanner barcodeScanner = (BarcodeScanner) target;
                barcodeScanner.close();
                break;
        }
    }

    @Override
    public void onFailure(Exception exc) {
        // Ignores kind; every failure, whatever the exception, is reported as
        // errorWhileAcquiringPosition, and the exception itself is not logged.
        PositionCallback callback = (PositionCallback) target;
        Log.e("Geolocator", "Error trying to get last the last known GPS location");
        callback.onError(GeolocatorError.errorWhileAcquiringPosition);
    }

    @Override
    public void onMethodCall(ChannelCall call, ChannelResponse response) {

        boolean z = false;

        switch (this.kind) {
            case 11:
                // Kind 11 serves speech calls; available is false below API 33 because on-device
                // recognition is only queried there.
                SpeechHandler bridge = (SpeechHandler) target;

                Context context = bridge.context;
                String str = call.method;
                if (str.equals("available")) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        z = SpeechRecognizer.isOnDeviceRecognitionAvailable(context);
                    }

                    ((ChannelResult) response).success(Boolean.valueOf(z));
                    return;
                }
                if (str.equals("transcribe")) {


                    // transcribe needs a path, and the locale falls back to the device's default
                    // language tag. Decoding starts on a background thread named app-stt-decode,
                    // which receives the response; without on-device support on API 33 or later
                    // the call fails with unavailable.
                    String path = (String) call.argument("path");
                    String locale = (String) call.argument("locale");
                    if (locale == null) {
                        locale = Locale.getDefault().toLanguageTag();
                    }

                    if (path != null) {
                        if (Build.VERSION.SDK_INT >= 33) {
                            if (SpeechRecognizer.isOnDeviceRecognitionAvailable(context)) {
                                BackgroundThreads.start("app-stt-decode", new IndexedTask(bridge, path, (ChannelResult) response, locale, 3));
                                return;
                            }
                        }
                        ((ChannelResult) response).error("unavailable", null, null);
                        return;
                    }
                    ((ChannelResult) response).error("failed", "path required", null);
                    return;
                }
                ((ChannelResult) response).notImplemented();
                return;
            default:

                // Any other kind treats the target as the MainActivity.
                MainActivity mainActivity = (MainActivity) target;
                Object obj2 = call.arguments;
                String str4 = call.method;
                if (str4.equals("setSecure")) {
                    // FLAG_SECURE is added only when the argument equals Boolean.TRUE and is
                    // cleared for any other value, including null.
                    if (Equality.areEqual(obj2, Boolean.TRUE)) {
                        mainActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                    } else {
                        mainActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                    }
                    ((ChannelResult) response).success(null);
                } else if (str4.equals("watchScreenshots")) {
                    // On API 34 and later, enabling registers one ScreenCaptureListener if none is
                    // held, and disabling unregisters the held callback only if Encoders.check
                    // accepts it. The reply is true only on API 34 and later, where these calls
                    // are made.
                    mainActivity.secureScreen = Equality.areEqual(obj2, Boolean.TRUE);


                    if (Build.VERSION.SDK_INT >= 34) {


                        if (mainActivity.secureScreen) {
                            if (mainActivity.screenCaptureCallback == null) {
                                ScreenCaptureListener callback = new ScreenCaptureListener(mainActivity);
                                mainActivity.registerScreenCaptureCallback(mainActivity.getMainExecutor(), callback);
                                mainActivity.screenCaptureCallback = callback;
                            }
                        } else {
                            ScreenCaptureListener registered = mainActivity.screenCaptureCallback;
                            if (!Encoders.check(registered)) {
                                registered = null;
                            }
                            if (registered != null) {

                                mainActivity.unregisterScreenCaptureCallback(registered);
                                mainActivity.screenCaptureCallback = null;
                            }
                        }
                        z = true;
                    }
                    ((ChannelResult) response).success(Boolean.valueOf(z));
                    return;
                } else {

                    ((ChannelResult) response).notImplemented();
                    return;
                }

                break;
        }
    }

}
