/*
 * Closes the activity's alert dialog if it is showing, then calls e and then c on the activity's
 * interstitialAd. It opens the all_vocabulary screen for the topic at position once the callback
 * passed to c reaches its b or c method. The dialog, the topic list and interstitialAd all belong
 * to the activity reached through owner.callback.activity.
 */
package app.zalsalin.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;

import com.tortator.zalsalin.all_vocabulary;

import java.io.PrintWriter;
import java.io.StringWriter;

public class DismissAndOpenTask implements Runnable {
    public final MainActivityCallbackHolder owner;
    /**
     * Index into the activity's topicList. It is read only when the callback fires, so the list
     * must still hold an entry at this index at that moment.
     */
    public final int position;

    public DismissAndOpenTask(MainActivityCallbackHolder owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void run() {
        AlertDialog alertDialog = owner.callback.activity.alertDialog;
        // A dialog that is null or not showing is left alone. A RuntimeException from dismiss is
        // written with its full stack trace to the error log under the "login" tag, and the task
        // still goes on to the calls below.
        if (alertDialog != null && alertDialog.isShowing()) {
            try {
                owner.callback.activity.alertDialog.dismiss();
            } catch (RuntimeException e) {
                StringWriter stringWriter = new StringWriter();
                e.printStackTrace(new PrintWriter(stringWriter));
                Log.e("login", stringWriter.toString());
            }
        }
        owner.callback.activity.interstitialAd.e(owner.callback.activity);
        // The b and c overrides build the same intent from the same topic name and type "one", so
        // either path opens the list. The a, d and e overrides do nothing.
        owner.callback.activity.interstitialAd.c(new a.f.b.b.a.l() {

            @Override
            public void b() {
                Intent intent = new Intent(DismissAndOpenTask.this.owner.callback.activity, all_vocabulary.class);
                intent.putExtra("title", DismissAndOpenTask.this.owner.callback.activity.topicList.get(position).name);
                intent.putExtra("type", "one");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                DismissAndOpenTask.this.owner.callback.activity.startActivity(intent);
            }

            @Override
            public void c(a.f.b.b.a.a_2 error) {
                Intent intent = new Intent(DismissAndOpenTask.this.owner.callback.activity, all_vocabulary.class);
                intent.putExtra("title", DismissAndOpenTask.this.owner.callback.activity.topicList.get(position).name);
                intent.putExtra("type", "one");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                DismissAndOpenTask.this.owner.callback.activity.startActivity(intent);
            }

            @Override
            public void a() {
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
