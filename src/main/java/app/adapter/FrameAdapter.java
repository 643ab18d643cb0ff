/*
 * Lists frame drawables named by resource ids and loads each into its cell through Glide, scaled
 * down to a size taken from the screen. The ImageView is looked up on every bind, with no holder.
 * That view and the screen size are kept in fields that each later bind overwrites, so they only
 * ever describe the last bound cell.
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

public class FrameAdapter extends BaseAdapter {

    public int screenHeight;
    public ImageView imageView;
    public int screenWidth;
    public Context context;
    /**
     * Drawable resource ids; Glide.load(Integer) treats each one as a resource id.
     */
    public ArrayList<Integer> items;
    public LayoutInflater inflater;

    public FrameAdapter(Context context, ArrayList<Integer> items) {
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
        // Returns the boxed resource id, and getItemId returns the position itself.
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // With a null parent, the layout-parameter attributes on the inflated root are not
            // applied.
            convertView = this.inflater.inflate(R.layout.frame_item, null);
        }
        this.imageView = (ImageView) convertView.findViewById(R.id.img_editing);
        DisplayMetrics metrics = this.context.getResources().getDisplayMetrics();
        this.screenWidth = metrics.widthPixels;
        this.screenHeight = metrics.heightPixels;
        // The size is a quarter of the screen width by a seventh of its height. With integer
        // division, a 1080x1920 screen gives 270x274 pixels.
        Glide.with(this.context).load(this.items.get(position)).override(this.screenWidth / 4, this.screenHeight / 7).into(this.imageView);
        // Asks the VM to run garbage collection after every bind; the VM may ignore the request.
        System.gc();
        return convertView;
    }
}
