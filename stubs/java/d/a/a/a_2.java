package d.a.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RatingBar;

/**
 * Stand-in for a rate-dialog library (not served here). a() builds k, a dialog with title i, text
 * j and five stars. Rating with at least m stars opens the app's store page, fewer an e-mail to
 * the support address. Rating, or "Never" (shown when d_4 is set), sets "disabled" in e; "Later"
 * only closes.
 */
public class a_2 {
    public String i;
    public String j;
    public boolean d_4;
    public int m;
    public b_2 n;
    public c_2 o;
    public SharedPreferences e;
    public AlertDialog k;
    private final Context context;
    private final String supportEmail;

    public a_2(Context context, String supportEmail) {
        this.context = context;
        this.supportEmail = supportEmail;
        e = context.getSharedPreferences("rate_dialog", Context.MODE_PRIVATE);
    }

    public void a() {
        final RatingBar stars = new RatingBar(context);
        stars.setNumStars(5);
        stars.setStepSize(1);
        LinearLayout box = new LinearLayout(context);
        box.setGravity(Gravity.CENTER);
        box.addView(stars);
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(i).setMessage(j).setView(box)
                .setPositiveButton("Rate", (dialog, which) -> rate((int) stars.getRating()))
                .setNeutralButton("Later", null);
        if (d_4) {
            builder.setNegativeButton("Never", (dialog, which) -> disable());
        }
        k = builder.create();
    }

    private void rate(int rating) {
        disable();
        context.startActivity(rating >= m
                ? new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()))
                : new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + supportEmail)));
    }

    private void disable() {
        e.edit().putBoolean("disabled", true).apply();
    }
}
