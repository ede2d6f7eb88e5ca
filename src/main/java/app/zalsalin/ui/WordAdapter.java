/*
 * Shows each WordItem as a card with its bracketed prefix and word and its first meaning, fading
 * the card in over one second on every bind. Each bind attaches fresh listeners that hold this
 * adapter plus either the position or the holder. Copy, share and more use the position to read
 * words, while the two speak listeners read the text already shown in the holder. One
 * TextToSpeech, created on the first bind with a SpeechInitListener, serves all of these listeners
 * and the detail dialog.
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

public class WordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The listeners in this package read these public fields directly. tts is set on the first
     * bind and wordDialog on every detail click.
     */
    public Dialog wordDialog;
    /**
     * The copy and share listeners call this with no null check, so it must be assigned before
     * those buttons are used.
     */
    public OnItemClickListener itemClickListener;
    /**
     * The constructor replaces this list with the caller's list.
     */
    public ArrayList<WordItem> words = new ArrayList<>();
    public Context context;
    public TextToSpeech tts;

    public interface OnItemClickListener {
        void onItemClick(int i);
    }

    public WordAdapter(Context context, ArrayList<WordItem> words) {
        this.context = context;
        this.words = words;
    }

    public class WordViewHolder extends RecyclerView.ViewHolder {
        public CardView copyButton;
        public CardView moreButton;
        public CardView shareButton;
        public TextView meaningView;
        public TextView wordView;

        @SuppressLint("CutPasteId")
        public WordViewHolder(View itemView) {
            super(itemView);
            CardView mainCard = itemView.findViewById(R.id.cardview_id);
            wordView = itemView.findViewById(R.id.word);
            meaningView = itemView.findViewById(R.id.meaning);
            copyButton = itemView.findViewById(R.id.copy);
            shareButton = itemView.findViewById(R.id.share);
            moreButton = itemView.findViewById(R.id.more);
            CardView wordCard = itemView.findViewById(R.id.word_card);
            CardView meaningCard = itemView.findViewById(R.id.meaning_card);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // Inflating with a null parent means the layout params on the root of common2 are not
        // resolved against the RecyclerView.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.common2, null);
        return new WordViewHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        WordViewHolder holder1 = (WordViewHolder) holder;
        View itemView = holder1.itemView;
        // Alpha rises from 0.1 to 1.0 over 1000 ms, and the fade restarts each time a recycled
        // card is bound again.
        AlphaAnimation anim = new AlphaAnimation(0.1f, 1.0f);
        anim.setDuration(1000);
        itemView.startAnimation(anim);
        // For prefix "n" and word "apple", the text reads "(n)    apple", with four spaces between
        // them.
        holder1.wordView.setText(new StringBuilder()
                .append("(")
                .append(words.get(position).prefix)
                .append(")    ")
                .append(words.get(position).word)
                .toString());
        holder1.meaningView.setText(words.get(position).meaning1);
        // The engine is made on the first bind and kept, and every listener uses it.
        if (tts == null) {
            tts = new TextToSpeech(context, new SpeechInitListener(this));
        }
        // Copy, share and more capture the bind position, so each acts on whatever item sits at
        // that index when it is clicked.
        holder1.copyButton.setOnClickListener(new CopyWordListener(this, position));
        holder1.shareButton.setOnClickListener(new ShareWordListener(this, position));
        holder1.wordView.setOnClickListener(new SpeakWordListener(this, holder1));
        holder1.meaningView.setOnClickListener(new SpeakMeaningListener(this, holder1));
        holder1.moreButton.setOnClickListener(new WordDetailDialogListener(this, position));
    }

    @Override
    public int getItemCount() {
        return words.size();
    }
}
