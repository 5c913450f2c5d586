package app.video.status.videos.model;

/**
 * A video of one language's list; it holds the same fields as any other video.
 */
public class LanguageVideo extends VideoItem {
}
