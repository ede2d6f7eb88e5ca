/*
 * Builds the home screen: after a 100 ms delay it binds images and two horizontal grids, fetches
 * both lists with TopListTask and BottomListTask over one blocking SyncHttpClient, and wires the
 * rate, share, more and homograph cards. Each task sends its request in doInBackground through a
 * handler that is given the task, then in onPostExecute hides its progress bar and sets a fresh
 * adapter over the activity's shared list. The more card opens a pop-up that reassigns
 * recyclerView and progressBar, which MoreAppsTask then uses. Unless the subscribe preference is
 * true, a load is started whose callback fills interstitialAd.
 */
package com.tortator.zalsalin;

import app.zalsalin.ui.AppListAdapter;
import app.zalsalin.ui.CategoryCallbackHolder;
import app.zalsalin.ui.CategoryJsonHandler;
import app.zalsalin.ui.MainActivityCallbackHolder;
import app.zalsalin.ui.ReviewCompleteListener;
import app.zalsalin.ui.SpacingItemDecoration;
import app.zalsalin.ui.TopicAdapter;
import app.zalsalin.ui.TopicItem;
import app.zalsalin.ui.TopicItem2;
import app.zalsalin.ui.TopicItemAlt;
import app.zalsalin.ui.TopicListHandler;
import app.zalsalin.ui.TopicTwoAdapter;
import app.zalsalin.ui.TopicsJsonHandler;

import a.f.b.b.a.m;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.loopj.android.http.SyncHttpClient;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;

/**
 * Implements d.a.a.b_2 and d.a.a.c_2 so the activity itself can be handed to the rate dialog as
 * its n and o fields.
 */
public class MainActivity extends AppCompatActivity implements d.a.a.b_2, d.a.a.c_2
{
    /**
     * Starting value for the numOfAccess launch counter when nothing is stored yet.
     */
    public static final int zero = 0;
    /**
     * Holds the private mypref file; the subscribe check inside onCreate reads the default
     * preferences through a local of the same name instead.
     */
    public SharedPreferences prefs;
    public ProgressBar progressBar;
    public TextView cancel;
    public ArrayList<TopicItem> appItems;
    public ArrayList<TopicItem2> topicList;
    public ArrayList<TopicItemAlt> bottomItems;
    /**
     * Rebuilt on every click of the more card; the cancel listener reads this field, so it always
     * dismisses the most recent pop-up.
     */
    public Dialog d;
    public String itemId, imageUrl, appTitle, appLink, code;
    public String label;
    public TopicItem currentMoreApp;
    public TopicItem2 currentTopic;
    public TopicItemAlt currentCategory;


