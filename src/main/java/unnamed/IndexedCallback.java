/*
 * A task listener whose kind picks what it does with the three values it holds. Kind 5 releases a
 * scanned camera frame once the scanner's task completes. Kind 8 folds the rows of a
 * log_event_dropped cursor, summed per log source and reason in the map it holds, into the
 * builder's snapshot.
 */
package unnamed;

import android.database.Cursor;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class IndexedCallback implements OnCompleteListener, Transform {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public IndexedCallback(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        ScannerSession.releaseFrame((AtomicBoolean) first, (ValueHolder) second, (CameraImage) third);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object value) {
        Cursor cursor = (Cursor) value;
        Map<String, Map<Integer, Long>> bySource = (Map<String, Map<Integer, Long>>) second;
        MetricsBuilder builder = (MetricsBuilder) third;
        while (cursor.moveToNext()) {
            bySource.computeIfAbsent(cursor.getString(0), source -> new HashMap<>())
                .merge(cursor.getInt(1), cursor.getLong(2), Long::sum);
        }
        for (Map.Entry<String, Map<Integer, Long>> entry : bySource.entrySet()) {
            builder.logSourceMetrics.add(new AbstractMap.SimpleImmutableEntry<>(entry.getKey(), entry.getValue()));
        }
        return builder.build();
    }
}
