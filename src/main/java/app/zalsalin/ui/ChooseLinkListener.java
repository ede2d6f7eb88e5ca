/*
 * Opens the link of the clicked AppListAdapter item through a system chooser titled "Choose from
 * below".
 */
package app.zalsalin.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class ChooseLinkListener implements View.OnClickListener {
    public final int position;
    public final AppListAdapter adapter;

    public ChooseLinkListener(AppListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The item is read from adapter.items at click time, using the position saved when the row
        // was bound.
        Intent intent = Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(adapter.items.get(position).link)), "Choose from below");
        view.getContext().startActivity(intent);
    }
}
