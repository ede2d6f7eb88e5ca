/*
 * Opens all_vocabulary for the tapped bottom item, passing its name as "title" and "two" as
 * "type". If the MainActivity reached through the adapter's CategoryCallbackHolder has an
 * interstitial ad and adShown is true, it shows a non-cancelable SpotsDialog and hands off to a
 * ShowAdThenOpenRunnable posted 3000 ms later; in every other case the activity starts at once.
 */
package app.zalsalin.ui;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.tortator.zalsalin.MainActivity;
import com.tortator.zalsalin.R;
import com.tortator.zalsalin.all_vocabulary;

import dmax.dialog.SpotsDialog;

/**
 * The position is fixed at bind time and indexes activity.bottomItems, so that list must match the
 * adapter's order.
 */
public class TopicTwoClickListener implements View.OnClickListener {
    public final TopicTwoAdapter adapter;
    public final int position;

    public TopicTwoClickListener(TopicTwoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // A null listener makes the next line throw NullPointerException; any other listener type
        // fails this cast.
        final CategoryCallbackHolder h = (CategoryCallbackHolder) adapter.listener;
        MainActivity owner = h.callback.activity;
        if (owner.interstitialAd != null) {
            if (owner.adShown) {
                // Show a loading dialog and open the topic after a short delay
                owner.alertDialog = new SpotsDialog(owner, "Showing Ad..", R.style.SpotsDialogDefault);
                owner.alertDialog.setCancelable(false);
                if (!h.callback.activity.isFinishing()) {
                    h.callback.activity.alertDialog.show();
                }
                // Returning here means only the posted runnable acts on this tap, and the intent
                // below is never built.
                new Handler().postDelayed(new ShowAdThenOpenRunnable(h, position), 3000);
                return;
            }
            Intent intent1 = new Intent(h.callback.activity, all_vocabulary.class);
            intent1.putExtra("title", h.callback.activity.bottomItems.get(position).name);
            intent1.putExtra("type", "two");
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // An ad that exists while adShown is false still opens the topic directly, the same as
            // the no-ad branch.
            h.callback.activity.startActivity(intent1);
        } else {
            Intent intent2 = new Intent(h.callback.activity, all_vocabulary.class);
            intent2.putExtra("title", h.callback.activity.bottomItems.get(position).name);
            intent2.putExtra("type", "two");
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            h.callback.activity.startActivity(intent2);
        }
    }
}
