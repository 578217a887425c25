/*
 * Home screen: six buttons send their clicks to one onClick switch on view id, and a carousel
 * shows three remote images loaded with Picasso. Three buttons open Webview with fixed shop
 * addresses, one opens CategoriesActivity and one opens ContactusActivity. The language button
 * builds a Dialog of languages, and each language row opens Webview and closes that dialog. Both
 * dialog builders write the shared dialog field, so it always holds the dialog created last.
 */
package com.app.razabooks.ui;

import android.app.Dialog;
import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import com.app.razabooks.R;
import com.app.razabooks.adapter.CategoriesAdapter;
import com.app.razabooks.adapter.CategoriesDialogAdapter;
import com.squareup.picasso.Picasso;
import com.synnapps.carouselview.CarouselView;
import com.synnapps.carouselview.ImageListener;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = "MainActivity.java";

    /**
     * Assigned in onCreate; onClick uses them to start the press animation, so they must be bound
     * before any click arrives.
     */
    private Button btnBrowseAllBooks, btnBookCategory,btnBookByLang,btnMyCart,btnCheckout,btnContactUs;
    CarouselView carouselView;
    UsageStatsManager mUsageStatsManager;
    /**
     * The last dialog this activity created; each dialog shown replaces the previous reference.
     */
    public Dialog dialog;

    /**
     * Its length sets the carousel page count, and carousel positions index straight into it, so
     * positions run 0 to 2 here.
     */
    String[] urlList = {"https://shop.example/assets/mobile_slider_image/img_003.jpg","https://shop.example/assets/mobile_slider_image/img_002.jpg","https://shop.example/assets/mobile_slider_image/img_001.jpg"};

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        btnBrowseAllBooks = findViewById(R.id.btnBrowseAllBooks);
        btnBookCategory = findViewById(R.id.btnBookCategory);
        btnBookByLang = findViewById(R.id.btnBookByLang);
        btnMyCart = findViewById(R.id.btnMyCart);
        btnCheckout = findViewById(R.id.btnCheckout);
        btnContactUs = findViewById(R.id.btnContactUs);

        // This activity is the listener for all six buttons, so every tap goes through the id
        // switch in onClick.
        btnBrowseAllBooks.setOnClickListener(this);
        btnBookCategory.setOnClickListener(this);
        btnBookByLang.setOnClickListener(this);
        btnMyCart.setOnClickListener(this);
        btnCheckout.setOnClickListener(this);
        btnContactUs.setOnClickListener(this);

        carouselView = findViewById(R.id.carouselView);
        // The page count and the image listener together decide what the carousel asks for: one
        // setImageForPosition call per page, with positions below urlList.length.
        carouselView.setPageCount(urlList.length);
        carouselView.setImageListener(imageListener);

    }

    @Override
    public void onClick(View view) {
        // A new animation on each click fades the tapped button from full opacity to 40% over the
        // system's short animation time, while the next screen or dialog starts.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0.4f);
        alphaAnimation.setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime));
        switch (view.getId()) {
            case R.id.btnBrowseAllBooks:
                btnBrowseAllBooks.startAnimation(alphaAnimation);
                startActivity(new Intent(MainActivity.this,Webview.class).putExtra("address","https://www.shop.example/index.php/shop/products"));
                break;
            case R.id.btnBookCategory:
                btnBookCategory.startAnimation(alphaAnimation);
                startActivity(new Intent(MainActivity.this,CategoriesActivity.class));
                break;
            case R.id.btnBookByLang:
                btnBookByLang.startAnimation(alphaAnimation);
                // The only case that does not start an activity directly; it opens the language
                // dialog in this activity.
                showLanguagesDialog();
                break;
            case R.id.btnMyCart:
                btnMyCart.startAnimation(alphaAnimation);
                startActivity(new Intent(MainActivity.this,Webview.class).putExtra("address","https://www.shop.example/index.php/cart"));
                break;
            case R.id.btnCheckout:
                btnCheckout.startAnimation(alphaAnimation);
                startActivity(new Intent(MainActivity.this,Webview.class).putExtra("address","https://www.shop.example/index.php/cart/checkout"));
                break;
            case R.id.btnContactUs:
                btnContactUs.startAnimation(alphaAnimation);
                startActivity(new Intent(MainActivity.this,ContactusActivity.class));
                break;

        }
    }

    /**
     * Set up as a field initializer, so it exists before onCreate passes it to the carousel. fit()
     * makes Picasso wait until the ImageView is measured and then scale the image to its size.
     */
    ImageListener imageListener = new ImageListener() {
        @Override
        public void setImageForPosition(int position, ImageView imageView) {
            Picasso.with(MainActivity.this).load(urlList[position]).fit().into(imageView);
        }
    };


    private void showCategoriesDialog() {

        // Each call makes a new Dialog and overwrites the field.
        dialog = new Dialog(this);
        // Must come before setContentView, because Android rejects window features requested after
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets only the layout's own drawing show around the
        // content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.setContentView(R.layout.layout_categories);
        // The lookup runs on the dialog, after its content view is set; before that it would find
        // nothing.
        final ListView lv = dialog.findViewById(R.id.lv_Categories);

        final ArrayList<String> arrCatName;
        final ArrayList<String> arrURL;

        arrCatName = new ArrayList<>();
        arrURL = new ArrayList<>();

        // Same parallel-list rule as in CategoriesActivity: the URL at index i belongs to the name
        // at index i.
        arrURL.add("http://www.shop.example/index.php/category/akhlaque-v-adab");
        arrCatName.add("Akhlaque v Adab");
        arrURL.add("http://www.shop.example/index.php/category/aqaid-test");
        arrCatName.add("Aqaid");
        arrURL.add("http://www.shop.example/index.php/category/bachche-childrens1");
        arrCatName.add("Bachche [Childrens]");
        arrURL.add("http://www.shop.example/index.php/category/darsi-kutub-v-lugat");
        arrCatName.add("Darsi Kutub V Lugaat");
        arrURL.add("http://www.shop.example/index.php/category/fatawa");
        arrCatName.add("Fatawa");
        arrURL.add("http://www.shop.example/index.php/category/fazail");
        arrCatName.add("Fazail");
        arrURL.add("http://www.shop.example/index.php/category/fazail-v-kamalat");
        arrCatName.add("Fazail v kamalat");
        arrURL.add("http://www.shop.example/index.php/category/fiqah-v-mutalleqate-fiqah");
        arrCatName.add("Fiqah v mutalleqate Fiqah");
        arrURL.add("http://www.shop.example/index.php/category/hadis-shareef-v-mutalleqate-hadees");
        arrCatName.add("Hadis Shareef v mutalleqate Hadees");
        arrURL.add("http://www.shop.example/index.php/category/hamad-v-naat-aur-manqabat");
        arrCatName.add("Hamad v Naat Aur Manqabat");
        arrURL.add("http://www.shop.example/index.php/category/hiqayat-v-waqiyat");
        arrCatName.add("Hiqayat v Waqiyat");
        arrURL.add("http://www.shop.example/index.php/category/khawatine-islam1");
        arrCatName.add("Khawatine islam");
        arrURL.add("http://www.shop.example/index.php/category/masael");
        arrCatName.add("Masail");
        arrURL.add("http://www.shop.example/index.php/category/mojzat-v-karamat");
        arrCatName.add("Mojzat v Karamat");
        arrURL.add("http://www.shop.example/index.php/category/mutafarriq-mukhtalif");
        arrCatName.add("Mutafarriq (Mukhtalif)");
        arrURL.add("http://www.shop.example/index.php/category/nawel-v-kahania");
        arrCatName.add("Nawel v kahania");
        arrURL.add("http://www.shop.example/index.php/category/quran-v-tafseer");
        arrCatName.add("Quran v Tafseer");
        arrURL.add("http://www.shop.example/index.php/category/radd-v-munazra");
        arrCatName.add("Radd V Munazra");
        arrURL.add("http://www.shop.example/index.php/category/seerat-v-sawaneh");
        arrCatName.add("Seerat v Sawaneh");
        arrURL.add("http://www.shop.example/index.php/category/taqarir-v-nizamat");
        arrCatName.add("Taqarir v Nizamat");
        arrURL.add("http://www.shop.example/index.php/category/tarikh-history");
        arrCatName.add("Tarikh (History)");
        arrURL.add("http://www.shop.example/index.php/category/tasawwuf");
        arrCatName.add("Tasawwuf");
        arrURL.add("http://www.shop.example/index.php/category/wazaif-v-amliyat");
        arrCatName.add("Wazaif v Amliyat");


        // Rows use CategoriesAdapter, whose button starts Webview without referring to this
        // dialog.
        CategoriesAdapter categoriesAdapter = new CategoriesAdapter(this,arrCatName,arrURL);
        lv.setAdapter(categoriesAdapter);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0.4f);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // hide only makes the dialog invisible, so it can be shown again; dismiss, by
                // contrast, closes it.
                dialog.hide();
            }
        });



        // Shown only after the list, adapter and listener are all set up.
        dialog.show();

    }



    private void showLanguagesDialog() {

        // Overwrites the shared dialog field, replacing any dialog built earlier.
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        // Uses the languages layout, whose list id is lv_Language rather than lv_Categories.
        dialog.setContentView(R.layout.layout_languages);
        final ListView lv = dialog.findViewById(R.id.lv_Language);

        final ArrayList<String> arrCatName;
        final ArrayList<String> arrURL;

        arrCatName = new ArrayList<>();
        arrURL = new ArrayList<>();

        // Seven parallel name/URL pairs, with each language under the shop's /brand/ path; index
        // 2, for example, shows "English" and opens .../brand/english.
        arrURL.add("https://www.shop.example/index.php/brand/urdu");
        arrCatName.add("Urdu");
        arrURL.add("https://www.shop.example/index.php/brand/hindi");
        arrCatName.add("Hindi");
        arrURL.add("https://www.shop.example/index.php/brand/english");
        arrCatName.add("English");
        arrURL.add("https://www.shop.example/index.php/brand/arabi");
        arrCatName.add("Arabi");
        arrURL.add("https://www.shop.example/index.php/brand/gujrati");
        arrCatName.add("Gujrati");
        arrURL.add("https://www.shop.example/index.php/brand/malyalam");
        arrCatName.add("Malyalam");
        arrURL.add("https://www.shop.example/index.php/brand/farsi");
        arrCatName.add("Farsi");


        // The adapter gets this dialog object directly rather than reading the field later, so a
        // row tap closes the dialog it belongs to even if the field is reassigned.
        CategoriesDialogAdapter categoriesAdapter = new CategoriesDialogAdapter(this,arrCatName,arrURL,dialog);
        lv.setAdapter(categoriesAdapter);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0.4f);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // dismiss fully closes this dialog. The variable it reads is the shared field, not
                // a local copy.
                dialog.dismiss();
            }
        });



        // Shown last, after the content, adapter and listener are in place.
        dialog.show();

    }



}
