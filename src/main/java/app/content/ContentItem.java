/*
 * Plain holder of one row's title, subtitle and body text, all public and mutable.
 */
package app.content;

public class ContentItem {
    public String title;
    public String subtitle;
    public String content;

    public ContentItem(String title, String subtitle, String content) {
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
    }


}
