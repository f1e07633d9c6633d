/*
 * Stand-in for androidx's RecyclerView (androidx's AARs can't be had here): a list that shows one
 * row per item, each made and bound through the adapter.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import listview.ItemAdapter;
import listview.ItemHolder;

public class RecyclerView extends LinearLayout {

    public ItemAdapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setHasFixedSize(boolean fixedSize) {
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        setOrientation(layoutManager.orientation);
    }

    public void setAdapter(ItemAdapter adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        showItems();
    }

    public void showItems() {
        removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ItemHolder holder = adapter.onCreateViewHolder(this);
            holder.ownerView = this;
            holder.position = i;
            adapter.onBindViewHolder(holder, i);
            addView(holder.itemView);
        }
    }

    /**
     * The holder's position in the list.
     */
    public int F(ItemHolder holder) {
        return holder.position;
    }
}
