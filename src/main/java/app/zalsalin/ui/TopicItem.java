/*
 * Holds the image URL, title and link for one AppListAdapter row; the adapter shows title and
 * imageUrl, and ChooseLinkListener opens link.
 */
package app.zalsalin.ui;

public class TopicItem {
    public String imageUrl;
    public String link;
    public String title;

    public TopicItem(String id, String imageUrl, String title, String link) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.link = link;
    }
}
