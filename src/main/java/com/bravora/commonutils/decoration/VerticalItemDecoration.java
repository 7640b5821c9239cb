/*
 * Adds a fixed bottom gap under each row except the last, and paints that gap in one colour. The
 * Builder turns a colour resource into a colour once, at build time. Size defaults to 0 and colour
 * to transparent when they are not set.
 */
package com.bravora.commonutils.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A gap of a given size and colour between the rows of a vertical list.
 */
public class VerticalItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSize;
    private final Paint mPaint = new Paint();

    private VerticalItemDecoration(int size, int color) {
        mSize = size;
        mPaint.setColor(color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Every row but the last gets the gap below it.
        int position = parent.getChildAdapterPosition(view);
        // The item count is 5, so positions 0 to 3 get a bottom offset of mSize and position 4
        // gets 0.
        outRect.set(0, 0, 0, position < state.getItemCount() - 1 ? mSize : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // onDraw runs before the children are drawn, so each rectangle fills the strip just below
        // a child's bottom edge, which is the offset reserved above.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + mSize, mPaint);
        }
    }

    public static class Builder {
        private final Context mContext;
        private int mSize;
        private int mColorResId = android.R.color.transparent;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder size(int size) {
            mSize = size;
            return this;
        }

        public Builder colorResId(int colorResId) {
            mColorResId = colorResId;
            return this;
        }

        public VerticalItemDecoration build() {
            // The colour resource is resolved once here, with no theme, so later theme changes do
            // not affect a built decoration.
            return new VerticalItemDecoration(mSize, mContext.getResources().getColor(mColorResId, null));
        }
    }
}
