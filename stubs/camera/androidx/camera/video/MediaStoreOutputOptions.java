/*
 * Stand-in for CameraX (the served CameraX needs a camera and Android-only native code, neither of
 * which Robolectric has): where a recording goes in the MediaStore.
 */
package androidx.camera.video;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import androidx.annotation.NonNull;

/**
 * Carries the ContentResolver, collection Uri and ContentValues that Recording.stop uses to insert
 * and write the file; the Builder gives empty ContentValues unless they are set.
 */
public final class MediaStoreOutputOptions {
    private final ContentResolver contentResolver;
    private final Uri collectionUri;
    private final ContentValues contentValues;

    private MediaStoreOutputOptions(Builder builder) {
        contentResolver = builder.contentResolver;
        collectionUri = builder.collectionUri;
        contentValues = builder.contentValues;
    }

    @NonNull
    public ContentResolver getContentResolver() {
        return contentResolver;
    }

    @NonNull
    public Uri getCollectionUri() {
        return collectionUri;
    }

    @NonNull
    public ContentValues getContentValues() {
        return contentValues;
    }

    public static final class Builder {
        private final ContentResolver contentResolver;
        private final Uri collectionUri;
        private ContentValues contentValues = new ContentValues();

        public Builder(@NonNull ContentResolver contentResolver, @NonNull Uri collectionUri) {
            this.contentResolver = contentResolver;
            this.collectionUri = collectionUri;
        }

        @NonNull
        public Builder setContentValues(@NonNull ContentValues contentValues) {
            this.contentValues = contentValues;
            return this;
        }

        @NonNull
        public MediaStoreOutputOptions build() {
            return new MediaStoreOutputOptions(this);
        }
    }
}
