/*
 * Filters finger releases on a TextView before normal link handling. The release point is mapped
 * to a line of the text layout, and one that lands beyond that line's drawn text is consumed so it
 * cannot trigger a link; every other event goes to LinkMovementMethod.
 */
package com.welnerex.utility;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public class CustomLinkMovement extends LinkMovementMethod {
    @Override
    public boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent motionEvent) {
        // Only releases are checked, so down and move events always reach the link handling.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            int x = (int) motionEvent.getX();
            // y is moved into layout coordinates by removing the top padding and adding the
            // vertical scroll, while x keeps the raw view coordinate.
            int y = (((int) motionEvent.getY()) - textView.getTotalPaddingTop()) + textView.getScrollY();
            Layout layout = textView.getLayout();
            int lineForVertical = layout.getLineForVertical(y);
            float lineLeft = layout.getLineLeft(lineForVertical);
            float lineRight = layout.getLineRight(lineForVertical);
            float lineTop = layout.getLineTop(lineForVertical);
            float lineBottom = layout.getLineBottom(lineForVertical);
            // Consume taps that fall outside the text of the touched line
            if (x > lineRight) {
                return true;
            }
            // A negative x skips this check, so a release left of the view edge still reaches the
            // link handling.
            if (x >= 0 && x < lineLeft) {
                return true;
            }
            if (y > lineBottom || y < lineTop) {
                return true;
            }
        }
        return super.onTouchEvent(textView, spannable, motionEvent);
    }
}
