/*
 * Displays TopicItemAlt entries in topic_card views with title text and a Glide-loaded image, and
 * gives each card a TopicTwoClickListener carrying the adapter and the bound position. Its
 * listener field is cast to CategoryCallbackHolder on every click, so it has to be set before the
 * list becomes tappable.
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

public class TopicTwoAdapter extends RecyclerView.Adapter {
    public ClickListener listener;
    public Context context;
    /**
     * The constructor swaps this empty list for the caller's list object, so items added to that
     * list later appear only once the adapter is notified.
     */
    public ArrayList<TopicItemAlt> items = new ArrayList<>();

    public TopicTwoAdapter(Context context, ArrayList<TopicItemAlt> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops topic_card's root layout_* attributes.
        return new TopicTwoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.topic_card, null));
    }

    /**
     * Each bind attaches a fresh listener holding position; a move without rebinding leaves that
     * index stale.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ((TopicTwoViewHolder) holder).title.setText(items.get(position).title);
        Glide.with(context).load(items.get(position).imageUrl).into(((TopicTwoViewHolder) holder).image);
        ((TopicTwoViewHolder) holder).card.setOnClickListener(new TopicTwoClickListener(this, position));
    }

    public interface ClickListener {
    }

    public class TopicTwoViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public ImageView image;
        public TextView title;

        public TopicTwoViewHolder(View view) {
            super(view);
            // Each id must exist in topic_card, or the field stays null and binding throws.
            image = (ImageView) view.findViewById(R.id.i1);
            title = (TextView) view.findViewById(R.id.title);
            card = (CardView) view.findViewById(R.id.cardview_id);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
