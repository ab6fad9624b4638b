/*
 * Stand-in for CameraX (the served CameraX needs a camera and Android-only native code, neither of
 * which Robolectric has): where a finished recording was written.
 */
package androidx.camera.video;

import android.net.Uri;
import androidx.annotation.NonNull;

public final class OutputResults {
    private final Uri outputUri;

    OutputResults(@NonNull Uri outputUri) {
        this.outputUri = outputUri;
    }

    /** Uri.EMPTY when nothing was written. */
    @NonNull
    public Uri getOutputUri() {
        return outputUri;
    }
}
