// Stand-in for the readmoretextview library's ReadMoreTextView, which no reachable registry
// serves; written from this app's calls only.
package com.borjabravo.readmoretextview;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that shows only the first TRIM_LENGTH characters of a long text, followed by a
 * "Read more" link that shows all of it; the full text ends with "Read less", which folds it again.
 * Each new text starts folded.
 */
public class ReadMoreTextView extends AppCompatTextView {

    private static final int TRIM_LENGTH = 240;
    private static final String ELLIPSIS = "... ";
    private static final String READ_MORE = "Read more";
    private static final String READ_LESS = " Read less";

    private CharSequence fullText;
    private BufferType bufferType = BufferType.NORMAL;
    private boolean folded = true;
    /** False while TextView's own constructor sets the XML text, before this class is set up. */
    private boolean ready;

    private final ClickableSpan toggle = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View widget) {
            folded = !folded;
            showText();
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }
    };

    public ReadMoreTextView(Context context) {
        this(context, null);
    }

    public ReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ready = true;
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
        setText(getText());
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!ready) {
            super.setText(text, type);
            return;
        }
        fullText = text == null ? "" : text;
        bufferType = type;
        folded = true;
        showText();
    }

    private void showText() {
        if (fullText.length() <= TRIM_LENGTH) {
            super.setText(fullText, bufferType);
            return;
        }
        SpannableStringBuilder shown = new SpannableStringBuilder();
        String label;
        if (folded) {
            shown.append(fullText.subSequence(0, TRIM_LENGTH)).append(ELLIPSIS);
            label = READ_MORE;
        } else {
            shown.append(fullText);
            label = READ_LESS;
        }
        int start = shown.length();
        shown.append(label);
        shown.setSpan(toggle, start, shown.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        super.setText(shown, BufferType.SPANNABLE);
    }
}
