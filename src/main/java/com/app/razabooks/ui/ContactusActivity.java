/*
 * Shows the activity_help layout and nothing else; here the view is set before super.onCreate, the
 * reverse of the order in the other activities.
 */
package com.app.razabooks.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.app.razabooks.R;

public class ContactusActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_help);
        super.onCreate(savedInstanceState);
    }
}
