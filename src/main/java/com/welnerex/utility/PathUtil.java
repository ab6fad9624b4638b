/*
 * Resolves content and document Uris to file-system paths, and reads the text behind a URL.
 * getPath sorts storage-provider document Uris by authority. External storage ids become a path
 * under the external storage directory, and download ids are tried against two download tables.
 * Media ids choose a MediaStore table plus an _id filter. The resulting Uri is then read through
 * queryDataColumn, which returns the _data column of the first row, or its path is returned
 * directly for a file Uri.
 */
package com.welnerex.utility;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;

public class PathUtil {

    public static String getPath(Context context, Uri uri) throws URISyntaxException {
        String selection = null;
        String[] selectionArgs = null;
        // The document branch runs only on KitKat or later and for Uris that DocumentsContract
        // recognises; all other Uris go straight to the scheme check at the end.
        boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        Uri targetUri = uri;
        if (isKitKat && DocumentsContract.isDocumentUri(context.getApplicationContext(), uri)) {
            if (isExternalStorageDocument(uri)) {
                // The segment after the first colon is appended to the external storage directory,
                // so "primary:DCIM/a.jpg" gives ".../DCIM/a.jpg"; an id without a colon throws
                // ArrayIndexOutOfBoundsException.
                String[] parts = DocumentsContract.getDocumentId(uri).split(":");
                return Environment.getExternalStorageDirectory() + "/" + parts[1];
            } else if (isDownloadsDocument(uri)) {
                String documentId = DocumentsContract.getDocumentId(uri);
                String[] downloadPrefixes = {"content://downloads/public_downloads", "content://downloads/my_downloads"};
                Uri downloadUri = targetUri;
                int i = 0;
                // Each prefix is queried in turn; if none yields a path, downloadUri ends up with
                // the numeric id appended to the last prefix, my_downloads.
                while (i < 2) {
                    Uri prefixUri = Uri.parse(downloadPrefixes[i]);
                    try {
                        // Long.valueOf throws for a non-numeric id before i advances, which sends
                        // control to the raw-path return in the catch.
                        downloadUri = ContentUris.withAppendedId(prefixUri, Long.valueOf(documentId).longValue());
                        i++;
                        // A null result means the query failed or found no row, so the next prefix
                        // is tried.
                        String downloadPath = queryDataColumn(context, downloadUri, null, null);
                        if (downloadPath != null) {
                            return downloadPath;
                        }
                    } catch (NumberFormatException e) {
                        // Non-numeric ids carry the raw file path
                        return targetUri.getPath().replaceFirst("^/document/raw:", "").replaceFirst("^raw:", "");
                    }
                }
                // When both lookups miss, the my_downloads Uri is queried once more below, with no
                // filter.
                targetUri = downloadUri;
            } else if (isMediaDocument(uri)) {
                // For an id like "image:42", type is "image" and "42" becomes the _id argument. An
                // unrecognised type keeps the document Uri itself as the query target, still
                // filtered by _id.
                String[] mediaParts = DocumentsContract.getDocumentId(uri).split(":");
                String type = mediaParts[0];
                if ("image".equals(type)) {
                    targetUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    targetUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    targetUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                } else if ("document".equals(type)) {
                    targetUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
                }
                selection = "_id=?";
                selectionArgs = new String[]{mediaParts[1]};
            }
        }
        // The scheme is compared without regard to case; any other scheme, such as http, yields
        // null.
        if ("content".equalsIgnoreCase(targetUri.getScheme())) {
            return queryDataColumn(context, targetUri, selection, selectionArgs);
        } else if ("file".equalsIgnoreCase(targetUri.getScheme())) {
            return targetUri.getPath();
        }
        return null;
    }

    private static String queryDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        try {
            // Only the _data column is requested; rows are filtered only when the caller passes a
            // selection.
            cursor = context.getContentResolver().query(uri, new String[]{"_data"}, selection, selectionArgs, null);
            // A provider without a _data column, or a null cursor, raises an exception that is
            // caught, so the method returns null.
            int columnIndexOrThrow = cursor.getColumnIndexOrThrow("_data");
            if (cursor.moveToFirst()) {
                return cursor.getString(columnIndexOrThrow);
            }
        } catch (Exception e) {
        } finally {
            // The cursor stays null when query throws. The finally block also runs after the
            // return above, so an opened cursor is always closed.
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /**
     * Returns an empty string when opening or reading fails, after printing the stack trace. The
     * connection is wrapped by Firebase Performance instrumentation before it is read.
     */
    public static String getContents(String url) {
        String contents = "";
        try {
            contents = convertStreamToString(((URLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection())).getInputStream());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return contents;
    }

    private static String convertStreamToString(InputStream inputStream) throws UnsupportedEncodingException {
        // The stream is decoded as UTF-8. Each line gets "\n" appended, so "a\r\nb" becomes
        // "a\nb\n".
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
        StringBuilder sb = new StringBuilder();
        try {
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                sb.append(readLine + "\n");
            }
        } catch (IOException e) {
            // A read error keeps the lines gathered so far, and they are still returned.
            e.printStackTrace();
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }
}
