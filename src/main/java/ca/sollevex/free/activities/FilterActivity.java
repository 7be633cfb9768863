/*
 * Shows three filter lists (categories, how recently items were posted, and distance) and sends
 * the chosen filters to the home screen. Each list's adapter calls back into this activity on a
 * click, and the callbacks only update the selection fields. applyFilter turns those fields into
 * extras for MainActivity, and resetFilter clears the fields and rebuilds all three lists so no
 * item stays checked. Back navigation opens MainActivity only when it is not already active.
 */
package ca.sollevex.free.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ca.sollevex.free.R;
import ca.sollevex.free.adapter.FilterAdapterCategory;
import ca.sollevex.free.adapter.FilterAdapterDistance;
import ca.sollevex.free.adapter.FilterAdapterPosted;
import ca.sollevex.free.application.G;
import ca.sollevex.free.databinding.ActivityFilterBinding;
import ca.sollevex.free.model.CategoryResponse;
import ca.sollevex.free.model.FilterItem;

import java.util.ArrayList;

public class FilterActivity extends AppCompatActivity implements FilterAdapterCategory.CategoryItemClickListener, FilterAdapterPosted.PostedFilterItemClickListener, FilterAdapterDistance.DistanceFilterItemClickListener {
    ArrayList<FilterItem> filterItemsPost;
    ArrayList<FilterItem> filterItemsDistance;
    ActivityFilterBinding filterBinding;
    FilterAdapterCategory categoryAdapter;
    FilterAdapterDistance filterAdapterDistance;
    FilterAdapterPosted filterAdapterPosted;
    RecyclerView recyclerCategory, recyclerFilterDistance, recyclerFilterPosted;
    /**
     * Ids of the selected categories, with no duplicates; a click on a category adds its id or
     * removes it again.
     */
    ArrayList<Integer> categoryIdes;
    /**
     * Age window in days sent as the posted extra: 1, 7 or 30, or 0 for all products.
     */
    int postedFilter = 0;
    /**
     * Set to 1 when a distance entry other than not set is chosen, otherwise 0.
     */
    int distanceFilter = 0;
    String cityName = "cityName";
    FilterActivity activity = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the filter screen in light mode whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        filterBinding = DataBindingUtil.setContentView(this, R.layout.activity_filter);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle("Select Filter`s");
        // Must exist before the lists are built, because category clicks and applyFilter both read
        // it.
        categoryIdes = new ArrayList<>();
        initCategoryRecyclerView();
        initRecyclerFilterPosted();
        initRecyclerFilterDistance();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }



    /**
     * category filter recyclerview init
     */
    private void initCategoryRecyclerView() {
        // The categories come from the app-wide G.categories list, so this list shows whatever was
        // loaded there before the screen opened.
        categoryAdapter = new FilterAdapterCategory(FilterActivity.this, G.categories);
        recyclerCategory = filterBinding.recyclerCategory;
        recyclerCategory.setLayoutManager(new LinearLayoutManager(FilterActivity.this, LinearLayoutManager.VERTICAL, false));
        recyclerCategory.setAdapter(categoryAdapter);
    }

    /**
     * posted filter recyclerview init
     */
    private void initRecyclerFilterPosted() {
        filterItemsPost = new ArrayList<>();
        // The item labels matter because onPostedFilterItemClickListener maps a clicked item back
        // to a day count by comparing its label text; all entries start unchecked.
        filterItemsPost.add(new FilterItem(getString(R.string.last_24day), false));
        filterItemsPost.add(new FilterItem(getString(R.string.last_7day), false));
        filterItemsPost.add(new FilterItem(getString(R.string.last_30day), false));
        filterItemsPost.add(new FilterItem(getString(R.string.all_products), false));
        filterAdapterPosted = new FilterAdapterPosted(FilterActivity.this, filterItemsPost);
        recyclerFilterPosted = filterBinding.recyclerFilterPosted;
        recyclerFilterPosted.setLayoutManager(new LinearLayoutManager(FilterActivity.this));
        recyclerFilterPosted.setAdapter(filterAdapterPosted);
    }

    /**
     * distance filter recyclerview init
     */
    private void initRecyclerFilterDistance() {
        filterItemsDistance = new ArrayList<>();
        filterItemsDistance.add(new FilterItem(getString(R.string.nearby_1k), false));
        filterItemsDistance.add(new FilterItem(getString(R.string.nearby_5k), false));
        filterItemsDistance.add(new FilterItem(getString(R.string.nearby_10), false));
        filterItemsDistance.add(new FilterItem(getString(R.string.nearby_10more), false));
        // The not set entry is the one that clears the distance filter in
        // onDistanceFilterItemClickListener.
        filterItemsDistance.add(new FilterItem(getString(R.string.not_Set), false));
        filterAdapterDistance = new FilterAdapterDistance(this, filterItemsDistance);
        recyclerFilterDistance = filterBinding.recyclerFilterDistance;
        recyclerFilterDistance.setLayoutManager(new LinearLayoutManager(FilterActivity.this));
        recyclerFilterDistance.setAdapter(filterAdapterDistance);
    }


    /**
     * if want to apply filter in home page product listing
     *
     * @param view : view
     */

    public void applyFilter(View view) {
        // Joins the selected ids with "^", so selections 3, 8 and 12 become "3^8^12", with no
        // separator after the last one.
        StringBuilder categoryIds = new StringBuilder();
        if (categoryIdes.size() > 0) {
            for (int i = 0; i < categoryIdes.size(); i++) {
                categoryIds.append(categoryIdes.get(i));
                if (i < categoryIdes.size() - 1) {
                    categoryIds.append("^");
                }
            }
        } else {
            // With nothing selected, the fixed text "categoryIds" is sent in place of an id list.
            categoryIds.append("categoryIds");
        }


        Log.e("applyFilter", " " + categoryIds);
        Log.e("applyFilter", "postedDistance: " + postedFilter);
        Log.e("applyFilter", "distanceDistance: " + distanceFilter + " " + cityName);
        // The "filtering" extra marks this launch of MainActivity as a filtered one; cityName,
        // categoryIds and posted carry the current selection.
        Intent i = new Intent(FilterActivity.this, MainActivity.class);
        i.putExtra("filtering", "filtering");
        i.putExtra("cityName", cityName);
        i.putExtra("categoryIds", categoryIds.toString());
        i.putExtra("posted", postedFilter);
        startActivity(i);
        // Finishing removes this screen, so going back from the filtered home page does not return
        // here.
        finish();
    }

    /**
     * reset all filter
     *
     * @param view : view
     */
    public void resetFilter(View view) {
        // Each list is rebuilt with fresh, unchecked items after its field is cleared, so the
        // visible state matches the reset values.
        categoryIdes.clear();
        initCategoryRecyclerView();
        postedFilter = 0;
        initRecyclerFilterPosted();
        distanceFilter = 0;
        cityName = "city";
        initRecyclerFilterDistance();
    }

    /**
     * if want to change current location
     *
     * @param view : view
     */
    public void changeLocation(View view) {

        // Opens the map without finishing, so returning from it lands back on this screen.
        startActivity(new Intent(activity, MapActivity.class));
    }

    @Override
    public void onCategoryItemClickListener(CategoryResponse.Category category) {
        // Toggles the clicked id: with [5, 9], a click on 9 leaves [5], and a click on 4 gives [5,
        // 9, 4].
        if (!categoryIdes.contains(category.getCategory_id())) {
            categoryIdes.add(category.getCategory_id());
        } else {
            for (int i = 0; i < categoryIdes.size(); i++) {
                if (category.getCategory_id() == categoryIdes.get(i)) {
                    categoryIdes.remove(i);
                }
            }
        }

    }

    /**
     * posted filter click event
     *
     * @param item : FilterItem
     */
    @Override
    public void onPostedFilterItemClickListener(FilterItem item) {
        String filter = item.getItemName();
        // Starts at 0 so the all products label, or any label that does not match, means no age
        // limit.
        postedFilter = 0;
        if (filter.equals(getString(R.string.last_24day))) {
            postedFilter = 1;
        } else if (filter.equals(getString(R.string.last_7day))) {
            postedFilter = 7;
        } else if (filter.equals(getString(R.string.last_30day))) {
            postedFilter = 30;
        }
    }

    /**
     * distance filter click event
     *
     * @param item : FilterItem
     */
    @Override
    public void onDistanceFilterItemClickListener(FilterItem item) {
        // Any entry other than not set turns the distance filter on and takes the city from the
        // session's city filter; not set brings back the default "city" value.
        distanceFilter = 0;
        cityName = "city";
        if (!item.getItemName().equals(getString(R.string.not_Set))) {
            cityName = G.session.getCityFilter();
            distanceFilter = 1;
        }

    }

    public void onBackPressed() {
        // Opens the home screen and closes this one only when MainActivity is not active;
        // otherwise the press does nothing here.
        if (!MainActivity.active) {
            startActivity(new Intent(FilterActivity.this, MainActivity.class));
            finish();
        }
    }
}
