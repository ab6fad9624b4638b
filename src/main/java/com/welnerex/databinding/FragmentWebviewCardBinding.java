/*
 * Wraps a layout whose root is a WebView and exposes that one view both as the root and as
 * webView. inflate inflates the layout and delegates to bind, which checks and casts the root.
 */
package com.welnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnerex.R;

public final class FragmentWebviewCardBinding implements ViewBinding {

    @NonNull
    private final WebView rootView;

    @NonNull
    public final WebView webView;

    private FragmentWebviewCardBinding(
            @NonNull WebView rootView,
            @NonNull WebView webView) {

        // bind passes the same WebView for both parameters, so these two fields are two names for
        // one view.
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public WebView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWebviewCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWebviewCardBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_webview_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWebviewCardBinding bind(@NonNull View rootView) {
        // Rejects a null root explicitly, since the @NonNull annotation is not enforced at
        // runtime.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is needed. A root that is not a WebView fails here with a
        // ClassCastException.
        WebView webView = (WebView) rootView;

        return new FragmentWebviewCardBinding((WebView) rootView, webView);
    }
}
