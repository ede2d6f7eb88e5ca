package app.zalsalin.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

/**
 * VocabularyAdapter's twin of CopyWordListener: copies the row at the bind-time position as the
 * same text.
 */
public class CopyClickListener implements View.OnClickListener {
    public final int position;
    public final VocabularyAdapter adapter;

    public CopyClickListener(VocabularyAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * "Word - x", one "\n- " line per meaning and the app's line, as CopyWordListener and
     * ShareWordListener write it.
     */
    public static String text(WordItem item) {
        return "Word - " + item.word + "\n- " + item.meaning1 + "\n- " + item.meaning2 + "\n- " + item.meaning3 + "\n- " + item.meaning4 + "\n- For More Topic Vocab Do chek this amazing app\n- https://play.google.com/store/apps/details?id=com.tortator.zalsalin";
    }

    @Override
    public void onClick(View view) {
        ClipboardManager clipboard = (ClipboardManager) adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Text", text(adapter.words.get(position)));
        Toast.makeText(adapter.context, "Data Copied Successfully", Toast.LENGTH_SHORT).show();
        clipboard.setPrimaryClip(clip);
    }
}
