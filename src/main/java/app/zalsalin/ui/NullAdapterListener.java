/*
 * Satisfies VocabularyAdapter.ActionListener with only a constructor that discards its callback
 * argument.
 */
package app.zalsalin.ui;

import com.tortator.zalsalin.all_vocabulary;

public class NullAdapterListener implements VocabularyAdapter.ActionListener {
    public NullAdapterListener(all_vocabulary.TypeOneCallback callback) {
    }
}
