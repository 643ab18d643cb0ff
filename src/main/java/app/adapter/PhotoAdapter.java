/*
 * Shows saved images from an array of file paths, decoding each file into a full-size bitmap on
 * every bind with no downscaling. The inflater is static, so all instances share it and each
 * constructor replaces it.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.telralia.royalphotoframeeditor.R;

public class PhotoAdapter extends BaseAdapter {
    /**
     * Static and shared by every PhotoAdapter; the latest constructor call sets it.
     */
    public static LayoutInflater inflater;
    public Activity activity;
    public String[] arrPath;

    public PhotoAdapter(Activity activity, String[] filepath) {
        this.activity = activity;
        this.arrPath = filepath;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return this.arrPath.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position rather than the path.
        return Integer.valueOf(position);
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_gallary, null);
        }
        ((ImageView) convertView.findViewById(R.id.imgSaved)).setImageBitmap(BitmapFactory.decodeFile(this.arrPath[position]));
        return convertView;
    }
}
