/*
 * Builds a fixed list of book categories as two parallel lists, display names and shop category
 * URLs, and gives them to CategoriesAdapter to fill the ListView. Rows appear in the order of the
 * add calls. Tapping a row's button opens its URL in Webview through the adapter, not through this
 * activity.
 */
package com.app.razabooks.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.app.razabooks.R;
import com.app.razabooks.adapter.CategoriesAdapter;

import java.util.ArrayList;

public class CategoriesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categories);
        // This relies on the activity's theme providing an action bar; without one,
        // getSupportActionBar returns null.
        getSupportActionBar().setTitle("Categories");

        final ListView lv = findViewById(R.id.lv_Categories);

        final ArrayList<String> arrCatName;
        final ArrayList<String> arrURL;

        arrCatName = new ArrayList<>();
        arrURL = new ArrayList<>();

        arrCatName.clear();
        arrURL.clear();

        // Each URL is added just before its name, so index i in both lists is the same category.
        // Adding or removing one side alone shifts every later row onto the wrong URL. There are
        // 23 pairs. Index 12, for example, shows "Masail" and opens .../category/masael, so the
        // pairing is by position only, not by matching text.
        arrURL.add("https://www.shop.example/index.php/category/akhlaque-v-adab");
        arrCatName.add("Akhlaque v Adab");
        arrURL.add("https://www.shop.example/index.php/category/aqaid-test");
        arrCatName.add("Aqaid");
        arrURL.add("https://www.shop.example/index.php/category/bachche-childrens1");
        arrCatName.add("Bachche [Childrens]");
        arrURL.add("https://www.shop.example/index.php/category/darsi-kutub-v-lugat");
        arrCatName.add("Darsi Kutub V Lugaat");
        arrURL.add("https://www.shop.example/index.php/category/fatawa");
        arrCatName.add("Fatawa");
        arrURL.add("https://www.shop.example/index.php/category/fazail");
        arrCatName.add("Fazail");
        arrURL.add("https://www.shop.example/index.php/category/fazail-v-kamalat");
        arrCatName.add("Fazail v kamalat");
        arrURL.add("https://www.shop.example/index.php/category/fiqah-v-mutalleqate-fiqah");
        arrCatName.add("Fiqah v mutalleqate Fiqah");
        arrURL.add("https://www.shop.example/index.php/category/hadis-shareef-v-mutalleqate-hadees");
        arrCatName.add("Hadis Shareef v mutalleqate Hadees");
        arrURL.add("https://www.shop.example/index.php/category/hamad-v-naat-aur-manqabat");
        arrCatName.add("Hamad v Naat Aur Manqabat");
        arrURL.add("https://www.shop.example/index.php/category/hiqayat-v-waqiyat");
        arrCatName.add("Hiqayat v Waqiyat");
        arrURL.add("https://www.shop.example/index.php/category/khawatine-islam1");
        arrCatName.add("Khawatine islam");
        arrURL.add("https://www.shop.example/index.php/category/masael");
        arrCatName.add("Masail");
        arrURL.add("https://www.shop.example/index.php/category/mojzat-v-karamat");
        arrCatName.add("Mojzat v Karamat");
        arrURL.add("https://www.shop.example/index.php/category/mutafarriq-mukhtalif");
        arrCatName.add("Mutafarriq (Mukhtalif)");
        arrURL.add("https://www.shop.example/index.php/category/nawel-v-kahania");
        arrCatName.add("Nawel v kahania");
        arrURL.add("https://www.shop.example/index.php/category/quran-v-tafseer");
        arrCatName.add("Quran v Tafseer");
        arrURL.add("https://www.shop.example/index.php/category/radd-v-munazra");
        arrCatName.add("Radd V Munazra");
        arrURL.add("https://www.shop.example/index.php/category/seerat-v-sawaneh");
        arrCatName.add("Seerat v Sawaneh");
        arrURL.add("https://www.shop.example/index.php/category/taqarir-v-nizamat");
        arrCatName.add("Taqarir v Nizamat");
        arrURL.add("https://www.shop.example/index.php/category/tarikh-history");
        arrCatName.add("Tarikh (History)");
        arrURL.add("https://www.shop.example/index.php/category/tasawwuf");
        arrCatName.add("Tasawwuf");
        arrURL.add("https://www.shop.example/index.php/category/wazaif-v-amliyat");
        arrCatName.add("Wazaif v Amliyat");


        // The adapter keeps these same list objects, so any later change to them would show up in
        // the rows.
        lv.setAdapter(new CategoriesAdapter(this,arrCatName,arrURL));

        // This listener does nothing; navigation comes from the click listener that
        // CategoriesAdapter sets on each row's button.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }
}
