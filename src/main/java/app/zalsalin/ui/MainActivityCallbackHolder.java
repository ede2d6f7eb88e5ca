/*
 * Holds a MainActivity.TopListTask so it can serve as a TopicAdapter.ClickListener, and declares
 * no methods of its own.
 */
package app.zalsalin.ui;

import com.tortator.zalsalin.MainActivity;

public class MainActivityCallbackHolder implements TopicAdapter.ClickListener {
    public final MainActivity.TopListTask callback;

    public MainActivityCallbackHolder(MainActivity.TopListTask callback) {
        this.callback = callback;
    }
}
