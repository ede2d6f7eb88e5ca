/*
 * Walks the response's "data" array, writing each entry's id, word, m1 to m4 and code into
 * callback.owner's shared fields. For entries whose code equals owner.selectedCode it builds a
 * TopicItem3 and appends it to owner.topicItem3List. Non-matching entries are still parsed and
 * logged but leave nothing behind except the overwritten fields.
 */
package app.zalsalin.ui;

import android.util.Log;

import com.tortator.zalsalin.all_vocabulary;

import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TypeTwoResponseHandler extends JsonHttpResponseHandler {
    public final all_vocabulary.TypeTwoCallback callback;

    public TypeTwoResponseHandler(all_vocabulary.TypeTwoCallback cb) {
        super();
        callback = cb;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        try {
            JSONArray data = response.getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                JSONObject item = data.getJSONObject(i);
                callback.owner.id = item.getString("id");
                callback.owner.word = item.getString("word");
                callback.owner.m1 = item.getString("m1");
                callback.owner.m2 = item.getString("m2");
                callback.owner.m3 = item.getString("m3");
                callback.owner.m4 = item.getString("m4");
                callback.owner.code = item.getString("code");
                // equals is called on selectedCode, so it must not be null; for example, codes x,
                // y with selectedCode y add only the second entry.
                if (callback.owner.selectedCode.equals(callback.owner.code)) {
                    callback.owner.topicItem3 = new TopicItem3(callback.owner.id, callback.owner.word, callback.owner.m1, callback.owner.m2, callback.owner.m3, callback.owner.m4, callback.owner.code);
                    // Appending without clearing means repeated responses accumulate matches.
                    callback.owner.topicItem3List.add(callback.owner.topicItem3);
                }
                Log.e("93checck", "onSuccess: " + callback.owner.id);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
