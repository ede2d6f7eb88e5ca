/*
 * Binds WordItem entries to rows that show a numbered word and its first meaning, and fades each
 * row in on every bind. The first bind creates one TextToSpeech engine that the whole adapter
 * shares. Each bind attaches listeners that carry either the row position or the view holder, and
 * the detail listener stores its dialog back in detailDialog. Row views are looked up once in
 * WordViewHolder and reused across binds.
 */
package app.zalsalin.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tortator.zalsalin.R;

import java.util.ArrayList;

public class VocabularyAdapter extends RecyclerView.Adapter {
    public Context context;
    public TextToSpeech tts;
    public ArrayList<WordItem> words = new ArrayList<>();
    public ActionListener listener;
    public Dialog detailDialog;

    public VocabularyAdapter(Context c, ArrayList<WordItem> list) {
        context = c;
        // The caller's list replaces the empty initial one, so the adapter reads that same list
        // object and getItemCount follows its size.
        words = list;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        WordViewHolder myHolder = (WordViewHolder) holder;

        View itemView = myHolder.itemView;
        // This runs on every bind, including rebinds while scrolling, and takes the row from 10%
        // to full opacity over one second.
        AlphaAnimation anim1 = new AlphaAnimation(0.1f, 1.0f);
        anim1.setDuration(1000L);
        itemView.startAnimation(anim1);

        // Number 3 and word "apple" show as "(3)    apple", with four spaces between them.
        myHolder.wordText.setText("(" + words.get(position).number + ")    " + words.get(position).word);
        myHolder.meaningText.setText(words.get(position).meaning1);

        // The first bind creates the engine and later binds keep it. Listeners read adapter.tts at
        // click time.
        if (tts == null) {
            tts = new TextToSpeech(context, new VocabularySpeechInitListener(this));
        }


        // The copy, share and detail listeners keep the bind-time position. The word and meaning
        // listeners get the holder instead.
        myHolder.copyButton.setOnClickListener(new CopyClickListener(this, position));

        myHolder.shareButton.setOnClickListener(new ShareClickListener(this, position));

        myHolder.wordText.setOnClickListener(new WordClickListener(this, myHolder));

        myHolder.meaningText.setOnClickListener(new MeaningClickListener(this, myHolder));


        myHolder.moreButton.setOnClickListener(new WordDetailClickListener(this, position));



    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The view is inflated with no parent, so the root element's layout attributes from the
        // XML are not applied at inflation.
        View view = inflater.inflate(R.layout.common2, null);

        return new WordViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return words.size();
    }


    public interface ActionListener {

    }


    public class WordViewHolder extends RecyclerView.ViewHolder {

        public TextView wordText;

        public TextView meaningText;

        public CardView copyButton;

        public CardView shareButton;

        public CardView moreButton;


        public WordViewHolder(View v) {
            super(v);

            CardView cardView = v.findViewById(R.id.cardview_id);

            wordText = v.findViewById(R.id.word);
            meaningText = v.findViewById(R.id.meaning);
            copyButton = v.findViewById(R.id.copy);
            shareButton = v.findViewById(R.id.share);
            moreButton = v.findViewById(R.id.more);


            CardView wordCard = v.findViewById(R.id.word_card);
            CardView meaningCard = v.findViewById(R.id.meaning_card);

        }
    }
}
