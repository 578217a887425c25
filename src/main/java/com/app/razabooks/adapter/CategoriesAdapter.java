/*
 * Fills a list with one button per category name, and tapping a button opens the Webview screen
 * with the URL at the same index as its "address" extra. The two lists are parallel and kept by
 * reference, so arrURL must be at least as long as arrCateName or a tap throws. Rows are reused
 * through a ViewHolder stored in each row view's tag.
 */
package com.app.razabooks.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.app.razabooks.R;
import com.app.razabooks.ui.Webview;

import java.util.ArrayList;

public class CategoriesAdapter extends BaseAdapter {

    Context context;
    /**
     * Parallel to arrURL, so index i names the page at arrURL.get(i); its size alone sets the row
     * count.
     */
    ArrayList<String> arrCateName;
    ArrayList<String> arrURL;

    static class ViewHolder {
        Button btnCategories;
    }

    private LayoutInflater layoutInflater;

    public CategoriesAdapter(Context context, ArrayList<String> arrCateName, ArrayList<String> arrURL) {
        this.context = context;
        this.arrCateName = arrCateName;
        this.arrURL = arrURL;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return arrCateName.size();
    }

    @Override
    public Object getItem(int position) {
        return arrCateName.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        ViewHolder viewHolder;


        // RECYCLE VIEW
        if (view == null) {
            // Only a fresh row gets inflated and its button looked up; with a null parent the row
            // root's layout params are not resolved against the ListView.
            view = layoutInflater.inflate(R.layout.row_categories_list, null);
            viewHolder = new ViewHolder();
            viewHolder.btnCategories = view.findViewById(R.id.btnCategories_Name);
            view.setTag(viewHolder);
        } else {
            // A recycled row already carries its holder, so the button lookup is skipped.
            viewHolder = (ViewHolder) view.getTag();
        }

        // Text and listener are set on every call because a recycled view may still show another
        // position's data; the listener captures this call's position, so a reused button opens
        // the new row's URL.
        viewHolder.btnCategories.setText(arrCateName.get(position));

        viewHolder.btnCategories.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context,Webview.class).putExtra("address",arrURL.get(position)));
            }
        });

        return view;
    }
}
