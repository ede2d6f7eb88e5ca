/*
 * Built around a MainActivity.MoreAppsTask. onSuccess writes each entry's fields into shared
 * activity fields, builds a TopicItem from them, appends it to appItems and logs the id under a
 * fixed tag. After the loop, those activity fields hold the last entry's values.
 */
package app.zalsalin.ui;

import android.util.Log;

import com.tortator.zalsalin.MainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

/**
 * Fills the activity's appItems from a response whose "data" array holds id, image, title and
 * url for each item.
 */
public class TopicsJsonHandler extends JsonHttpResponseHandler {
    public final MainActivity.MoreAppsTask host;

    public TopicsJsonHandler(MainActivity.MoreAppsTask moreAppsTask) {
        this.host = moreAppsTask;
    }

    @Override
    public void onSuccess(int i, Header[] headers, JSONObject response) {
        super.onSuccess(i, headers, response);
        try {
            JSONArray jsonArray = response.getJSONArray("data");
            for (int index = 0; index < jsonArray.length(); index++) {
                JSONObject item = jsonArray.getJSONObject(index);
                // The icon URL joins the fixed host, "app_icon/", the image value and ".png", so
                // an image of "x1" gives a URL ending in "app_icon/x1.png".
                this.host.activity.imageUrl = "http://content-host.example/".concat("app_icon/").concat(item.getString("image")).concat(".png");
                this.host.activity.itemId = item.getString("id");
                this.host.activity.appTitle = item.getString("title");
                this.host.activity.appLink = item.getString("url");
                MainActivity mainActivity = this.host.activity;
                // The argument order matches the TopicItem constructor: id, image URL, title,
                // link.
                mainActivity.currentMoreApp = new TopicItem(mainActivity.itemId, mainActivity.imageUrl, mainActivity.appTitle, mainActivity.appLink);
                this.host.activity.appItems.add(this.host.activity.currentMoreApp);
                Log.e("93checck", "onSuccess: " + this.host.activity.itemId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
