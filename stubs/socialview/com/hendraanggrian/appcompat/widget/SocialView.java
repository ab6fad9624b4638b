/*
 * Stand-in for the SocialView library (not served by any registry here): the interface of a text
 * view that marks #hashtags and @mentions, with only the members the app calls.
 */
package com.hendraanggrian.appcompat.widget;

import android.widget.ArrayAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.List;

public interface SocialView {

    /** Called with the mention being typed, without its '@'. */
    interface OnChangedListener {
        void onChanged(@NonNull SocialView view, @NonNull CharSequence text);
    }

    /** Called with the mention that was tapped, without its '@'. */
    interface OnClickListener {
        void onClick(@NonNull SocialView view, @NonNull CharSequence text);
    }

    @Nullable
    ArrayAdapter<?> getMentionAdapter();

    void setMentionAdapter(@Nullable ArrayAdapter<?> adapter);

    void setMentionTextChangedListener(@Nullable OnChangedListener listener);

    void setOnMentionClickListener(@Nullable OnClickListener listener);

    /** The names mentioned in the text, each once, in the order they first appear. */
    @NonNull
    List<String> getMentions();
}
