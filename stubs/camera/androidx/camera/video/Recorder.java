/*
 * Stand-in for CameraX (the served CameraX needs a camera and Android-only native code, neither of
 * which Robolectric has): the video output that records to the MediaStore. With no camera or
 * microphone there are no frames or sound, so a recording is written, when it stops, as an MP4
 * with only its file-type header, through the options' ContentResolver (see Recording).
 */
package androidx.camera.video;

import android.content.Context;
import androidx.annotation.NonNull;

public final class Recorder {
    boolean recording;

    private Recorder() {
    }

    @NonNull
    public PendingRecording prepareRecording(@NonNull Context context,
            @NonNull MediaStoreOutputOptions outputOptions) {
        return new PendingRecording(this, outputOptions);
    }

    public static final class Builder {
        @NonNull
        public Builder setQualitySelector(@NonNull QualitySelector qualitySelector) {
            return this;
        }

        @NonNull
        public Recorder build() {
            return new Recorder();
        }
    }
}
