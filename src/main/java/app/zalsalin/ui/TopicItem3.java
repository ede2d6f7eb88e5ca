package app.zalsalin.ui;

/**
 * A type-two or type-three row: a word and four meanings, without examples. The code only picks
 * the row in TypeTwoResponseHandler, so it is not stored.
 */
public class TopicItem3 extends WordItem {
    public TopicItem3(String id, String word, String m1, String m2, String m3, String m4, String code) {
        super(id, word, m1, m2, m3, m4);
    }
}
