package app.zalsalin.ui;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.tortator.zalsalin.MainActivity;

/**
 * Completes the rate card's review request: a granted request launches the review flow on the
 * activity, a failed one only logs why.
 */
public class ReviewCompleteListener implements OnCompleteListener<ReviewInfo> {
    public final MainActivity activity;

    public ReviewCompleteListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(@NonNull Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            activity.reviewManager.launchReviewFlow(activity, task.getResult());
        } else {
            Log.e("login", "requestReviewFlow failed", task.getException());
        }
    }
}
