/*
 * Lists frame layout thumbnails named by drawable resource ids, loading each into its cell's
 * ImageView through Glide at a reduced size. It follows the same flow as FrameAdapter but inflates
 * a different item layout and image id. The ImageView and screen size fields are rewritten on
 * every bind and hold only the last bound cell's values.
 */
package app.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.telralia.royalphotoframeeditor.R;

import java.util.ArrayList;

public class FrameLayoutAdapter extends BaseAdapter {

    public int screenHeight;
    public ImageView imageView;
    public int screenWidth;
    public Context context;
    /**
     * Drawable resource ids, passed straight to Glide, which resolves an Integer as a resource id.
     */
    public ArrayList<Integer> items;
    public LayoutInflater inflater;

    public FrameLayoutAdapter(Context context, ArrayList<Integer> items) {
        this.context = context;
        this.items = items;
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        // Gives the boxed resource id at that position, and getItemId gives the position.
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating with a null parent drops the root's XML layout parameters, so the list
            // supplies default ones.
            convertView = this.inflater.inflate(R.layout.frame_layout, null);
        }
        this.imageView = (ImageView) convertView.findViewById(R.id.img_frm);
        DisplayMetrics metrics = this.context.getResources().getDisplayMetrics();
        this.screenWidth = metrics.widthPixels;
        this.screenHeight = metrics.heightPixels;
        // The target is width/4 by height/7 in pixels. For example, a 720x1280 display yields
        // 180x182, since 1280/7 truncates to 182.
        Glide.with(this.context).load(this.items.get(position)).override(this.screenWidth / 4, this.screenHeight / 7).into(this.imageView);
        // Requests a collection after each bind; this is only a hint to the VM.
        System.gc();
        return convertView;
    }
}
