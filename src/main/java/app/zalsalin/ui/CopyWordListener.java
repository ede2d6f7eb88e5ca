/*
 * On click, notifies the adapter's itemClickListener, then puts the word, its four meanings (one
 * per line) and a fixed promotional line with a store link on the clipboard, and shows a toast.
 */
package app.zalsalin.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

public class CopyWordListener implements View.OnClickListener {
    public final int position;
    public final WordAdapter adapter;

    public CopyWordListener(WordAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // itemClickListener is called with no null check, so it must be set before any click.
        adapter.itemClickListener.onItemClick(position);
        ClipboardManager clipboard = (ClipboardManager) adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Text", "Word - " + adapter.words.get(position).word + "\n- " + adapter.words.get(position).meaning1 + "\n- " + adapter.words.get(position).meaning2 + "\n- " + adapter.words.get(position).meaning3 + "\n- " + adapter.words.get(position).meaning4 + "\n- For More Topic Vocab Do chek this amazing app\n- https://play.google.com/store/apps/details?id=com.tortator.zalsalin");
        // The toast is shown before setPrimaryClip is called.
        Toast.makeText(adapter.context, "Data Copied Successfully", Toast.LENGTH_SHORT).show();
        clipboard.setPrimaryClip(clip);
    }
}
