/*
 * Shows a list of TopicItem2 entries as cards, each with a title and a Glide-loaded image, and
 * gives every card a TopicCardClickListener that remembers the bound position. The adapter's
 * public listener field is read by that click handler and cast to MainActivityCallbackHolder, so
 * it must be set to one before any card is tapped.
 */
package app.zalsalin.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tortator.zalsalin.R;

import java.util.ArrayList;

public class TopicAdapter extends RecyclerView.Adapter {
    public ClickListener listener;
    public Context context;
    public ArrayList<TopicItem2> items = new ArrayList<>();

    // Constructor
    public TopicAdapter(Context context, ArrayList<TopicItem2> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the root layout_* attributes of topic_card are not applied to the
        // inflated card.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.topic_card, null);
        return new TopicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ((TopicViewHolder) holder).title.setText(items.get(position).title);
        Glide.with(context).load(items.get(position).imageUrl).into(((TopicViewHolder) holder).image);
        ((TopicViewHolder) holder).card.setOnClickListener(new TopicCardClickListener(TopicAdapter.this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface ClickListener {
    }

    // VIew Holder
    public class TopicViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public ImageView image;
        public TextView title;
        public TopicViewHolder(View view) {
            super(view);
            // Each id must exist in topic_card, or the field stays null and binding then throws.
            image = (ImageView) view.findViewById(R.id.i1);
            title = (TextView) view.findViewById(R.id.title);
            card = (CardView) view.findViewById(R.id.cardview_id);
        }
    }
}
