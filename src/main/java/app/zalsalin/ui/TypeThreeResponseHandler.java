/*
 * Reads each element of the response's "data" array, copying id, word, m1 to m4 and code into the
 * shared fields of callback.owner and appending a TopicItem3 built from them to
 * owner.allTopicItem3List. No code filter applies here, so every entry that parses is kept, and
 * the shared fields end up holding the last one.
 */
package app.zalsalin.ui;

import android.util.Log;

import com.tortator.zalsalin.all_vocabulary;

import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TypeThreeResponseHandler extends JsonHttpResponseHandler {
    public final all_vocabulary.TypeThreeCallback callback;

    public TypeThreeResponseHandler(all_vocabulary.TypeThreeCallback cb) {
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
                // A key missing from any entry throws JSONException to the catch outside the loop,
                // ending parsing with the earlier entries already in the list.
                callback.owner.id = item.getString("id");
                callback.owner.word = item.getString("word");
                callback.owner.m1 = item.getString("m1");
                callback.owner.m2 = item.getString("m2");
                callback.owner.m3 = item.getString("m3");
                callback.owner.m4 = item.getString("m4");
                callback.owner.code = item.getString("code");
                callback.owner.topicItem3 = new TopicItem3(callback.owner.id, callback.owner.word, callback.owner.m1, callback.owner.m2, callback.owner.m3, callback.owner.m4, callback.owner.code);
                callback.owner.allTopicItem3List.add(callback.owner.topicItem3);
                    Log.e("93checck", "onSuccess: " + callback.owner.id);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
