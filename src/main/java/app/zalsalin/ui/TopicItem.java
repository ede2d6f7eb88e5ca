package app.zalsalin.ui;

/**
 * Plain holder whose public fields are set once by the constructor.
 */
public class TopicItem {
    public String imageUrl;
    public String link;
    public String title;

    public TopicItem(String id, String imageUrl2, String title2, String url) {
        imageUrl = imageUrl2;
        title = title2;
        link = url;
    }
}
