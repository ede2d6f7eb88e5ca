/*
 * Shares one VocabularyAdapter row as plain text through the system chooser, reusing
 * CopyClickListener.text so shared and copied text are the same.
 */
package app.zalsalin.ui;

import android.content.Intent;
import android.view.View;

import com.tortator.zalsalin.R;

/**
 * VocabularyAdapter's twin of ShareWordListener: shares the row's text through the system chooser.
 */
public class ShareClickListener implements View.OnClickListener {
    /**
     * Bind-time adapter position, looked up in adapter.words on each tap, so a list changed after
     * binding shares whichever item now sits there.
     */
    public final int position;
    public final VocabularyAdapter adapter;

    public ShareClickListener(VocabularyAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, CopyClickListener.text(adapter.words.get(position)));
        intent.putExtra(Intent.EXTRA_SUBJECT, "");
        view.getContext().startActivity(Intent.createChooser(intent, view.getContext().getString(R.string.share_via)));
    }
}
