/*
 * Backs a ListView-style navigation drawer. Each DataModel row shows its name and icon resource in
 * a row_navigation view, and a ViewHolder kept in the view's tag lets recycled views skip the
 * lookups. AddMydata replaces the rows and refreshes the list.
 */
package com.evlalor.emoji.whatsap.UI.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evlalor.emoji.whatsap.R;
import com.evlalor.emoji.whatsap.models.DataModel;

import java.util.ArrayList;

public class DrawerItemCustomAdapter extends BaseAdapter {
    LayoutInflater inflater;
    Context ctx;
    ArrayList<DataModel> data = new ArrayList<>();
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
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder Holder;
        // Only a fresh view is inflated and searched; a recycled convertView already carries its
        // ViewHolder in its tag.
        if (convertView == null) {
            Holder = new ViewHolder();
            // With a null root, the layout_ attributes on the row's root are ignored.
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
     * Returns the live list, so changes made through it show only after notifyDataSetChanged.
     */
    public ArrayList<DataModel> returndata() {
        return data;
    }

    public void AddMydata(ArrayList<DataModel> files) {
        // A null files argument leaves the list empty, and the exception is dropped silently.
        try {
            data.clear();
            data.addAll(files);
        } catch (Exception e) {

        }
        notifyDataSetChanged();
    }

    class ViewHolder {
        TextView tvMenuName;
        ImageView imgicon;
    }
}
