/*
 * Lists theme thumbnails from EffectItem entries, decoding the resource id each item returns from
 * getThumbId into a bitmap on every bind. Recycled views are reused, but the ImageView is looked
 * up again each time.
 */
package app.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.telralia.royalphotoframeeditor.R;

import java.util.ArrayList;

import app.model.EffectItem;

public class ThemeAdapter extends BaseAdapter {
    public Context context;
    public LayoutInflater inflater;
    /**
     * Entries in display order; getItem returns the entry itself, and getItemId returns the
     * position.
     */
    public ArrayList<EffectItem> themes;

    public ThemeAdapter(Context context, ArrayList<EffectItem> themes) {
        this.context = context;
        this.themes = themes;
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return this.themes.size();
    }

    @Override
    public Object getItem(int position) {
        return this.themes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A null parent means the root's XML layout parameters are not applied.
            convertView = this.inflater.inflate(R.layout.theme_item, null);
        }
        ((ImageView) convertView.findViewById(R.id.img_theme)).setImageBitmap(BitmapFactory.decodeResource(this.context.getResources(), this.themes.get(position).getThumbId()));
        return convertView;
    }
}
