/*
 * Feeds a list view with rows that each show a name and an icon resource taken from DataModel
 * entries. AddMydata replaces the rows and refreshes the view, and getView reuses recycled rows
 * through a ViewHolder stored in each row's tag.
 */
package com.ixlefen.love.emoji.love.sticker.UI.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlefen.love.emoji.love.sticker.R;
import com.ixlefen.love.emoji.love.sticker.models.DataModel;

import java.util.ArrayList;

public class DrawerItemCustomAdapter extends BaseAdapter {
    ArrayList<DataModel> data = new ArrayList<>();

    LayoutInflater inflater;
    Context ctx;

    int item_id = 0;

    public DrawerItemCustomAdapter(Context c) {


        inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ctx = c;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public DataModel getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so the ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder Holder;
        // A row is inflated only when no recycled view is offered; otherwise the holder stored in
        // the recycled view's tag is reused.
        if (convertView == null) {
            Holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.row_navigation, null);

            Holder.tvMenuName = convertView.findViewById(R.id.item_navigation_title);
            Holder.imgicon = convertView.findViewById(R.id.item_navigation_img);
            convertView.setTag(Holder);
        } else {
            Holder = (ViewHolder) convertView.getTag();
        }


        Holder.tvMenuName.setText(data.get(position).name);
        Holder.imgicon.setImageResource(data.get(position).icon);

        return convertView;
    }

    /**
     * Returns the backing list itself, so changes made through it are not announced to the list
     * view.
     */
    public ArrayList<DataModel> returndata() {
        return data;
    }

    /**
     * Any exception, such as from a null list, is dropped silently and the rows stay cleared.
     */
    public void AddMydata(ArrayList<DataModel> files) {
        try {
            this.data.clear();
            this.data.addAll(files);

        } catch (Exception e) {

        }


        notifyDataSetChanged();
    }

    class ViewHolder {
        TextView tvMenuName;
        ImageView imgicon;
    }


}
