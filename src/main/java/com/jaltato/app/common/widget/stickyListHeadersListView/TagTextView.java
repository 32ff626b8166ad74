/*
 * Builds a spannable string in which each tag is wrapped in a ReplacementSpan and followed by a
 * space, then the content is appended. The span both reports its width to the layout through
 * getSize and paints a filled rounded rectangle with the tag text over it through draw. Both
 * methods use the same reduced-size paint, so the chip that is measured matches the chip that is
 * drawn.
 */
package com.jaltato.app.common.widget.stickyListHeadersListView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.jaltato.app.R;

import java.util.List;

/** Text led by rounded label chips, e.g. "秒杀" before a title. */
public class TagTextView extends AppCompatTextView {

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * tags must not be null; a null content shows only the tags.
     */
    public void setContentAndTag(String content, List<String> tags) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        for (String tag : tags) {
            int start = text.length();
            text.append(tag);
            text.setSpan(new TagSpan(), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.append(" ");
        }
        text.append(content == null ? "" : content);
        setText(text);
    }

    /** Draws its text small and white on a rounded chip, centred on the line's text. */
    private class TagSpan extends ReplacementSpan {
        /**
         * Density converts the dp paddings to pixels: 4dp horizontal and 1dp vertical become 8px
         * and 2px at density 2.
         */
        private final float density = getResources().getDisplayMetrics().density;
        private final float padH = 4 * density;
        private final float padV = 1 * density;

        private Paint tagPaint(Paint paint) {
            Paint p = new Paint(paint);
            // Copies the line's paint so that shrinking it to 80% leaves the text paint unchanged,
            // e.g. 40px becomes 32px.
            p.setTextSize(paint.getTextSize() * 0.8f);
            return p;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // fm is left untouched, so the chip never changes the line height.
            return Math.round(tagPaint(paint).measureText(text, start, end) + 2 * padH);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Paint p = tagPaint(paint);
            Paint.FontMetrics fm = p.getFontMetrics();
            // The chip centres on the midpoint of the surrounding text's ascent and descent around
            // baseline y, not on the line box.
            float centerY = y + (paint.ascent() + paint.descent()) / 2;
            float half = (fm.descent - fm.ascent) / 2 + padV;
            RectF rect = new RectF(x, centerY - half, x + p.measureText(text, start, end) + 2 * padH, centerY + half);
            p.setColor(ContextCompat.getColor(getContext(), R.color.colorTextPrimary));
            canvas.drawRoundRect(rect, 3 * density, 3 * density, p);
            p.setColor(Color.WHITE);
            // Subtracting the small paint's (ascent+descent)/2 from centerY puts the centre of its
            // glyphs on that midpoint.
            canvas.drawText(text, start, end, x + padH, centerY - (fm.ascent + fm.descent) / 2, p);
        }
    }
}
