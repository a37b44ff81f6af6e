// Stand-in for EnViews' ENDownloadView (GSYVideoPlayer's loading view, served by no registry): a plain
// spinning ProgressBar that the player shows while it prepares.
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class ENDownloadView extends ProgressBar {
    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
