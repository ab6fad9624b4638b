/*
 * Stand-in for CameraX (the served CameraX needs a camera and Android-only native code, neither of
 * which Robolectric has): the qualities a Recorder may record at. Without a camera no frames are
 * recorded, so the choice changes nothing.
 */
package androidx.camera.video;

import androidx.annotation.NonNull;

public final class QualitySelector {
    private QualitySelector() {
    }

    @NonNull
    public static QualitySelector from(@NonNull Quality quality, @NonNull FallbackStrategy fallbackStrategy) {
        return new QualitySelector();
    }
}