    public CardView pro,rate,share,more;
    public ImageView i21,i22,i23,ihomo;
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        // setStatusBarColor exists from API 21 and needs FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS; the
        // translucent flag is cleared so the solid color below is what shows.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.main));
        }


        // Falls back to the activity when no application context is returned, so the review
        // manager always gets a non-null context.
        Context context = getApplicationContext();
        if (context == null) {
            context = this;
        }
        reviewManager = ReviewManagerFactory.create(context);
        prefs = getSharedPreferences("mypref", MODE_PRIVATE);

        pro = (CardView)findViewById(R.id.pro);
        rate = (CardView)findViewById(R.id.rate);
        share = (CardView)findViewById(R.id.share);
        more = (CardView)findViewById(R.id.more);
        homographCard = (CardView)findViewById(R.id.homograph);
        // The pro card is hidden at start, and nothing in this class shows it again.
        pro.setVisibility(View.GONE);

        // Everything below runs on the main thread 100 ms after onCreate, so the view and adapter
        // fields stay null until then and nothing may read them earlier.
        new Handler().postDelayed(new Runnable() {
            public void run() {

                i21 = (ImageView)findViewById(R.id.i21);
                i22 = (ImageView)findViewById(R.id.i22);
                i23 = (ImageView)findViewById(R.id.i23);
                ihomo = (ImageView)findViewById(R.id.ihomo);



                // Each drawable is loaded through Glide instead of being set directly, so Glide
                // handles decoding and the request is tied to this activity.
                Glide.with(MainActivity.this).load(getResources().getDrawable(R.drawable.i21)).into(i21);

                Glide.with(MainActivity.this).load(getResources().getDrawable(R.drawable.i22)).into(i22);

                Glide.with(MainActivity.this).load(getResources().getDrawable(R.drawable.i23)).into(i23);

                Glide.with(MainActivity.this).load(getResources().getDrawable(R.drawable.i24)).into(ihomo);


                recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
                pDialog = (ProgressBar) findViewById(R.id.bar);
                pDialog.bringToFront();
                pDialog.setVisibility(View.VISIBLE);

                // With HORIZONTAL orientation the span count 5 means five rows, and items fill
                // columns of five that scroll sideways.
                recyclerView.setLayoutManager(new GridLayoutManager(MainActivity.this, 5, RecyclerView.HORIZONTAL, false));
                int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.spacing2);
                recyclerView.addItemDecoration(new SpacingItemDecoration(spacingInPixels));
                // adapter is still null at this point; TopListTask.onPostExecute replaces it with
                // a filled TopicAdapter.
                recyclerView.setAdapter(adapter);

                /////////////////**** BOTTOM recy */

                recyclerView2 = (RecyclerView) findViewById(R.id.recycler_view2);
                // Showing progress dialog before making http request
                pDialog2 = (ProgressBar) findViewById(R.id.bar2);
                pDialog2.bringToFront();
                pDialog2.setVisibility(View.VISIBLE);
                recyclerView2.setLayoutManager(new GridLayoutManager(MainActivity.this, 5, RecyclerView.HORIZONTAL, false));
                int spacingInPixels2 = getResources().getDimensionPixelSize(R.dimen.spacing2);
                recyclerView2.addItemDecoration(new SpacingItemDecoration(spacingInPixels2));
                recyclerView2.setAdapter(adapter2);

                // Both tasks are started only after the grids and progress bars are assigned,
                // because their onPostExecute methods use those fields. AsyncTask.execute runs
                // tasks one after another, so the bottom request starts only after the top one
                // finishes.
                new TopListTask().execute("https://content.example/zalsalin/homo_1_title.php");

                new BottomListTask().execute("https://content.example/zalsalin/homo_2_title.php");


                a.f.b.b.a.f_2.a_2 builder = new a.f.b.b.a.f_2.a_2();
                a.f.b.b.a.f_2 adRequest = new a.f.b.b.a.f_2(builder);
                // This local shadows the prefs field and reads the default preferences, not
                // mypref; a stored subscribe of true skips the load entirely.
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);
                boolean value = prefs.getBoolean("subscribe", false);
                if (value) {


                } else {
                    // Load an ad.
                    a.f.b.b.a.b0.a_2.b(MainActivity.this, getResources().getString(R.string.quiz), adRequest, new a.f.b.b.a.b0.b_2() {

                        @Override
                        public void a(m loadAdError) {
                            // On failure the error's b text is logged and interstitialAd is reset
                            // to null so no earlier object remains.
                            Log.i("login", loadAdError.b);
                            interstitialAd = null;
                        }

                        @Override
                        public void b(Object o) {
                            // The loaded object arrives untyped and is cast before being stored.
                            interstitialAd = (a.f.b.b.a.b0.a_2) o;
                            Log.i("login", "onAdLoaded");

                            adShown = true;
                        }
                    });

                }



                fabLayout = (RelativeLayout) findViewById(R.id.fab_r);


                fabLayout.bringToFront();

                // Skips building and showing the rate dialog if the activity is already finishing
                // by the time the delayed runnable runs.
                if (!isFinishing()) {
                    d.a.a.a_2 rateDialog = new d.a.a.a_2(MainActivity.this, "support@app.example");
                    rateDialog.j = "Please Give Us 5 Start Rarting.";
                    rateDialog.i = "Do You Like Our App?";
                    rateDialog.d_4 = true;
                    rateDialog.m = 4;

                    rateDialog.n = MainActivity.this;
                    rateDialog.o = MainActivity.this;


                    rateDialog.a();
                    // Launch counter in rateDialog.e: the stored count is read with 0 as default,
                    // incremented and saved. Example: stored 2 gives launches 3, which is saved
                    // and then passes the check below.
                    SharedPreferences.Editor editEditor = rateDialog.e.edit();
                    int launches = rateDialog.e.getInt("numOfAccess", zero);
                    editEditor.putInt("numOfAccess", ++launches);
                    editEditor.apply();
                    // From the third counted launch on, the dialog is shown each time unless the
                    // disabled flag has been stored as true.
                    if (launches >= 3 && !rateDialog.e.getBoolean("disabled", false)) {
                        rateDialog.a();
                        rateDialog.k.show();
                    }
                }

                rate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // ReviewCompleteListener gets the activity so it can act when the
                        // review-flow request completes.
                        reviewManager.requestReviewFlow().addOnCompleteListener(new ReviewCompleteListener(MainActivity.this));


                    }
                });

                homographCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens all_vocabulary with type set to three; FLAG_ACTIVITY_NEW_TASK is
                        // set on the intent.
                        Intent myIntent = new Intent(MainActivity.this, all_vocabulary.class);
                        myIntent.putExtra("type","three");
                        myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        MainActivity.this.startActivity(myIntent);
                    }
                });

                share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Shares plain text through a system chooser titled by the share_via
                        // string.
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("text/plain");
                        share.putExtra(Intent.EXTRA_TEXT,"If you engjoy using our app. Do share it with your friends..https://play.google.com/store/apps/details?id=com.tortator.zalsalin");
                        share.putExtra(Intent.EXTRA_SUBJECT, "");
                        startActivity(Intent.createChooser(share, getString(R.string.share_via)));

                    }
                });

                more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Create the pop up
                        View dialog = LayoutInflater.from(MainActivity.this).inflate(R.layout.one_dialouge, null);
                        // A new pop-up is built on every click; it uses the CustomAlertDialog
                        // style.
                        d = new Dialog(view.getContext(), R.style.CustomAlertDialog);
                        d.setContentView(dialog);



                        final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                        layoutParams.copyFrom(d.getWindow().getAttributes());
                        // The window is sized from the display. Example: a 1080 x 2400 screen
                        // gives 972 x 1920 pixels.
                        int dialogWindowWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
                        int dialogWindowHeight = (int) (getResources().getDisplayMetrics().heightPixels * 0.80);
                        layoutParams.width = dialogWindowWidth;
                        layoutParams.height = dialogWindowHeight;
                        d.getWindow().setAttributes(layoutParams);
                        // Not cancelable, so back and outside touches do nothing; only the cancel
                        // text closes it.
                        d.setCancelable(false);


                        // Reassigns the shared recyclerView field to the pop-up's list. Any code
                        // that reads recyclerView after this point uses the pop-up's list, not the
                        // home grid.
                        recyclerView = (RecyclerView) d.findViewById(R.id.recycler_view);
                        progressBar = (ProgressBar) d.findViewById(R.id.bar);
                        progressBar.bringToFront();
                        cancel = (TextView) d.findViewById(R.id.cancel);

                        recyclerView.setLayoutManager(new GridLayoutManager(MainActivity.this, 1, RecyclerView.VERTICAL, false));
                        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.spacing2);
                        recyclerView.addItemDecoration(new SpacingItemDecoration(spacingInPixels));

                        // appListAdapter is null on first open and the earlier list's adapter on
                        // later opens, until MoreAppsTask sets a new one.
                        recyclerView.setAdapter(appListAdapter);

                        // Started before d.show(); MoreAppsTask.onPreExecute uses the progressBar
                        // and recyclerView assigned just above.
                        new MoreAppsTask().execute("https://content.example/interjection/more_app.php");



                        if (!isFinishing()) {
                            d.show();
                        }

                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only dismisses a pop-up that exists and is still showing.
                                if (d != null && d.isShowing()) {
                                    try {
                                        d.dismiss();
                                    } catch (final RuntimeException e) {
                                        final StringWriter s = new StringWriter();
                                        final PrintWriter p = new PrintWriter(s);
                                        e.printStackTrace(p);
                                    }

                                }
                            }
                        });


                    }
                });

            }
        }, 100);

    }
    public SyncHttpClient client;

    public ProgressBar pDialog,pDialog2;


    public RecyclerView recyclerView,recyclerView2;

    public TopicAdapter adapter;
    public TopicTwoAdapter adapter2;
    public AppListAdapter appListAdapter;



    {
        // Instance initializer: runs before onCreate, so the client and all three lists exist
        // before any task or adapter touches them.
        client = new SyncHttpClient();
        appItems = new ArrayList<TopicItem>();
        topicList = new ArrayList<TopicItem2>();

        bottomItems = new ArrayList<TopicItemAlt>();
    }

    public CardView homographCard;

    public AlertDialog alertDialog=null;

    public boolean adShown = false;
    public a.f.b.b.a.b0.a_2 interstitialAd;



    public RelativeLayout fabLayout;

    public ReviewManager reviewManager;
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 123 is handled; other codes do nothing beyond the superclass call.
        switch (requestCode) {

            case 123: {

                // An empty grantResults array, as for a cancelled request, shows the denied toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(MainActivity.this, "Permission granted now you can read the storage", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(MainActivity.this, "Oops you just denied the permission", Toast.LENGTH_LONG).show();
                }
                return;
            }
        }
    }



    public class TopListTask extends AsyncTask<String, Void, Void> {
        public final MainActivity activity = MainActivity.this;
        // The top grid as it stood when the task was made; the pop-up later points recyclerView
        // at its own list.
        public final RecyclerView grid = recyclerView;

        @Override
        public Void doInBackground(String... params) {
             // SyncHttpClient blocks until the response is handled, and the handler's callbacks
             // run on this background thread. By the time onPostExecute runs, whatever the handler
             // added to topicList is already there.
             MainActivity.this.client.get(getApplicationContext(), params[0], new TopicListHandler(this));
            return null;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();


        }
        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);

            // Runs on the main thread after doInBackground returns, whether or not the request
            // succeeded.
            pDialog.setVisibility(View.INVISIBLE);

                grid.setVisibility(View.VISIBLE);

                // A fresh adapter is created over topicList each time instead of reusing the old
                // one. The listener is attached after it is set.
                adapter = new TopicAdapter(MainActivity.this, topicList);

                grid.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                adapter.listener = new MainActivityCallbackHolder(this);



        }

    }
    /**
     * Same flow as TopListTask, but it fills the bottom grid from bottomItems.
     */
    public class BottomListTask extends AsyncTask<String, Void, Void> {
        public final MainActivity activity = MainActivity.this;

        @Override
        public Void doInBackground(String... params) {
            // Same blocking call as TopListTask; CategoryJsonHandler receives this task rather
            // than the activity.
            MainActivity.this.client.get(getApplicationContext(), params[0], new CategoryJsonHandler(this));
            return null;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();


        }
        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);

            pDialog2.setVisibility(View.INVISIBLE);

            recyclerView2.setVisibility(View.VISIBLE);

            // A new TopicTwoAdapter is made over bottomItems, and its listener is attached after
            // the adapter is set.
            adapter2 = new TopicTwoAdapter(MainActivity.this, bottomItems);

            recyclerView2.setAdapter(adapter2);
            adapter2.notifyDataSetChanged();
            adapter2.listener = new CategoryCallbackHolder(this);

        }

    }


      public class MoreAppsTask extends AsyncTask<String, Void, Void> {
        public final MainActivity activity = MainActivity.this;

        @Override
        public Void doInBackground(String... params) {
            // Blocks until TopicsJsonHandler has handled the response, so appItems is complete
            // before onPostExecute.
            MainActivity.this.client.get(getApplicationContext(), params[0], new TopicsJsonHandler(this));
            return null;

        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Clears items from a previous pop-up so reopening does not duplicate entries.
            appItems.clear();
            // Shows the spinner and hides the list until the response has been handled.
            progressBar.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.INVISIBLE);

        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            progressBar.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.VISIBLE);

            // Built with the application context, not the activity.
            appListAdapter = new AppListAdapter(getApplicationContext(), appItems);
            recyclerView.setAdapter(appListAdapter);
            appListAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }
}
