/*
 * Supplies category rows, each an icon and a title, to a widget driven by a BaseAdapter, such as a
 * spinner. getCount follows the size of the list passed to the constructor, and getView builds the
 * row for a position, loading the icon through Glide.
 */
package ca.sollevex.free.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import ca.sollevex.free.R;
import ca.sollevex.free.model.CategoryResponse;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class CategorySpinnerAdapter extends BaseAdapter {

    public interface CategoryItemClickListener {
        void onCategoryItemClickListener(CategoryResponse.Category category);
    }

    private CategoryItemClickListener itemClickListener;
    private ArrayList<CategoryResponse.Category> categories;
    private LayoutInflater layoutInflater;

    /**
     * The inflater is made here from the given context, so getView needs no context of its own.
     */
    public CategorySpinnerAdapter(Context context,
                                  ArrayList<CategoryResponse.Category> categories) {
        this.categories = categories;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // With the inflater set by the constructor, each call inflates a new row, and the passed
        // view is replaced rather than reused.
        if (layoutInflater != null)
            view = layoutInflater.inflate(R.layout.list_row_category_spinner, null);

        CategoryResponse.Category category = categories.get(i);
        ImageView categoryIcon = view.findViewById(R.id.categoryIcon);
        TextView categoryTitle = view.findViewById(R.id.categoryTitle);

        // Glide ties the image load to the row view's lifecycle and puts the result into the icon
        // view when it arrives.
        Glide.with(view).load(category.getCategoryIcon()).into(categoryIcon);
        categoryTitle.setText(category.getCategoryTitle());

        return view;
    }
}
