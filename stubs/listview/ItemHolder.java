/*
 * Stand-in for androidx's RecyclerView.ViewHolder (androidx's AARs can't be had here).
 */
package listview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemHolder {

    public final View itemView;
    public RecyclerView ownerView;
    public int position = -1;

    public ItemHolder(View itemView) {
        this.itemView = itemView;
    }
}
