package app.video.status.videos.model;

import java.io.Serializable;

/**
 * One video of a list: where to play it from and its thumbnail. Lists of these go into intents as
 * Serializable extras.
 */
public class VideoItem implements Serializable {
    public String videoUrl;
    public String thumbnailUrl;
}
