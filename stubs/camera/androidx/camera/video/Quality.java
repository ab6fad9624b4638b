/*
 * Stand-in for CameraX (the served CameraX needs a camera and Android-only native code, neither of
 * which Robolectric has): a video quality to ask for.
 */
package androidx.camera.video;

public final class Quality {
    public static final Quality SD = new Quality();
    public static final Quality HIGHEST = new Quality();

    private Quality() {
    }
}
