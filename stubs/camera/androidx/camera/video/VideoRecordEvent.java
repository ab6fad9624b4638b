/*
 * Stand-in for CameraX (the served CameraX needs a camera and Android-only native code, neither of
 * which Robolectric has): what a recording reports to its listener: Start, then Finalize.
 */
package androidx.camera.video;

import androidx.annotation.NonNull;

public abstract class VideoRecordEvent {
    VideoRecordEvent() {
    }

    public static final class Start extends VideoRecordEvent {
        Start() {
        }
    }

    public static final class Finalize extends VideoRecordEvent {
        public static final int ERROR_NONE = 0;
        public static final int ERROR_UNKNOWN = 1;
        public static final int ERROR_INVALID_OUTPUT_OPTIONS = 5;

        private final OutputResults outputResults;
        private final int error;

        Finalize(@NonNull OutputResults outputResults, int error) {
            this.outputResults = outputResults;
            this.error = error;
        }

        @NonNull
        public OutputResults getOutputResults() {
            return outputResults;
        }

        public boolean hasError() {
            return error != ERROR_NONE;
        }

        public int getError() {
            return error;
        }
    }
}
