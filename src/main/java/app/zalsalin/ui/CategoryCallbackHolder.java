package app.zalsalin.ui;

import com.tortator.zalsalin.MainActivity;

/**
 * Holds the bottom-list task; ShowAdThenOpenRunnable reaches the activity through it.
 */
public class CategoryCallbackHolder implements TopicTwoAdapter.TopicTwoClickListener {
    public final MainActivity.BottomListTask callback;

    public CategoryCallbackHolder(MainActivity.BottomListTask callback) {
        this.callback = callback;
    }
}
