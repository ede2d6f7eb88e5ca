package app.zalsalin.ui;

// Simple data model / POJO
public class TopicItem2 {
    /**
     * title is the card text and imageUrl the image in TopicAdapter.
     */
    public String title;
    public String imageUrl;
    public String name;

    // The first argument is not stored
    public TopicItem2(String ignored, String title, String imageUrl, String name) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.name = name;
    }
}
