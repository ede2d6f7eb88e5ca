/*
 * Holds a MainActivity.BottomListTask as a TopicTwoAdapter.ClickListener; ShowAdThenOpenRunnable
 * reaches the activity through its callback field.
 */
package app.zalsalin.ui;

import com.tortator.zalsalin.MainActivity;

public class CategoryCallbackHolder implements TopicTwoAdapter.ClickListener {
    public final MainActivity.BottomListTask callback;

    public CategoryCallbackHolder(MainActivity.BottomListTask callback) {
        this.callback = callback;
    }
}
