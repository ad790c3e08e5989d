/*
 * Binds a list of Fruit entries to rows inflated from item_fruit, each row showing the entry's
 * name. A click on a row sets the shared player to that entry's url and starts it. The list is
 * held by reference, and getItemCount reads its size on every call.
 */
package com.lanrinex.piano.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrinex.piano.R;
import com.lanrinex.piano.model.Fruit;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.List;

/**
 * Lists the lessons by name; tapping a row plays that lesson in the screen's player.
 */
public class FruitAdapter extends RecyclerView.Adapter<FruitAdapter.ViewHolder> {
    private final Context context;
    private final List<Fruit> list;
    private final StandardGSYVideoPlayer player;

    public FruitAdapter(Context context, List<Fruit> list, StandardGSYVideoPlayer player) {
        this.context = context;
        this.list = list;
        this.player = player;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ViewHolder(TextView name) {
            super(name);
            this.name = name;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast fails unless item_fruit's root view is a TextView. Passing false for
        // attachToRoot leaves it to the RecyclerView to add the row.
        return new ViewHolder((TextView) LayoutInflater.from(context).inflate(R.layout.item_fruit, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Fruit fruit = list.get(position);
        holder.name.setText(fruit.getName());
        // The listener is set again on every bind because holders are reused. It captures the
        // fruit for the current position, so a recycled row plays the entry it now shows.
        holder.itemView.setOnClickListener(v -> {
            player.setUp(fruit.getUrl(), true, null);
            player.startPlayLogic();
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
