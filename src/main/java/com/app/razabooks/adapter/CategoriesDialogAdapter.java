/*
 * Does the same as CategoriesAdapter, with one difference: after a row's button starts Webview
 * with the matching URL, the Dialog given to the constructor is dismissed. Names and URLs are
 * parallel lists held by reference, and rows are recycled through a ViewHolder kept in the view's
 * tag.
 */
package com.app.razabooks.adapter;

import android.app.Dialog;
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

public class CategoriesDialogAdapter extends BaseAdapter {

    Context context;
    ArrayList<String> arrCateName;
    ArrayList<String> arrURL;
    /**
     * The dialog that holds this list; it is closed after any row's button is tapped.
     */
    Dialog dialog;

    static class ViewHolder {
        Button btnCategories;
    }

    private LayoutInflater layoutInflater;

    public CategoriesDialogAdapter(Context context, ArrayList<String> arrCateName, ArrayList<String> arrURL,Dialog dialog) {
        this.context = context;
        this.arrCateName = arrCateName;
        this.arrURL = arrURL;
        layoutInflater = LayoutInflater.from(context);
        this.dialog = dialog;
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
            view = layoutInflater.inflate(R.layout.row_categories_list, null);
            viewHolder = new ViewHolder();
            viewHolder.btnCategories = view.findViewById(R.id.btnCategories_Name);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Reset on each call, since recycled rows keep the previous position's text and listener.
        viewHolder.btnCategories.setText(arrCateName.get(position));

        viewHolder.btnCategories.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Webview launch is requested first, and then the dialog closes. The index
                // comes from the position captured when this row was last bound.
                context.startActivity(new Intent(context,Webview.class).putExtra("address",arrURL.get(position)));
                dialog.dismiss();
            }
        });

        return view;
    }
}
