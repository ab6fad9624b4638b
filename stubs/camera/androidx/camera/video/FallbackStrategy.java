/*
 * Stand-in for CameraX (the served CameraX needs a camera and Android-only native code, neither of
 * which Robolectric has): the quality to fall back to when the asked one is not supported.
 */
package androidx.camera.video;

import androidx.annotation.NonNull;

public final class FallbackStrategy {
    private FallbackStrategy() {
    }

    @NonNull
    public static FallbackStrategy higherQualityOrLowerThan(@NonNull Quality quality) {
        return new FallbackStrategy();
    }
}
