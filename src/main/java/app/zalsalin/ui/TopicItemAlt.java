package app.zalsalin.ui;

// Simple data model / POJO
public class TopicItemAlt {
    /**
     * title is the card text and imageUrl the image in TopicTwoAdapter.
     */
    public String title;
    public String imageUrl;
    public String name;

    // The first argument is not stored
    public TopicItemAlt(String ignored, String title, String imageUrl, String name) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.name = name;
    }
}
