/*
 * Parses a JSON response whose "data" array holds word entries, copying each entry's fields one by
 * one into the object reached through callback.owner. Entries whose "code" equals
 * owner.selectedCode become a TopicItem1 appended to owner.topicItem1List; the others only
 * overwrite the shared fields. After the loop those fields hold the last parsed entry, matched or
 * not.
 */
package app.zalsalin.ui;

import android.util.Log;

import com.tortator.zalsalin.all_vocabulary;

import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TypeOneResponseHandler extends JsonHttpResponseHandler {
    public final all_vocabulary.TypeOneCallback callback;

    public TypeOneResponseHandler(all_vocabulary.TypeOneCallback cb) {
        super();
        callback = cb;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        try {
            // A missing or non-array "data" key throws JSONException straight to the catch, so
            // nothing is added.
            JSONArray data1 = response.getJSONArray("data");
            for (int i = 0; i < data1.length(); i++) {
                JSONObject item = data1.getJSONObject(i);
                // getString throws if a key is absent; because the catch sits outside the loop,
                // one bad entry stops all remaining entries while earlier matches stay in the
                // list.
                callback.owner.id = item.getString("id");
                callback.owner.word = item.getString("word");
                callback.owner.m1 = item.getString("m1");
                callback.owner.m2 = item.getString("m2");
                callback.owner.m3 = item.getString("m3");
                callback.owner.m4 = item.getString("m4");
                callback.owner.e1 = item.getString("e1");
                callback.owner.e2 = item.getString("e2");
                callback.owner.e3 = item.getString("e3");
                callback.owner.e4 = item.getString("e4");
                callback.owner.e5 = item.getString("e5");
                callback.owner.e6 = item.getString("e6");
                callback.owner.e7 = item.getString("e7");
                callback.owner.e8 = item.getString("e8");
                callback.owner.e9 = item.getString("e9");
                callback.owner.e10 = item.getString("e10");
                callback.owner.e11 = item.getString("e11");
                callback.owner.e12 = item.getString("e12");
                callback.owner.e13 = item.getString("e13");
                callback.owner.e14 = item.getString("e14");
                callback.owner.e15 = item.getString("e15");
                callback.owner.e16 = item.getString("e16");
                callback.owner.code = item.getString("code");
                // selectedCode must be non-null, since equals is called on it. Example: codes a,
                // b, a with selectedCode a add two items.
                if (callback.owner.selectedCode.equals(callback.owner.code)) {
                    callback.owner.topicItem1 = new TopicItem1(callback.owner.id, callback.owner.word, callback.owner.m1, callback.owner.m2, callback.owner.m3, callback.owner.m4, callback.owner.e1,
                            callback.owner.e2, callback.owner.e3, callback.owner.e4, callback.owner.e5, callback.owner.e6, callback.owner.e7,
                            callback.owner.e8, callback.owner.e9, callback.owner.e10, callback.owner.e11, callback.owner.e12, callback.owner.e13,
                            callback.owner.e14, callback.owner.e15, callback.owner.e16, callback.owner.code);
                    // The list is appended to and never cleared here, so a second response adds
                    // its matches after the first's.
                    callback.owner.topicItem1List.add(callback.owner.topicItem1);
                }
                // Logs at error level for every entry, matched or not.
                Log.e("93checck", "onSuccess: " + callback.owner.id);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
