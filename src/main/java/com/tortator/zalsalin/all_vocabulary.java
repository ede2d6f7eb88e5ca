package com.tortator.zalsalin;

import app.zalsalin.ui.NoopSelectionListener;
import app.zalsalin.ui.NullAdapterListener;
import app.zalsalin.ui.TopicItem1;
import app.zalsalin.ui.TopicItem3;
import app.zalsalin.ui.TypeOneResponseHandler;
import app.zalsalin.ui.TypeThreeResponseHandler;
import app.zalsalin.ui.TypeTwoResponseHandler;
import app.zalsalin.ui.VocabularyAdapter;
import app.zalsalin.ui.WordAdapter;
import app.zalsalin.ui.WordItem;

import android.os.AsyncTask;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.loopj.android.http.SyncHttpClient;

import java.util.ArrayList;

/**
 * Word list screen. The "type" extra picks the list: "one" for a top-grid topic, "two" for a
 * bottom-grid topic, "three" for every homograph; "title" is the topic's code, kept in
 * selectedCode. The handlers fill the fields below; onPostExecute shows the list.
 */
public class all_vocabulary extends AppCompatActivity {
    public String id, word, m1, m2, m3, m4, code;
    public String e1, e2, e3, e4, e5, e6, e7, e8, e9, e10, e11, e12, e13, e14, e15, e16;
    public String selectedCode;
    public TopicItem1 topicItem1;
    public TopicItem3 topicItem3;
    public ArrayList<WordItem> topicItem1List = new ArrayList<>();
    public ArrayList<WordItem> topicItem3List = new ArrayList<>();
    public ArrayList<WordItem> allTopicItem3List = new ArrayList<>();
    public SyncHttpClient client = new SyncHttpClient();
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_vocabulary);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        selectedCode = getIntent().getStringExtra("title");
        String type = getIntent().getStringExtra("type");
        if ("one".equals(type)) {
            new TypeOneCallback().execute("https://content.example/zalsalin/homo_1.php");
        } else if ("two".equals(type)) {
            new TypeTwoCallback().execute("https://content.example/zalsalin/homo_2.php");
        } else {
            new TypeThreeCallback().execute("https://content.example/zalsalin/homo_2.php");
        }
    }

    /**
     * Fetches the type-one words; onPostExecute lists the rows of the selected topic.
     */
    public class TypeOneCallback extends AsyncTask<String, Void, Void> {
        public final all_vocabulary owner = all_vocabulary.this;

        @Override
        public Void doInBackground(String... params) {
            client.get(getApplicationContext(), params[0], new TypeOneResponseHandler(this));
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            VocabularyAdapter adapter = new VocabularyAdapter(all_vocabulary.this, topicItem1List);
            adapter.listener = new NullAdapterListener(this);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Fetches the type-two words; onPostExecute lists the rows of the selected topic.
     */
    public class TypeTwoCallback extends AsyncTask<String, Void, Void> {
        public final all_vocabulary owner = all_vocabulary.this;

        @Override
        public Void doInBackground(String... params) {
            client.get(getApplicationContext(), params[0], new TypeTwoResponseHandler(this));
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            WordAdapter adapter = new WordAdapter(all_vocabulary.this, topicItem3List);
            adapter.itemClickListener = new NoopSelectionListener(this);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Fetches the same words as type two; onPostExecute lists every row.
     */
    public class TypeThreeCallback extends AsyncTask<String, Void, Void> {
        public final all_vocabulary owner = all_vocabulary.this;

        @Override
        public Void doInBackground(String... params) {
            client.get(getApplicationContext(), params[0], new TypeThreeResponseHandler(this));
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            WordAdapter adapter = new WordAdapter(all_vocabulary.this, allTopicItem3List);
            // Copy and share call the item click listener; NoopSelectionListener keeps no callback.
            adapter.itemClickListener = new NoopSelectionListener(null);
            recyclerView.setAdapter(adapter);
        }
    }
}
