/*
 * Plays a fixed list of 24 lesson videos. onCreate builds the list with getList, loads and starts
 * the first entry's URL in the single StandardGSYVideoPlayer, and passes the same list and player
 * to FruitAdapter for the RecyclerView below it. The isplay flag tracks whether the player is
 * meant to be running, because the player's own start-button handling is replaced; startPlaying
 * sets it and the start-button listener flips it. GSYVideoManager releases playback both on the
 * first back press and in onDestroy. onStop only checks the foreground state through
 * ActivityManager and logs when the app has gone to the background.
 */
package com.lanrinex.piano;

import android.app.Activity;
import android.app.ActivityManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.lanrinex.piano.adapter.FruitAdapter;
import com.lanrinex.piano.model.Fruit;

import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

public class OssVideosActivity extends Activity {
    private static final String TAG = "OssVideosActivity";
    private RelativeLayout mBannerContainer;
    private int count;
    RecyclerView recyclerView;
    /**
     * True while playback is meant to run. Only startPlaying and the start-button listener write
     * it, and only that listener reads it.
     */
    private boolean isplay;
    private FruitAdapter fruitAdapter;

    @Override

    protected void onStop() {
        super.onStop();
        boolean appOnForeground = isAppOnForeground();//再堆栈中获取app对应的信息，判断包名是否相同，判断前后台状态
        // Only the background case is logged; when the app is still in front, onStop does nothing
        // beyond the superclass call.
        if (!appOnForeground) {
            Log.d("xiaoming", "-------------进入后台------->");
        }
    }

    /**
     * Scans the running processes for one whose name equals this app's package and whose
     * importance is IMPORTANCE_FOREGROUND. It returns false when the system returns a null list or
     * when no process matches, so an unknown state counts as background.
     */
    public boolean isAppOnForeground() {
        ActivityManager activityManager = (ActivityManager) getApplicationContext()
                .getSystemService(ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();

        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    StandardGSYVideoPlayer standardGSYVideoPlayer;
    /**
     * Both release paths null-check orientationUtils before calling releaseListener, so they work
     * whether or not it has been set.
     */
    OrientationUtils orientationUtils;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ossvideo_ui);
        standardGSYVideoPlayer = findViewById(R.id.video_player);
        recyclerView = findViewById(R.id.recycle_list);
        // The player engine is set globally before any setUp call, so videos on this screen play
        // through the Exo2 player manager.
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);
        GSYVideoManager.instance().enableRawPlay(this);
        getIntent().getStringExtra("raw");
        // Falls back to 0 when the launching intent carries no "count" extra.
        count = getIntent().getIntExtra("count", 0);

        mBannerContainer = findViewById(R.id.banner_container);

        // getList always returns a new 24-entry list, so index 0 exists, and its URL is the video
        // that starts when the screen opens.
        List<Fruit> list = getList();
        String url = list.get(0).getUrl();
        standardGSYVideoPlayer.setUp(url, true, null);

        standardGSYVideoPlayer.getBackButton().setVisibility(View.GONE);
        standardGSYVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        standardGSYVideoPlayer.setIsTouchWiget(true);
        standardGSYVideoPlayer.startPlayLogic();
        standardGSYVideoPlayer.performClick();
        standardGSYVideoPlayer.setShowFullAnimation(true);// 显示全屏动画效果
        standardGSYVideoPlayer.getStartButton().setClickable(false);

