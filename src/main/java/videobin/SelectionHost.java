package videobin;

import app.videos.VideoSelectionListener;

/** What VideosActivity implements to be a VideosAdapter's listener. */
public interface SelectionHost extends VideoSelectionListener {
}
