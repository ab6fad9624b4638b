/*
 * Stand-in for CameraX (the served CameraX needs a camera and Android-only native code, neither of
 * which Robolectric has): the use case that feeds a video output.
 */
package androidx.camera.video;

import androidx.annotation.NonNull;
import androidx.camera.core.UseCase;

public final class VideoCapture<T> extends UseCase {
    private final T output;

    private VideoCapture(T output) {
        this.output = output;
    }

    @NonNull
    public static <T> VideoCapture<T> withOutput(@NonNull T videoOutput) {
        return new VideoCapture<>(videoOutput);
    }

    @NonNull
    public T getOutput() {
        return output;
    }
}
