/*
 * Stand-in for CameraX (the served CameraX needs a camera and Android-only native code, neither of
 * which Robolectric has): a recording set up but not started.
 */
package androidx.camera.video;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import java.util.concurrent.Executor;

public final class PendingRecording {
    private final Recorder recorder;
    private final MediaStoreOutputOptions outputOptions;

    PendingRecording(Recorder recorder, MediaStoreOutputOptions outputOptions) {
        this.recorder = recorder;
        this.outputOptions = outputOptions;
    }

    /** There is no microphone, so the file has no sound either way. */
    @NonNull
    public PendingRecording withAudioEnabled() {
        return this;
    }

    /** Reports Start through the executor; a Recorder makes one recording at a time. */
    @NonNull
    public Recording start(@NonNull Executor listenerExecutor,
            @NonNull Consumer<VideoRecordEvent> listener) {
        synchronized (recorder) {
            if (recorder.recording) {
                throw new IllegalStateException("The Recorder is already recording");
            }
            recorder.recording = true;
        }
        listenerExecutor.execute(() -> listener.accept(new VideoRecordEvent.Start()));
        return new Recording(recorder, outputOptions, listenerExecutor, listener);
    }
}
