/*
 * On click, notifies the adapter's itemClickListener, then sends the word, its four meanings and a
 * promotional line as plain text through a chooser titled with the share_via string.
 */
package app.zalsalin.ui;

import android.content.Intent;
import android.view.View;

import com.tortator.zalsalin.R;

public class ShareWordListener implements View.OnClickListener {
    public final int position;
    public final WordAdapter adapter;

    public ShareWordListener(WordAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.itemClickListener.onItemClick(position);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The text uses the same layout as CopyWordListener: "Word - " and the word, then each
        // meaning after "\n- ".
        intent.putExtra(Intent.EXTRA_TEXT, "Word - " + adapter.words.get(position).word + "\n- " + adapter.words.get(position).meaning1 + "\n- " + adapter.words.get(position).meaning2 + "\n- " + adapter.words.get(position).meaning3 + "\n- " + adapter.words.get(position).meaning4 + "\n- For More Topic Vocab Do chek this amazing app\n- https://play.google.com/store/apps/details?id=com.tortator.zalsalin");
        intent.putExtra(Intent.EXTRA_SUBJECT, "");
        // The chooser is started from the clicked view's context.
        view.getContext().startActivity(Intent.createChooser(intent, view.getContext().getString(R.string.share_via)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
