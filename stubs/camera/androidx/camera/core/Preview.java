/*
 * Stand-in for CameraX (the served CameraX needs a camera and Android-only native code, neither of
 * which Robolectric has): the preview use case. There is no camera to send frames, so nothing is
 * ever asked of the surface provider it is given.
 */
package androidx.camera.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Preview extends UseCase {
    /** Where preview frames would go. */
    public interface SurfaceProvider {
    }

    private Preview() {
    }

    public void setSurfaceProvider(@Nullable SurfaceProvider surfaceProvider) {
    }

    public static final class Builder {
        @NonNull
        public Preview build() {
            return new Preview();
        }
    }
}
