/*
 * Stand-in for the SocialView library (not served by any registry here): a multi-auto-complete
 * text field that colours #hashtags and @mentions, reports the mention being typed, offers its
 * mention adapter's items for it and reports taps on mentions.
 */
package com.hendraanggrian.appcompat.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ArrayAdapter;
import android.widget.MultiAutoCompleteTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SocialAutoCompleteTextView extends AppCompatMultiAutoCompleteTextView
        implements SocialView {

    /** A '#' or '@' at the start or after a space, then the name; group 1 is the sign, 2 the name. */
    private static final Pattern TAG = Pattern.compile("(?<!\\S)([#@])([\\p{L}\\p{N}_.]*[\\p{L}\\p{N}_])");

    private final MentionTokenizer tokenizer = new MentionTokenizer();
    private ArrayAdapter<?> mentionAdapter;
    private OnChangedListener mentionTextChangedListener;
    private SocialView.OnClickListener mentionClickListener;

    public SocialAutoCompleteTextView(@NonNull Context context) {
        super(context);
        init();
    }

    public SocialAutoCompleteTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SocialAutoCompleteTextView(@NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setTokenizer(tokenizer);
        setThreshold(1);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mentionTextChangedListener == null) return;
                int end = start + count;
                int tokenStart = tokenizer.findTokenStart(s, end);
                if (tokenStart < end) {
                    mentionTextChangedListener.onChanged(SocialAutoCompleteTextView.this,
                            s.subSequence(tokenStart, end));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                highlight(s);
            }
        });
    }

    private void highlight(Editable text) {
        for (TagSpan span : text.getSpans(0, text.length(), TagSpan.class)) {
            text.removeSpan(span);
        }
        ColorStateList link = getLinkTextColors();
        int color = link != null ? link.getDefaultColor() : Color.BLUE;
        Matcher matcher = TAG.matcher(text);
        while (matcher.find()) {
            text.setSpan(new TagSpan(color), matcher.start(), matcher.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    @Nullable
    @Override
    public ArrayAdapter<?> getMentionAdapter() {
        return mentionAdapter;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void setMentionAdapter(@Nullable ArrayAdapter<?> adapter) {
        mentionAdapter = adapter;
        setAdapter((ArrayAdapter) adapter);
    }

    @Override
    public void setMentionTextChangedListener(@Nullable OnChangedListener listener) {
        mentionTextChangedListener = listener;
    }

    @Override
    public void setOnMentionClickListener(@Nullable SocialView.OnClickListener listener) {
        mentionClickListener = listener;
    }

    @NonNull
    @Override
    public List<String> getMentions() {
        Set<String> names = new LinkedHashSet<>();
        Matcher matcher = TAG.matcher(getText() == null ? "" : getText());
        while (matcher.find()) {
            if ("@".equals(matcher.group(1))) names.add(matcher.group(2));
        }
        return new ArrayList<>(names);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP && mentionClickListener != null
                && getText() != null) {
            int offset = getOffsetForPosition(event.getX(), event.getY());
            Matcher matcher = TAG.matcher(getText());
            while (matcher.find()) {
                if ("@".equals(matcher.group(1)) && offset >= matcher.start() && offset <= matcher.end()) {
                    mentionClickListener.onClick(this, matcher.group(2));
                    break;
                }
            }
        }
        return handled;
    }

    private static final class TagSpan extends ForegroundColorSpan {
        TagSpan(int color) {
            super(color);
        }
    }

    /** The token is the name after an '@' that starts the text or follows a space. */
    private static final class MentionTokenizer implements MultiAutoCompleteTextView.Tokenizer {
        private static boolean isNamePart(char c) {
            return Character.isLetterOrDigit(c) || c == '_' || c == '.';
        }

        @Override
        public int findTokenStart(CharSequence text, int cursor) {
            int i = cursor;
            while (i > 0 && isNamePart(text.charAt(i - 1))) i--;
            boolean mention = i > 0 && text.charAt(i - 1) == '@'
                    && (i == 1 || Character.isWhitespace(text.charAt(i - 2)));
            return mention ? i : cursor;
        }

        @Override
        public int findTokenEnd(CharSequence text, int cursor) {
            int i = cursor;
            while (i < text.length() && isNamePart(text.charAt(i))) i++;
            return i;
        }

        @Override
        public CharSequence terminateToken(CharSequence text) {
            return text + " ";
        }
    }
}
