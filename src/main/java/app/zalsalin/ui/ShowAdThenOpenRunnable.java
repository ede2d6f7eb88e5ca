/*
 * Dismisses the activity's alertDialog if it is showing, then calls e and c on the activity's
 * interstitialAd, passing an l subclass. That subclass's b and c both start all_vocabulary with
 * the title of the bottomItems entry at the stored position and the type "two", while a, d and e
 * do nothing. The vocabulary screen therefore opens only when one of those two callbacks fires.
 */
package app.zalsalin.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;

import com.tortator.zalsalin.all_vocabulary;

import java.io.PrintWriter;
import java.io.StringWriter;

import a.f.b.b.a.a_2;
import a.f.b.b.a.l;

public class ShowAdThenOpenRunnable implements Runnable {
    public final int position;
    public final CategoryCallbackHolder owner;

    public ShowAdThenOpenRunnable(CategoryCallbackHolder owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void run() {
        AlertDialog dialog = owner.callback.activity.alertDialog;
        if (dialog != null && dialog.isShowing()) {
            try {
                owner.callback.activity.alertDialog.dismiss();
            } catch (RuntimeException e) {
                StringWriter errors = new StringWriter();
                e.printStackTrace(new PrintWriter(errors));
                Log.e("login", errors.toString());
            }
        }
        // interstitialAd is used here without a check, so it must already be set.
        owner.callback.activity.interstitialAd.e(owner.callback.activity);
        owner.callback.activity.interstitialAd.c(new l() {
            @Override
            public void b() {
                Intent i = new Intent(owner.callback.activity, all_vocabulary.class);
                // The bottomItems entry is looked up when the callback fires, so the list must
                // still hold that position at that time.
                i.putExtra("title", owner.callback.activity.bottomItems.get(position).name);
                i.putExtra("type", "two");
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                owner.callback.activity.startActivity(i);
            }

            @Override
            public void a() {

            }

            @Override
            public void c(a_2 adError) {
                // This path builds the same intent as b, so any change to the extras or flags has
                // to be made in both places.
                Intent i = new Intent(owner.callback.activity, all_vocabulary.class);
                i.putExtra("title", owner.callback.activity.bottomItems.get(position).name);
                i.putExtra("type", "two");
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                owner.callback.activity.startActivity(i);
            }

            @Override
            public void d() {

            }

            @Override
            public void e() {

            }
        });
    }
}
