/*
 * Shows one sample cell per font asset path and renders each cell's label in the typeface loaded
 * from that path. Each inflated cell keeps a holder in its tag for reuse. The typeface is rebuilt
 * from assets on every bind, including binds of recycled cells.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telralia.royalphotoframeeditor.R;

public class FontAdapter extends BaseAdapter {
    /**
     * Paths relative to the app's assets folder, in the form Typeface.createFromAsset expects.
     */
    public final String[] fontPaths;
    public Context mContext;

    public FontAdapter(Context context, String[] paths) {
        this.mContext = context;
        this.fontPaths = paths;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        FontViewHolder fontViewHolder;
        if (view == null) {
            // The cast requires the context to be an Activity; other Context types throw a
            // ClassCastException.
            view = ((Activity) this.mContext).getLayoutInflater().inflate(R.layout.listitem_fontstyle, parent, false);
            FontViewHolder newHolder = new FontViewHolder();
            newHolder.label = (TextView) view.findViewById(R.id.img_grid_item);
            view.setTag(newHolder);
            fontViewHolder = newHolder;
        } else {
            fontViewHolder = (FontViewHolder) view.getTag();
        }
        // A path with no matching asset makes createFromAsset throw a RuntimeException, which
        // would abort this bind.
        fontViewHolder.typeface = Typeface.createFromAsset(this.mContext.getAssets(), this.fontPaths[i]);
        fontViewHolder.label.setTypeface(fontViewHolder.typeface);
        return view;
    }

    @Override
    public int getCount() {
        return this.fontPaths.length;
    }

    @Override
    public Object getItem(int i) {
        // Always null, and getItemId always 0, so selection handlers must index fontPaths by
        // position.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    public static class FontViewHolder {
        public TextView label;
        /**
         * Holds the typeface most recently bound to this cell and is replaced on each bind.
         */
        public Typeface typeface;
    }
}
