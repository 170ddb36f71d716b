/*
 * Fills a list of menu rows from DataModel entries, each row showing the entry's name and icon
 * resource. A row view is inflated once with its ViewHolder stored as the view's tag, and recycled
 * views reuse that holder. AddMydata replaces the entries and refreshes the list.
 */
package com.quavidor.emoji.amazing.elit.UI.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavidor.emoji.amazing.elit.R;
import com.quavidor.emoji.amazing.elit.models.DataModel;

import java.util.ArrayList;

public class DrawerItemCustomAdapter extends BaseAdapter {


    int item_id = 0;
    Context ctx;
    LayoutInflater inflater;
    ArrayList<DataModel> data = new ArrayList<DataModel>();

    public DrawerItemCustomAdapter(Context c) {
        inflater = (LayoutInflater) c
                .getSystemService(c.LAYOUT_INFLATER_SERVICE);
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
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder Holder;


        if (view == null) {

            Holder = new ViewHolder();

            view = inflater.inflate(R.layout.row_navigation, null);
            Holder.tvMenuName = view
                    .findViewById(R.id.item_navigation_title);
            Holder.imgicon = view
                    .findViewById(R.id.item_navigation_img);


            view.setTag(Holder);

        } else {
            Holder = (ViewHolder) view.getTag();
        }
        Holder.tvMenuName.setText(data.get(position).name);
        // icon is used as a drawable resource id.
        Holder.imgicon.setImageResource(data.get(position).icon);

        // return row view
        return view;
    }

    /**
     * Returns the live list; edits made through it show only after notifyDataSetChanged.
     */
    public ArrayList<DataModel> returndata() {
        return data;


    }


    class ViewHolder {
        TextView tvMenuName;
        ImageView imgicon;

    }

    /**
     * Null files throws after the clear and is silently ignored, leaving the menu empty.
     */
    public void AddMydata(ArrayList<DataModel> files) {
        try {
            data.clear();
            data.addAll(files);
        } catch (Exception e) {

        }
        notifyDataSetChanged();
    }
}
