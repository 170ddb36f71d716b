/*
 * The launcher. A navigation drawer lists the five sections (daily ideas, emoji, GIF, trending GIF
 * and recipients); picking a row puts that section's fragment in content_frame, shows its name as
 * the toolbar title and closes the drawer. The first section is shown at start.
 */
package com.quavidor.emoji.amazing.elit.UI.activityes;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.quavidor.emoji.amazing.elit.R;
import com.quavidor.emoji.amazing.elit.UI.BaseActivity;
import com.quavidor.emoji.amazing.elit.UI.adapters.DrawerItemCustomAdapter;
import com.quavidor.emoji.amazing.elit.UI.fragments.DailyIdesFragment;
import com.quavidor.emoji.amazing.elit.UI.fragments.EmojiCatFragment;
import com.quavidor.emoji.amazing.elit.UI.fragments.GifCatFragment;
import com.quavidor.emoji.amazing.elit.UI.fragments.RecipientFragment;
import com.quavidor.emoji.amazing.elit.UI.fragments.TrendingGIFFragment;
import com.quavidor.emoji.amazing.elit.models.DataModel;

import java.util.ArrayList;

public class MainActivity extends BaseActivity {
    DrawerLayout mDrawerLayout;
    ListView mDrawerList;
    ActionBarDrawerToggle mDrawerToggle;
    DrawerItemCustomAdapter drawerAdapter;
    /**
     * Row i of this list is both adapter row i and case i in selectItem, which reads the section
     * name from it by position.
     */
    ArrayList<DataModel> drawerItems = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The app name is only the first title here, because selectItem(0) at the end of onCreate
        // sets tvTital to the first section's name.
        setToolbarData(getString(R.string.app_name), false);
        mDrawerLayout = findViewById(R.id.drawer_layout);
        mDrawerList = findViewById(R.id.left_drawer);

        // The row order is the order of the cases in selectItem.
        drawerItems.add(new DataModel("Daily Ideas", R.drawable.ic_daily));
        drawerItems.add(new DataModel("Emoji", R.drawable.ic_emoji));
        drawerItems.add(new DataModel("GIF", R.drawable.ic_gif));
        drawerItems.add(new DataModel("Trending GIF", R.drawable.ic_trending));
        drawerItems.add(new DataModel("Recipients", R.drawable.ic_recipients));
        drawerAdapter = new DrawerItemCustomAdapter(this);
        mDrawerList.setAdapter(drawerAdapter);
        drawerAdapter.AddMydata(drawerItems);
        mDrawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row's position goes straight to selectItem, so the row order decides
                // which fragment opens.
                selectItem(position);
            }
        });

        // Built on the toolbar, so its icon opens and closes the drawer by itself.
        Toolbar toolbar = findViewById(R.id.toolbar);
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
        mDrawerLayout.addDrawerListener(mDrawerToggle);
        // syncState sets the toolbar icon to match whether the drawer is open or closed when the
        // activity starts.
        mDrawerToggle.syncState();

        // This runs on every creation, including when savedInstanceState is not null, so each
        // recreation shows Daily Ideas again.
        selectItem(0);
    }

    private void selectItem(int position) {
        // A position past the last row throws IndexOutOfBoundsException here, before the switch.
        // So the default branch is reached only for position 4 ("Recipients").
        String name = drawerItems.get(position).name;
        Fragment fragment;
        switch (position) {
            case 0:
                fragment = DailyIdesFragment.setTital(name);
                break;
            case 1:
                fragment = EmojiCatFragment.setTital(name);
                break;
            case 2:
                fragment = GifCatFragment.setTital(name);
                break;
            case 3:
                fragment = TrendingGIFFragment.setTital(name);
                break;
            default:
                fragment = RecipientFragment.setTital(name);
                break;
        }
        // replace swaps out whatever fragment is in content_frame. Nothing is added to the back
        // stack, so Back does not return to the previous section.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
        // Checking the row lets the drawer show which section is current when it is opened again.
        mDrawerList.setItemChecked(position, true);
        tvTital.setText(name);
        mDrawerLayout.closeDrawer(mDrawerList);
    }
}
