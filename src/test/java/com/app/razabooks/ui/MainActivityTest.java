/*
 * Robolectric tests that drive the launcher screen through clicks, check which activity each click
 * starts and with what "address" extra, then build the target activities from those same intents
 * and inspect their views. A Picasso singleton, installed once for the whole run, records each URL
 * it is asked to download and fails every load, so the slider test can see image requests without
 * network access. Tests share three helpers: startMain opens the screen the way the launcher does,
 * click reads back the intent a click started, and webviewAddress checks that the intent targets
 * Webview.
 */
package com.app.razabooks.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.app.razabooks.R;
import com.app.razabooks.adapter.CategoriesAdapter;
import com.squareup.picasso.Downloader;
import com.squareup.picasso.Picasso;
import com.synnapps.carouselview.CarouselView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Expected addresses are this prefix plus a path, for example SHOP + "cart" for the My Cart
     * button.
     */
    private static final String SHOP = "https://www.shop.example/index.php/";

    /**
     * Addresses that Picasso was asked to download. Picasso keeps one instance for the whole run,
     * so this set does too.
     */
    private static final Set<String> downloads = ConcurrentHashMap.newKeySet();
    /**
     * Static because JUnit makes a new test object for each test, and Picasso.setSingletonInstance
     * throws if it is called after a singleton already exists.
     */
    private static boolean picassoSet;

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void recordPicassoDownloads() {
        // This runs before every test, but the flag lets only the first install the instance.
        if (!picassoSet) {
            picassoSet = true;
            Picasso.setSingletonInstance(new Picasso.Builder(app).downloader(new Downloader() {
                @Override
                public Response load(Uri uri, int networkPolicy) throws IOException {
                    // Records the address first, then throws so that Picasso treats the load as
                    // failed rather than waiting on a real download.
                    downloads.add(uri.toString());
                    throw new IOException("no network in tests");
                }

                // There is nothing to release, because this downloader holds no connections.
                @Override
                public void shutdown() {
                }
            }).build());
        }
    }

    private MainActivity startMain() {
        // Uses the package's launcher intent, so the test starts MainActivity with the same intent
        // a home screen would send.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // visible() attaches the window, which the isShown checks and the list-row lookups in
        // later tests depend on.
        return Robolectric.buildActivity(MainActivity.class, launch).setup().visible().get();
    }

    /** Clicks the view in activity and returns the intent it started. */
    private static Intent click(Activity activity, View view) {
        // getNextStartedActivity removes the intent it returns and gives null if none was started,
        // so each call sees only what this click started.
        view.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String webviewAddress(Intent intent) {
        // Fails when the intent targets any other activity, before its extra is read.
        assertEquals(Webview.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("address");
    }

    @Test
    public void launcherShowsSixButtonsAndLoadsEachSliderImage() throws Exception {
        MainActivity main = startMain();
        // ids and words are parallel arrays: index i pairs a button with its expected label.
        int[] ids = {R.id.btnBrowseAllBooks, R.id.btnBookCategory, R.id.btnBookByLang, R.id.btnMyCart,
                R.id.btnCheckout, R.id.btnContactUs};
        String[] words = {"Browse All Books", "Book Category", "Book by Language", "My Cart", "Checkout",
                "Contact Us"};
        for (int i = 0; i < ids.length; i++) {
            Button button = main.findViewById(ids[i]);
            assertEquals(words[i], button.getText().toString());
            assertTrue(button.isShown());
        }

        CarouselView carousel = main.findViewById(R.id.carouselView);
        // The carousel's first child is the row of pages, which should hold one ImageView per
        // entry in urlList.
        ViewGroup pages = (ViewGroup) carousel.getChildAt(0);
        assertEquals(main.urlList.length, pages.getChildCount());
        assertTrue(pages.getChildAt(0) instanceof ImageView);

        // Picasso loads on background threads, so this polls up to 100 times at 50 ms each, about
        // 5 seconds in all, and idles the main looper each round so posted work can run.
        for (int wait = 0; wait < 100 && !downloads.containsAll(Arrays.asList(main.urlList)); wait++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // On failure, the message shows the set of addresses that were actually requested.
        assertTrue(downloads.toString(), downloads.containsAll(Arrays.asList(main.urlList)));
    }

    @Test
    public void shopButtonsOpenWebviewAtTheirAddress() {
        MainActivity main = startMain();
        assertEquals(SHOP + "shop/products", webviewAddress(click(main, main.findViewById(R.id.btnBrowseAllBooks))));
        assertEquals(SHOP + "cart", webviewAddress(click(main, main.findViewById(R.id.btnMyCart))));
        assertEquals(SHOP + "cart/checkout", webviewAddress(click(main, main.findViewById(R.id.btnCheckout))));
    }

    @Test
    public void webviewLoadsItsAddressWithJavaScript() {
        MainActivity main = startMain();
        Intent intent = click(main, main.findViewById(R.id.btnMyCart));
        // Builds Webview from the intent the click produced, so the "address" extra passes through
        // unchanged.
        Webview page = Robolectric.buildActivity(Webview.class, intent).setup().get();
        WebView webView = page.findViewById(R.id.webView);
        assertEquals(SHOP + "cart", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertNotNull(shadowOf(webView).getWebViewClient());
    }

    @Test
    public void bookCategoryListsCategoriesThatOpenTheirPages() {
        MainActivity main = startMain();
        Intent intent = click(main, main.findViewById(R.id.btnBookCategory));
        assertEquals(CategoriesActivity.class.getName(), intent.getComponent().getClassName());

        CategoriesActivity categories = Robolectric.buildActivity(CategoriesActivity.class, intent).setup().visible().get();
        assertEquals("Categories", categories.getActionBar().getTitle().toString());
        ListView list = categories.findViewById(R.id.lv_Categories);
        assertEquals(23, list.getAdapter().getCount());

        // The fifth row (index 4) is itself the Button; rows exist only because the activity was
        // made visible and laid out.
        Button fatawa = (Button) list.getChildAt(4);
        assertEquals("Fatawa", fatawa.getText().toString());
        assertEquals(SHOP + "category/fatawa", webviewAddress(click(categories, fatawa)));
    }

    @Test
    public void recycledCategoryRowOpensItsNewCategory() {
        ArrayList<String> names = new ArrayList<>(Arrays.asList("Fatawa", "Fazail"));
        ArrayList<String> urls = new ArrayList<>(Arrays.asList(SHOP + "category/fatawa", SHOP + "category/fazail"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CategoriesAdapter adapter = new CategoriesAdapter(activity, names, urls);

        // Passing row 0 back as the convertView for position 1 checks that a reused row gets both
        // the new label and the new click target.
        View row = adapter.getView(0, null, null);
        Button recycled = (Button) adapter.getView(1, row, null);
        assertEquals("Fazail", recycled.getText().toString());
        assertEquals(SHOP + "category/fazail", webviewAddress(click(activity, recycled)));
    }

    @Test
    public void bookByLanguageDialogOpensALanguageAndCloses() {
        MainActivity main = startMain();
        main.findViewById(R.id.btnBookByLang).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Idling lets the dialog's list lay out its rows before getChildAt reads them.
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = dialog.findViewById(R.id.lv_Language);
        assertEquals(7, list.getAdapter().getCount());
        Button english = (Button) list.getChildAt(2);
        assertEquals("English", english.getText().toString());
        assertEquals(SHOP + "brand/english", webviewAddress(click(main, english)));
        // Choosing a language must also dismiss the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void contactUsShowsTheHelpScreen() {
        MainActivity main = startMain();
        Intent intent = click(main, main.findViewById(R.id.btnContactUs));
        assertEquals(ContactusActivity.class.getName(), intent.getComponent().getClassName());

        ContactusActivity contact = Robolectric.buildActivity(ContactusActivity.class, intent).setup().get();
        // The content frame's first child is the inflated help layout, and its second child
        // carries the site address.
        ViewGroup help = (ViewGroup) ((ViewGroup) contact.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://www.shop.example", ((TextView) help.getChildAt(1)).getText().toString());
    }

    @Test
    public void booksCategoriesListIsRegisteredAndShowsItsLayout() throws Exception {
        // getActivityInfo throws NameNotFoundException when the activity is not declared in the
        // manifest, which fails the test at this line.
        app.getPackageManager().getActivityInfo(new ComponentName(app, BooksCategoriesListActivity.class), 0);
        BooksCategoriesListActivity activity = Robolectric.buildActivity(BooksCategoriesListActivity.class).setup().get();
        // The heading is the first view of the content frame and must show the book_categories
        // string.
        TextView heading = (TextView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(app.getString(R.string.book_categories), heading.getText().toString());
    }
}
