/*
 * Stand-in for CameraX (the served CameraX needs a camera and Android-only native code, neither of
 * which Robolectric has): what a camera is bound to.
 */
package androidx.camera.core;

public abstract class UseCase {
}
