// Stand-in for GSYVideoPlayer's player view (served by no registry; a plain stand-in that decodes
// nothing). It inflates the subclass's getLayoutId(), finds GSY's widgets there by their ids (start,
// title, back, layout_top, layout_bottom, thumb, loading, lock_screen, bottom_progressbar) and keeps
// the state the app sets: source, title, speed, seek start, lock and animation settings. Starting
// moves it to "preparing" and calls onStartPrepared back; with no engine to decode, preparing never
// ends, so no progress or completion follows and a screenshot has no frame (null). Fullscreen and
// the small window are copies of the player laid over the activity's content.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoShotListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoViewBridge;

import java.io.File;

public abstract class GSYBaseVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_ERROR = 7;

    protected Context mContext;
    protected int mCurrentState = -1;
    private String mUrl;
    protected String mTitle;
    protected boolean mCache;
    protected File mCachePath;
    protected long mCurrentPosition;
    private long mSeekOnStart;
    private float mSpeed = 1f;
    protected boolean mHadPlay;
    protected boolean mIfCurrentIsFullscreen;
    protected boolean mNeedLockFull;
    protected boolean mLockCurScreen;
    protected boolean mShowFullAnimation;
    protected GSYVideoProgressListener mGSYVideoProgressListener;
    private VideoAllCallBack mVideoAllCallBack;
    protected View mStartButton;
    private TextView mTitleTextView;
    private ImageView mBackButton;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected RelativeLayout mThumbImageViewLayout;
    protected View mLoadingProgressBar;
    protected ImageView mLockScreen;
    protected ProgressBar mBottomProgressBar;
    private GSYBaseVideoPlayer mOriginPlayer;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    protected void init(Context context) {
        mContext = context;
        View.inflate(context, getLayoutId(), this);
        mStartButton = find("start");
        mTitleTextView = find("title");
        mBackButton = find("back");
        mTopContainer = find("layout_top");
        mBottomContainer = find("layout_bottom");
        mThumbImageViewLayout = find("thumb");
        mLoadingProgressBar = find("loading");
        mLockScreen = find("lock_screen");
        mBottomProgressBar = find("bottom_progressbar");
        if (mStartButton != null) {
            mStartButton.setOnClickListener(v -> {
                // Only an idle, newly set-up or failed player starts here, and a tap while
                // preparing, playing or paused does nothing. GSYVideoPlayer's start button also
                // pauses a playing video and resumes a paused one.
                if (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR) {
                    startPlayLogic();
                }
            });
        }
        // Controls stay as toggled until the next tap, while GSYVideoPlayer also hides them on a
        // timer a few seconds after they show.
        setOnClickListener(v -> onClickUiToggle(null));
    }

    @SuppressWarnings("unchecked")
    private <V extends View> V find(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id == 0 ? null : (V) findViewById(id);
    }

    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        mUrl = url;
        mCache = cacheWithPlay;
        mCachePath = cachePath;
        mTitle = title;
        if (mTitleTextView != null) mTitleTextView.setText(title);
        setState(CURRENT_STATE_NORMAL);
        return true;
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        return setUp(url, cacheWithPlay, null, title);
    }

    /**
     * Only the widgets go back to their idle look, while GSYVideoPlayer also releases its media
     * player here.
     */
    public void release() {
        setState(CURRENT_STATE_NORMAL);
    }

    public void startPlayLogic() {
        setState(CURRENT_STATE_PREPAREING);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onStartPrepared(mUrl, mTitle, this);
    }

    public void startAfterPrepared() {
        mHadPlay = true;
        setState(CURRENT_STATE_PLAYING);
    }

    /**
     * Only the state and widgets change, while GSYVideoPlayer also pauses its media player and
     * keeps the position reached.
     */
    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) setState(CURRENT_STATE_PAUSE);
    }

    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    public float getSpeed() {
        return mSpeed;
    }

    /**
     * soundTouch is dropped, and the speed is only stored so it can be copied between players.
     * GSYVideoPlayer also applies both to a running player.
     */
    public void setSpeedPlaying(float speed, boolean soundTouch) {
        mSpeed = speed;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mGSYVideoProgressListener = listener;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    public GSYVideoViewBridge getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    /** No progress timer runs, as nothing plays. */
    public void cancelProgressTimer() {}

    /** Nothing is decoded, so there is no frame to shoot. */
    public void taskShotPic(GSYVideoShotListener listener) {
        listener.getBitmap(null);
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    /**
     * actionBar, statusBar and mShowFullAnimation are ignored, so the copy is added at once and
     * the bars stay as they are. GSYVideoPlayer hides the bars the flags name and can animate the
     * change.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer full = copy(context, true);
        full.mOriginPlayer = this;
        content(context).addView(full, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return full;
    }

    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer small = copy(mContext, false);
        content(mContext).addView(small, new LayoutParams(size.x, size.y, Gravity.BOTTOM | Gravity.END));
        return small;
    }

    /** Closes the fullscreen copy, handing its state back to the player it came from. */
    public boolean backFromFull(Context context) {
        ViewGroup content = content(context);
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            View child = content.getChildAt(i);
            if (child instanceof GSYBaseVideoPlayer && ((GSYBaseVideoPlayer) child).mIfCurrentIsFullscreen) {
                GSYBaseVideoPlayer full = (GSYBaseVideoPlayer) child;
                if (full.mOriginPlayer != null) {
                    cloneParams(full, full.mOriginPlayer);
                    full.mOriginPlayer.setState(full.mOriginPlayer.mCurrentState);
                }
                content.removeView(full);
                return true;
            }
        }
        return false;
    }

    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mUrl = from.mUrl;
        to.mTitle = from.mTitle;
        to.mCache = from.mCache;
        to.mCachePath = from.mCachePath;
        to.mCurrentState = from.mCurrentState;
        to.mCurrentPosition = from.mCurrentPosition;
        to.mSeekOnStart = from.mSeekOnStart;
        to.mSpeed = from.mSpeed;
        to.mHadPlay = from.mHadPlay;
        to.mNeedLockFull = from.mNeedLockFull;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        if (to.mTitleTextView != null) to.mTitleTextView.setText(from.mTitle);
    }

    private GSYBaseVideoPlayer copy(Context context, boolean fullscreen) {
        try {
            GSYBaseVideoPlayer player = getClass().getConstructor(Context.class, Boolean.class).newInstance(context, fullscreen);
            cloneParams(this, player);
            player.setState(player.mCurrentState);
            return player;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass() + " needs a (Context, Boolean) constructor", e);
        }
    }

    private static ViewGroup content(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return ((Activity) context).findViewById(android.R.id.content);
    }

    private void setState(int state) {
        mCurrentState = state;
        switch (state) {
            case CURRENT_STATE_NORMAL:
                changeUiToNormal();
                break;
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                break;
            case CURRENT_STATE_PAUSE:
                changeUiToPauseShow();
                break;
            // ERROR and any unlisted state leave the widgets as they were here. GSYVideoPlayer
            // shows its error look for ERROR, the look changeUiToError gives, which this stub
            // never calls.
            default:
                break;
        }
    }

    /** A tap on the player shows its controls, or hides them when they show. */
    protected void onClickUiToggle(MotionEvent e) {
        boolean shown = mBottomContainer != null && mBottomContainer.getVisibility() == VISIBLE;
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            if (shown) changeUiToPrepareingClear();
            else changeUiToPreparingShow();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            if (shown) changeUiToClear();
            else changeUiToPlayingShow();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (shown) changeUiToClear();
            else changeUiToPauseShow();
        }
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) view.setVisibility(visibility);
    }

    /**
     * mBottomProgressBar and mLockScreen are found but never shown or hidden here.
     * StandardGSYVideoPlayer shows the thin bottom bar while the controls are cleared during play,
     * and shows the lock button in fullscreen when locking is on.
     */
    private void showWidgets(boolean controls, boolean loading, boolean thumb) {
        setViewShowState(mTopContainer, controls ? VISIBLE : INVISIBLE);
        setViewShowState(mBottomContainer, controls ? VISIBLE : INVISIBLE);
        setViewShowState(mStartButton, controls ? VISIBLE : INVISIBLE);
        setViewShowState(mLoadingProgressBar, loading ? VISIBLE : INVISIBLE);
        setViewShowState(mThumbImageViewLayout, thumb ? VISIBLE : INVISIBLE);
        updateStartImage();
    }

    protected void hideAllWidget() {
        showWidgets(false, false, false);
    }

    protected void changeUiToNormal() {
        showWidgets(true, false, true);
    }

    protected void changeUiToPreparingShow() {
        showWidgets(true, true, false);
    }

    protected void changeUiToPrepareingClear() {
        showWidgets(false, true, false);
    }

    protected void changeUiToPlayingShow() {
        showWidgets(true, false, false);
    }

    protected void changeUiToPlayingBufferingShow() {
        showWidgets(true, true, false);
    }

    protected void changeUiToPlayingBufferingClear() {
        showWidgets(false, true, false);
    }

    protected void changeUiToPauseShow() {
        showWidgets(true, false, false);
    }

    protected void changeUiToClear() {
        showWidgets(false, false, false);
    }

    protected void changeUiToCompleteShow() {
        showWidgets(true, false, true);
    }

    protected void changeUiToCompleteClear() {
        showWidgets(false, false, true);
    }

    protected void changeUiToError() {
        showWidgets(true, false, true);
    }

    /** The start button is activated while playing, for a layout's state drawable to show. */
    protected void updateStartImage() {
        if (mStartButton != null) mStartButton.setActivated(mCurrentState == CURRENT_STATE_PLAYING);
    }
}
