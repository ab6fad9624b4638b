/*
 * Stand-in for CameraX (the served CameraX needs a camera and Android-only native code, neither of
 * which Robolectric has): a recording in progress. Stopping it writes the file and reports
 * Finalize with its Uri, or with an error and Uri.EMPTY when the MediaStore takes no file.
 */
package androidx.camera.video;

import android.net.Uri;
import android.util.Log;
import androidx.core.util.Consumer;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public final class Recording implements AutoCloseable {
    private static final String TAG = "Recording";
    /** An ISO base media file-type box: brand isom, version 0x200, compatible with isom and mp41. */
    private static final byte[] FILE_TYPE_BOX = {
            0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
            'i', 's', 'o', 'm', 'm', 'p', '4', '1'};

    private final Recorder recorder;
    private final MediaStoreOutputOptions outputOptions;
    private final Executor listenerExecutor;
    private final Consumer<VideoRecordEvent> listener;
    private boolean stopped;

    Recording(Recorder recorder, MediaStoreOutputOptions outputOptions, Executor listenerExecutor,
            Consumer<VideoRecordEvent> listener) {
        this.recorder = recorder;
        this.outputOptions = outputOptions;
        this.listenerExecutor = listenerExecutor;
        this.listener = listener;
    }

    /** Does nothing once stopped. */
    public void stop() {
        synchronized (this) {
            if (stopped) return;
            stopped = true;
        }
        Uri uri = null;
        int error = VideoRecordEvent.Finalize.ERROR_NONE;
        try {
            uri = outputOptions.getContentResolver().insert(outputOptions.getCollectionUri(),
                    outputOptions.getContentValues());
            if (uri == null) {
                error = VideoRecordEvent.Finalize.ERROR_INVALID_OUTPUT_OPTIONS;
            } else {
                try (OutputStream out = outputOptions.getContentResolver().openOutputStream(uri)) {
                    if (out == null) throw new IOException("No stream for " + uri);
                    out.write(FILE_TYPE_BOX);
                }
            }
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "Can't write the recording", e);
            error = VideoRecordEvent.Finalize.ERROR_UNKNOWN;
        }
        synchronized (recorder) {
            recorder.recording = false;
        }
        OutputResults results = new OutputResults(uri == null ? Uri.EMPTY : uri);
        int finalError = error;
        listenerExecutor.execute(() -> listener.accept(new VideoRecordEvent.Finalize(results, finalError)));
    }

    @Override
    public void close() {
        stop();
    }
}
