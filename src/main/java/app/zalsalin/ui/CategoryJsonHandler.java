/*
 * On a successful response, walks the "data" array and appends one TopicItemAlt per entry to the
 * activity's bottomItems. Each entry's id, title, icon URL and code are first written into shared
 * activity fields and then read back to build the item, so after the loop those fields hold the
 * last entry's values.
 */
package app.zalsalin.ui;

import com.tortator.zalsalin.MainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

public class CategoryJsonHandler extends JsonHttpResponseHandler {
    public final MainActivity.BottomListTask host;

    public CategoryJsonHandler(MainActivity.BottomListTask bottomListTask) {
        this.host = bottomListTask;
    }

    @Override
    public void onSuccess(int i, Header[] headers, JSONObject response) {
        super.onSuccess(i, headers, response);
        try {
            JSONArray jsonArray = response.getJSONArray("data");
            for (int index = 0; index < jsonArray.length(); index++) {
                JSONObject item = jsonArray.getJSONObject(index);
                this.host.activity.itemId = item.getString("id");
                this.host.activity.label = item.getString("title");
                // The icon URL is the fixed host path plus "icons/", the entry's image value and
                // ".png"; an image of "abc" gives a path ending in "icons/abc.png".
                this.host.activity.imageUrl = "http://content-host.example/zalsalin/".concat("icons/").concat(item.getString("image")).concat(".png");
                this.host.activity.code = item.getString("code");
                MainActivity mainActivity = this.host.activity;
                mainActivity.currentCategory = new TopicItemAlt(mainActivity.itemId, mainActivity.label, mainActivity.imageUrl, mainActivity.code);
                this.host.activity.bottomItems.add(this.host.activity.currentCategory);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
