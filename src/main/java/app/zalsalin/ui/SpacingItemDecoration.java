/*
 * Gives each RecyclerView item an inset of spacing pixels on the left, right and bottom and none
 * on top, so vertically stacked rows are separated by one spacing gap instead of two.
 */
package app.zalsalin.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        outRect.left = spacing;
        outRect.right = spacing;
        outRect.bottom = spacing;
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
        if (holder != null) {
            holder.getLayoutPosition();
        }
        // Top is set to zero after the holder lookup, whatever the item's position.
        outRect.top = 0;
    }
}
