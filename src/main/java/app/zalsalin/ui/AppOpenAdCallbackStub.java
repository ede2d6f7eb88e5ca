/*
 * Implements MyApplication.OnAdShownCallback with an empty body and ignores the manager passed to
 * its constructor.
 */
package app.zalsalin.ui;

import com.tortator.zalsalin.MyApplication;

public class AppOpenAdCallbackStub implements MyApplication.OnAdShownCallback {
    public AppOpenAdCallbackStub(MyApplication.AppOpenAdManager manager) {
    }
}
