/*
 * Supplies a list or grid with one swatch cell per entry of a colour array, tinting each cell's
 * image with that entry through a colour filter. Each inflated cell stores a holder in its tag, so
 * findViewById runs once per cell and recycled cells reuse the holder.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.telralia.royalphotoframeeditor.R;

public class ColorAdapter extends BaseAdapter {
    /**
     * Colour ints in display order; their count is the number of cells.
     */
    public final int[] colors;
    public Context context;

    public ColorAdapter(Context context, int[] colors) {
        this.context = context;
        this.colors = colors;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        ColorViewHolder holder;
        if (view == null) {
            // The cast requires the context to be an Activity; any other Context fails here with a
            // ClassCastException.
            view = ((Activity) this.context).getLayoutInflater().inflate(R.layout.listitem_color, parent, false);
            holder = new ColorViewHolder();
            holder.swatch = (ImageView) view.findViewById(R.id.imgbutton);
            view.setTag(holder);
        } else {
            holder = (ColorViewHolder) view.getTag();
        }
        holder.swatch.setTag(holder);
        // The filter is set on every bind because a recycled cell still carries the previous
        // position's tint.
        holder.swatch.setColorFilter(colors[i]);
        return view;
    }

    @Override
    public int getCount() {
        return colors.length;
    }

    @Override
    public Object getItem(int i) {
        // Always null, and getItemId always 0, so callers must read the colors array by position
        // themselves.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    public static class ColorViewHolder {
        public ImageView swatch;
    }
}
