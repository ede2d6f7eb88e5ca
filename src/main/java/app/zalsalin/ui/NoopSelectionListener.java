/*
 * Fulfils WordAdapter's item-click callback; the constructor ignores its callback argument and
 * onItemClick does nothing.
 */
package app.zalsalin.ui;

import com.tortator.zalsalin.all_vocabulary;

public class NoopSelectionListener implements WordAdapter.OnItemClickListener {
    public NoopSelectionListener(all_vocabulary.TypeTwoCallback callback) {
    }

    @Override
    public void onItemClick(int position) {
    }
}
