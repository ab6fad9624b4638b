/*
 * Stand-in for the SocialView library (not served by any registry here): the adapter behind a
 * SocialView's mention suggestions, with only the members the app calls.
 */
package com.hendraanggrian.appcompat.widget;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import androidx.annotation.LayoutRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SocialArrayAdapter<T> extends ArrayAdapter<T> {

    /**
     * The items are the people found for the name being typed (the owner searches as the mention
     * changes), so the filter offers all of them; a picked item goes into the text as
     * convertToString gives it.
     */
    private final Filter filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            return new FilterResults();
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            if (getCount() > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            return convertToString((T) resultValue);
        }
    };

    public SocialArrayAdapter(@NonNull Context context, @LayoutRes int resource,
            @IdRes int textViewResourceId) {
        super(context, resource, textViewResourceId);
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return filter;
    }

    /** The text a picked item becomes after the '@'. */
    @NonNull
    public CharSequence convertToString(@Nullable T object) {
        return String.valueOf(object);
    }
}
