/*
 * Stand-in for androidx's RecyclerView.Adapter (androidx's AARs can't be had here).
 */
package listview;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemAdapter {

    public RecyclerView recyclerView;

    public abstract int getItemCount();

    public abstract ItemHolder onCreateViewHolder(RecyclerView parent);

    public abstract void onBindViewHolder(ItemHolder holder, int position);

    /**
     * Makes the list's rows again from the data.
     */
    public void notifyDataSetChanged() {
        if (recyclerView != null) {
            recyclerView.showItems();
        }
    }
}
