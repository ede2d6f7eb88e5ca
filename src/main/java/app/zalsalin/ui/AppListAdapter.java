/*
 * Binds a list of TopicItem entries to rows of the common layout. Each row shows a title, an icon
 * that Glide loads from the item's imageUrl, and an install button. The button gets a
 * ChooseLinkListener that holds this adapter and the row position, so the link is read from items
 * at click time rather than copied at bind time.
 */
package app.zalsalin.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tortator.zalsalin.R;

import java.util.ArrayList;

public class AppListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor replaces this list with the caller's own list, so later changes to that list
     * appear here after a notify call.
     */
    public ArrayList<TopicItem> items = new ArrayList<>();
    public Context context;

    public class AppViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public Button installButton;
        public TextView title;

        public AppViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.i1);
            title = view.findViewById(R.id.title);
            installButton = view.findViewById(R.id.install);
        }
    }

    public AppListAdapter(Context context, ArrayList<TopicItem> items) {
        this.context = context;
        this.items = items;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with a null parent means the layout params on the root of the common layout
        // are not resolved against the RecyclerView.
        return new AppViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.common, null));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int i) {
        AppViewHolder holder = (AppViewHolder) viewHolder;
        holder.title.setText(items.get(i).title);
        Glide.with(context).load(items.get(i).imageUrl).into(holder.icon);
        // A new listener is made on every bind, so a recycled row always carries its current
        // position.
        holder.installButton.setOnClickListener(new ChooseLinkListener(this, i));
    }

    public int getItemCount() {
        return items.size();
    }
}
