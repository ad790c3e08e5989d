/*
 * Binding for MainActivity that sends clicks from its eight menu buttons to onBtnClick. The
 * constructor looks up each button by id in the source view, by default the window's decor view.
 * It keeps a reference to each button and gives it a debouncing listener that forwards the click.
 * unbind reverses this: it clears the target and removes each listener, and the held references
 * are what make those views reachable there. The target must have its layout inflated before
 * construction, and unbind may run only once.
 */
package com.lanrinex.piano;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;
    private View viewRuler;
    private View viewHandText;
    private View viewPiano;
    private View viewPaint;
    private View viewHotList;
    private View viewMovie;
    private View viewSystemInfo;
    private View viewMemo;

    public MainActivity_ViewBinding(MainActivity target) {
        // Using the decor view as the root means the activity's content must already be set, or no
        // required view will be found.
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; the description string names the bound
        // method so the error says what needed the view.
        view = Utils.findRequiredView(source, R.id.bt_ruler, "method 'onBtnClick'");
        viewRuler = view;
        // The debouncing listener ignores repeat clicks that arrive too soon after one that was
        // just handled, so a quick double tap does not open two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                // This uses the constructor parameter, not the field, so clearing the field in
                // unbind would not stop clicks; that is why unbind also removes each listener.
                target.onBtnClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.bt_hand_text, "method 'onBtnClick'");
        viewHandText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onBtnClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.bt_piano, "method 'onBtnClick'");
        viewPiano = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onBtnClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.bt_paint, "method 'onBtnClick'");
        viewPaint = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onBtnClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.bt_hot_list, "method 'onBtnClick'");
        viewHotList = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onBtnClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.bt_movie, "method 'onBtnClick'");
        viewMovie = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onBtnClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.bt_system_info, "method 'onBtnClick'");
        viewSystemInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onBtnClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.bt_memo, "method 'onBtnClick'");
        viewMemo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onBtnClick(p0);
            }
        });
    }

    public void unbind() {
        // A null target marks bindings that were already cleared, so a second unbind call throws
        // instead of dereferencing the nulled views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target = null;
            // Each listener is removed before its reference is dropped, so the view no longer
            // calls back into the activity.
            viewRuler.setOnClickListener(null);
            viewRuler = null;
            viewHandText.setOnClickListener(null);
            viewHandText = null;
            viewPiano.setOnClickListener(null);
            viewPiano = null;
            viewPaint.setOnClickListener(null);
            viewPaint = null;
            viewHotList.setOnClickListener(null);
            viewHotList = null;
            viewMovie.setOnClickListener(null);
            viewMovie = null;
            viewSystemInfo.setOnClickListener(null);
            viewSystemInfo = null;
            viewMemo.setOnClickListener(null);
            viewMemo = null;
            return;
        }
    }
}
