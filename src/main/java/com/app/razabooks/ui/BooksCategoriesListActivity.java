/*
 * Shows the activity_books_categories_list layout, with no data, views or listeners of its own.
 */
package com.app.razabooks.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.app.razabooks.R;

public class BooksCategoriesListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_books_categories_list);
    }
}
