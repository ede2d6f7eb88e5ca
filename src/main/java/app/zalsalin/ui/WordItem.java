package app.zalsalin.ui;

/**
 * One row of a word list, as WordAdapter, VocabularyAdapter and their listeners read it. number and
 * prefix both hold the row's id.
 */
public class WordItem {
    public String number;
    public String prefix;
    public String word;
    public String meaning1, meaning2, meaning3, meaning4;
    public String example1, example2, example3, example4, example5, example6, example7, example8;
    public String example9, example10, example11, example12, example13, example14, example15, example16;

    public WordItem(String id, String word, String m1, String m2, String m3, String m4) {
        number = id;
        prefix = id;
        this.word = word;
        meaning1 = m1;
        meaning2 = m2;
        meaning3 = m3;
        meaning4 = m4;
    }
}
