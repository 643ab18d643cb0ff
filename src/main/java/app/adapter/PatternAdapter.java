/*
 * Supplies one cell per drawable resource id, each showing its pattern image. Each inflated cell
 * keeps a holder in its tag, so recycled cells skip findViewById. The image is set again on every
 * bind, so reused cells never show a stale pattern.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.telralia.royalphotoframeeditor.R;

public class PatternAdapter extends BaseAdapter {
    /**
     * Drawable resource ids in display order; the array length is the cell count.
     */
    public final int[] patternIds;
    public Context context;

    public PatternAdapter(Context context, int[] ids) {
        this.context = context;
        this.patternIds = ids;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        PatternViewHolder holder;
        if (view == null) {
            // The cast requires an Activity context and throws a ClassCastException for any other
            // Context.
            view = ((Activity) this.context).getLayoutInflater().inflate(R.layout.listitem_pattern, parent, false);
            holder = new PatternViewHolder();
            holder.image = (ImageView) view.findViewById(R.id.img_grid_item);
            view.setTag(holder);
        } else {
            holder = (PatternViewHolder) view.getTag();
        }
        // An id that names no drawable makes setImageResource fail while resolving the resource.
        holder.image.setImageResource(patternIds[i]);
        return view;
    }

    @Override
    public int getCount() {
        return this.patternIds.length;
    }

    @Override
    public Object getItem(int i) {
        // Always null, with getItemId always 0; callers index patternIds by position.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    public static class PatternViewHolder {
        public ImageView image;
    }
}
