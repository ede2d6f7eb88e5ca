package app.zalsalin.ui;

/**
 * A type-one row: a word, four meanings and four examples under each meaning. The code is only
 * used by TypeOneResponseHandler to pick the row, so it is not stored.
 */
public class TopicItem1 extends WordItem {
    public TopicItem1(String id, String word, String m1, String m2, String m3, String m4,
                      String e1, String e2, String e3, String e4, String e5, String e6, String e7, String e8,
                      String e9, String e10, String e11, String e12, String e13, String e14, String e15, String e16,
                      String code) {
        super(id, word, m1, m2, m3, m4);
        example1 = e1;
        example2 = e2;
        example3 = e3;
        example4 = e4;
        example5 = e5;
        example6 = e6;
        example7 = e7;
        example8 = e8;
        example9 = e9;
        example10 = e10;
        example11 = e11;
        example12 = e12;
        example13 = e13;
        example14 = e14;
        example15 = e15;
        example16 = e16;
    }
}
