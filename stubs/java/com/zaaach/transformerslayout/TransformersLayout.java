// Stand-in for TransformersLayout (served by no registry): a grid of cells that scrolls sideways,
// `lines` rows high, each cell 1/spanCount of the width; a tapped cell is reported by position to
// the listener added last (the app adds a new one each time it loads new data).
package com.zaaach.transformerslayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaaach.transformerslayout.holder.Holder;
import com.zaaach.transformerslayout.holder.TransformersHolderCreator;
import com.zaaach.transformerslayout.listener.OnTransformersItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Only the grid of cells is built. The library's scroll bar, which it draws under the grid to show
 * the sideways position, is not drawn at all.
 */
public class TransformersLayout<T> extends LinearLayout {
    private final RecyclerView recyclerView;
    private final List<OnTransformersItemClickListener> listeners = new ArrayList<>();
    private TransformersOptions options = new TransformersOptions.Builder().build();

    public TransformersLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public TransformersLayout<T> apply(TransformersOptions options) {
        this.options = options;
        return this;
    }

    public TransformersLayout<T> addOnTransformersItemClickListener(OnTransformersItemClickListener listener) {
        listeners.clear();
        listeners.add(listener);
        return this;
    }

    public void load(List<T> data, TransformersHolderCreator<T> creator) {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), Math.max(1, options.lines),
                RecyclerView.HORIZONTAL, false);
        int spanCount = Math.max(1, options.spanCount);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new RecyclerView.Adapter<Holder<T>>() {
            @NonNull
            @Override
            public Holder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View cell = LayoutInflater.from(parent.getContext()).inflate(creator.getLayoutId(), parent, false);
                if (layoutManager.getWidth() > 0) cell.getLayoutParams().width = layoutManager.getWidth() / spanCount;
                Holder<T> holder = creator.createHolder(cell);
                cell.setOnClickListener(v -> {
                    for (OnTransformersItemClickListener listener : listeners) {
                        listener.onItemClick(holder.getBindingAdapterPosition());
                    }
                });
                return holder;
            }

            @Override
            public void onBindViewHolder(@NonNull Holder<T> holder, int position) {
                holder.onBind(getContext(), data, data.get(position), position);
            }

            @Override
            public int getItemCount() {
                return data.size();
            }
        });
    }
}
