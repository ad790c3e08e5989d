package com.lanrinex.piano.activity;

import com.lanrinex.piano.R;
import com.lanrinex.piano.webview.ShowMovieActivity;

/**
 * The hot-list page, shown the same way as a movie page.
 */
public class HotListActivity extends ShowMovieActivity {

    @Override
    protected String url() {
        return getString(R.string.hot_list_url);
    }
}
