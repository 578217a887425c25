/*
 * Stand-in for AppCompatActivity of com.android.support:appcompat-v7, which no registry here
 * serves: an Activity on a framework theme, with only the member that the app calls.
 */
package android.support.v7.app;

import android.app.ActionBar;
import android.app.Activity;

/**
 * Appcompat's getSupportActionBar returns the support ActionBar; this returns the framework's.
 */
public class AppCompatActivity extends Activity {

    /** The window's own action bar, which the framework theme gives. */
    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