        ImageView fullscreenButton = standardGSYVideoPlayer.getFullscreenButton();
        // The fullscreen button is rebound to open fullscreen on this activity's window instead of
        // using the player's default handler.
        fullscreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                standardGSYVideoPlayer.startWindowFullscreen(OssVideosActivity.this, true, true);
            }

        });
        // This replaces the player's own start-button handling. isplay is set to true in
        // startPlaying, so the first tap pauses.
        standardGSYVideoPlayer.getStartButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isplay == true) {
                    standardGSYVideoPlayer.onVideoPause();
                    isplay = false;
                }else {
                    standardGSYVideoPlayer.onVideoResume();
                    isplay = true;
                }
            }
        });



        TextView video_title = findViewById(R.id.video_title);


        // getList never returns null, so this block runs on every create. It wires up the list,
        // the divider, the initial play state and the heading.
        if (list != null) {
            LinearLayoutManager manager = new LinearLayoutManager(this);//线性布局管理器（LinearLayoutManager）
            manager.setOrientation(RecyclerView.VERTICAL);//设置滑动方向 Horizontal 水平方向，Vertical 垂直方向
            recyclerView.setLayoutManager(manager);//设置布局管理器
            // The adapter gets the same player instance that is already playing the first entry,
            // so the list and the player act on one shared view.
            fruitAdapter = new FruitAdapter(this, list, standardGSYVideoPlayer);
            recyclerView.setAdapter(fruitAdapter);
            DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
            //获取资源id 以Drawable方式设置
            Drawable drawable = ContextCompat.getDrawable(this,R.drawable.custom_divider);
            mDividerItemDecoration.setDrawable(drawable);
            recyclerView.addItemDecoration(mDividerItemDecoration);
            // startPlaying sets isplay before it calls startPlayLogic again, so the start-button
            // toggle begins in the playing state.
            startPlaying();
            // With the 24 entries from getList, the count in the heading is 24.
            video_title.setText("播放列表《共" + list.size() + "集》");

        }


    }

    /**
     * Public entry point that marks playback as running and then starts the current source. Any
     * other code that starts playback should come through here, or isplay falls out of step with
     * the player and the next tap resumes instead of pausing.
     */
    public void startPlaying() {
        isplay = true;
        standardGSYVideoPlayer.startPlayLogic();

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the initial back press is handled (repeat count 0); repeats from a held key fall
        // through to the default handling. Videos are released before finish so playback stops at
        // once, and returning true consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            GSYVideoManager.releaseAllVideos();
            if (orientationUtils != null) {
                orientationUtils.releaseListener();
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing again here covers exits that do not pass through onKeyDown, for example when
        // the system finishes the activity.
        GSYVideoManager.releaseAllVideos();
        Log.e(TAG, "==页面已经销毁了");
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }

    }
    /**
     * Builds a new list on every call: 24 Fruit entries, each with a numbered title and a
     * percent-encoded MP4 URL. The order matters, because onCreate plays index 0 first and the
     * heading shows the list size.
     */
    public List<Fruit> getList() {
        List<Fruit> list;
        list = new ArrayList<Fruit>();
        list.add(new Fruit("1.钢琴入门之巧学钢琴：姿势与断奏",
                "http://static.media.example/%E9%92%A2%E7%90%B4/%E6%95%99%E4%BD%A0%E5%B7%A7%E5%AD%A6%E9%92%A2%E7%90%B4/01%E5%A7%BF%E5%8A%BF%E4%B8%8E%E6%96%AD%E5%A5%8F_batch.mp4"));
        list.add(new Fruit("2.钢琴入门之巧学钢琴：连奏",
                "http://static.media.example/%E9%92%A2%E7%90%B4/%E6%95%99%E4%BD%A0%E5%B7%A7%E5%AD%A6%E9%92%A2%E7%90%B4/02%E8%BF%9E%E5%A5%8F_batch.mp4"));
        list.add(new Fruit("3.钢琴入门之巧学钢琴：左右手配合",
                "http://static.media.example/%E9%92%A2%E7%90%B4/%E6%95%99%E4%BD%A0%E5%B7%A7%E5%AD%A6%E9%92%A2%E7%90%B4/03%E5%B7%A6%E5%8F%B3%E6%89%8B%E9%85%8D%E5%90%88_batch.mp4"));
        list.add(new Fruit("4.钢琴入门之巧学钢琴：音程",
                "http://static.media.example/%E9%92%A2%E7%90%B4/%E6%95%99%E4%BD%A0%E5%B7%A7%E5%AD%A6%E9%92%A2%E7%90%B4/04%E9%9F%B3%E7%A8%8B_batch.mp4"));
        list.add(new Fruit("5.钢琴入门之巧学钢琴：和弦弹法",
                "http://static.media.example/%E9%92%A2%E7%90%B4/%E6%95%99%E4%BD%A0%E5%B7%A7%E5%AD%A6%E9%92%A2%E7%90%B4/05%E5%92%8C%E5%BC%A6%E5%BC%B9%E6%B3%95_batch.mp4"));
        list.add(new Fruit("6.钢琴入门之巧学钢琴：同音连接",
                "http://static.media.example/%E9%92%A2%E7%90%B4/%E6%95%99%E4%BD%A0%E5%B7%A7%E5%AD%A6%E9%92%A2%E7%90%B4/06%E5%90%8C%E9%9F%B3%E8%BF%9E%E6%8E%A5_batch.mp4"));
        list.add(new Fruit("7.钢琴入门之巧学钢琴：半音阶",
                "http://static.media.example/%E9%92%A2%E7%90%B4/%E6%95%99%E4%BD%A0%E5%B7%A7%E5%AD%A6%E9%92%A2%E7%90%B4/07%E5%8D%8A%E9%9F%B3%E9%98%B6_batch.mp4"));
        list.add(new Fruit("8.钢琴入门之巧学钢琴：轮指",
                "http://static.media.example/%E9%92%A2%E7%90%B4/%E6%95%99%E4%BD%A0%E5%B7%A7%E5%AD%A6%E9%92%A2%E7%90%B4/08%E8%BD%AE%E6%8C%87_batch.mp4"));
        list.add(new Fruit("9.钢琴入门之巧学钢琴：符号音弹法",
                "http://static.media.example/%E9%92%A2%E7%90%B4/%E6%95%99%E4%BD%A0%E5%B7%A7%E5%AD%A6%E9%92%A2%E7%90%B4/09%E7%AC%A6%E5%8F%B7%E9%9F%B3%E5%BC%B9%E6%B3%95_batch.mp4"));
        list.add(new Fruit("10.钢琴入门之巧学钢琴：远距离音的连接",
                "http://static.media.example/%E9%92%A2%E7%90%B4/%E6%95%99%E4%BD%A0%E5%B7%A7%E5%AD%A6%E9%92%A2%E7%90%B4/10%E8%BF%9C%E8%B7%9D%E7%A6%BB%E9%9F%B3%E7%9A%84%E8%BF%9E%E6%8E%A5_batch.mp4"));
        list.add(new Fruit("11.钢琴入门之巧学钢琴：保持音",
                "http://static.media.example/%E9%92%A2%E7%90%B4/%E6%95%99%E4%BD%A0%E5%B7%A7%E5%AD%A6%E9%92%A2%E7%90%B4/11%E4%BF%9D%E6%8C%81%E9%9F%B3_batch.mp4"));
        list.add(new Fruit("12.钢琴入门之巧学钢琴：装饰音",
                "http://static.media.example/%E9%92%A2%E7%90%B4/%E6%95%99%E4%BD%A0%E5%B7%A7%E5%AD%A6%E9%92%A2%E7%90%B4/12%E8%A3%85%E9%A5%B0%E9%9F%B3_batch.mp4"));
        list.add(new Fruit("13.钢琴入门之巧学钢琴：踏板",
                "http://static.media.example/%E9%92%A2%E7%90%B4/%E6%95%99%E4%BD%A0%E5%B7%A7%E5%AD%A6%E9%92%A2%E7%90%B4/13%E8%B8%8F%E6%9D%BF_batch.mp4"));
        list.add(new Fruit("14.钢琴入门之巧学钢琴：音阶",
                "http://static.media.example/%E9%92%A2%E7%90%B4/%E6%95%99%E4%BD%A0%E5%B7%A7%E5%AD%A6%E9%92%A2%E7%90%B4/14%E9%9F%B3%E9%98%B6_batch.mp4"));
        list.add(new Fruit("15.钢琴入门之巧学钢琴：旋律",
                "http://static.media.example/%E9%92%A2%E7%90%B4/%E6%95%99%E4%BD%A0%E5%B7%A7%E5%AD%A6%E9%92%A2%E7%90%B4/15%E6%97%8B%E5%BE%8B_batch.mp4"));
        list.add(new Fruit("16.钢琴入门之巧学钢琴：节拍",
                "http://static.media.example/%E9%92%A2%E7%90%B4/%E6%95%99%E4%BD%A0%E5%B7%A7%E5%AD%A6%E9%92%A2%E7%90%B4/16%E8%8A%82%E6%8B%8D_batch.mp4"));
        list.add(new Fruit("17.钢琴入门之巧学钢琴：伴奏",
                "http://static.media.example/%E9%92%A2%E7%90%B4/%E6%95%99%E4%BD%A0%E5%B7%A7%E5%AD%A6%E9%92%A2%E7%90%B4/17%E4%BC%B4%E5%A5%8F_batch.mp4"));
        list.add(new Fruit("18.钢琴入门之巧学钢琴：节奏",
                "http://static.media.example/%E9%92%A2%E7%90%B4/%E6%95%99%E4%BD%A0%E5%B7%A7%E5%AD%A6%E9%92%A2%E7%90%B4/18%E8%8A%82%E5%A5%8F_batch.mp4"));
        list.add(new Fruit("19.钢琴入门之巧学钢琴：旋律层次",
                "http://static.media.example/%E9%92%A2%E7%90%B4/%E6%95%99%E4%BD%A0%E5%B7%A7%E5%AD%A6%E9%92%A2%E7%90%B4/19%E6%97%8B%E5%BE%8B%E5%B1%82%E6%AC%A1_batch.mp4"));
        list.add(new Fruit("20.钢琴入门之巧学钢琴：旋律形式",
                "http://static.media.example/%E9%92%A2%E7%90%B4/%E6%95%99%E4%BD%A0%E5%B7%A7%E5%AD%A6%E9%92%A2%E7%90%B4/20%E6%97%8B%E5%BE%8B%E5%BD%A2%E5%BC%8F_batch.mp4"));
        list.add(new Fruit("21.钢琴入门之巧学钢琴：节奏型调性和声",
                "http://static.media.example/%E9%92%A2%E7%90%B4/%E6%95%99%E4%BD%A0%E5%B7%A7%E5%AD%A6%E9%92%A2%E7%90%B4/21%E8%8A%82%E5%A5%8F%E5%9E%8B%E8%B0%83%E6%80%A7%E5%92%8C%E5%A3%B0_batch.mp4"));
        list.add(new Fruit("22.钢琴入门之巧学钢琴：气息",
                "http://static.media.example/%E9%92%A2%E7%90%B4/%E6%95%99%E4%BD%A0%E5%B7%A7%E5%AD%A6%E9%92%A2%E7%90%B4/22%E6%B0%94%E6%81%AF_batch.mp4"));
        list.add(new Fruit("23.钢琴入门之巧学钢琴：伴奏类型",
                "http://static.media.example/%E9%92%A2%E7%90%B4/%E6%95%99%E4%BD%A0%E5%B7%A7%E5%AD%A6%E9%92%A2%E7%90%B4/23%E4%BC%B4%E5%A5%8F%E7%B1%BB%E5%9E%8B_batch.mp4"));
        list.add(new Fruit("24.钢琴入门之巧学钢琴：同一素材的重复",
                "http://static.media.example/%E9%92%A2%E7%90%B4/%E6%95%99%E4%BD%A0%E5%B7%A7%E5%AD%A6%E9%92%A2%E7%90%B4/24%E5%90%8C%E4%B8%80%E7%B4%A0%E6%9D%90%E7%9A%84%E9%87%8D%E5%A4%8D_batch.mp4"));

        return  list;
    }
}
