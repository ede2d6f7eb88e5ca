/*
 * Reads a JSON response's "data" array and appends one TopicItem2 per element to the activity's
 * topicList, in array order. Each element's id, title, code and icon address are first written
 * into shared activity fields and then built into the item. After the loop, those fields and
 * currentTopic hold the last element.
 */
package app.zalsalin.ui;

import com.tortator.zalsalin.MainActivity;

import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TopicListHandler extends JsonHttpResponseHandler {
    public final MainActivity.TopListTask host;

    public TopicListHandler(MainActivity.TopListTask topListTask) {
        host = topListTask;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        try {
            JSONArray dataArray = response.getJSONArray("data");
            for (int index = 0; index < dataArray.length(); index++) {
                JSONObject item = dataArray.getJSONObject(index);
                host.activity.itemId = item.getString("id");
                host.activity.label = item.getString("title");
                // An image value of "cat" gives the fixed base address followed by
                // "icons/cat.png".
                host.activity.imageUrl = "http://app-server.example/zalsalin/" + "icons/" + item.getString("image") + ".png";
                host.activity.code = item.getString("code");


                TopicItem2 topicItem = host.activity.currentTopic = new TopicItem2(host.activity.itemId, host.activity.label, host.activity.imageUrl, host.activity.code);
                host.activity.topicList.add(topicItem);
            }
        } catch (JSONException e) {
            // A missing key or a non-object element ends the loop. Items appended before it stay
            // in topicList.
            e.printStackTrace();
        }
    }
}
