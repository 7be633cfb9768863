/*
 * Shows a product grid in which some positions hold ad images instead of products, and toggles
 * favourites through a web service. getItemViewType asks G.isAdPosition which kind each position
 * is. onCreateViewHolder then inflates either the data-bound product row or the full-width
 * list_row_product_full row. A heart tap goes to addToFavorite, which scans G.favorites to choose
 * between favoriteToServer and deleteFavoriteOnServer. Their Retrofit callbacks later set the
 * heart tint and add entries to or remove them from G.favorites.
 */
package ca.sollevex.free.adapter;

import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ca.sollevex.free.R;
import ca.sollevex.free.application.G;
import ca.sollevex.free.databinding.ProductItemRow;
import ca.sollevex.free.model.FavoriteResponse.Favorite;
import ca.sollevex.free.model.ProductsResponse.Product;
import ca.sollevex.free.model.ResultResponse;
import ca.sollevex.free.webservice.RetroClass;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Mixes Product rows and full-width ad rows in one list of Object. The view type comes from
 * G.isAdPosition, and the bound object's class must also match before anything is bound.
 */
public class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater layoutInflater;
    private ProductItemClickListener itemClickListener;
    /**
     * Holds Product and AdView objects side by side. The position decides the view type, and class
     * checks in onBindViewHolder guard the casts.
     */
    private ArrayList<Object> products;

    /**
     * The two view-type values: getItemViewType returns them and onCreateViewHolder branches on
     * them.
     */
    private final int VIEW_TYPE_GOOGLE_ADS = 0;
    private final int VIEW_TYPE_PRODUCT = 1;

    public ProductAdapter(ProductItemClickListener itemClickListener, ArrayList<Object> products) {
        this.itemClickListener = itemClickListener;
        this.products = products;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }

        if (viewType == VIEW_TYPE_PRODUCT) {
            ProductItemRow productItemRow = DataBindingUtil.inflate(layoutInflater, R.layout.list_row_product, parent, false);
            return new ProductViewHolder(productItemRow);
        } else {
            // Ad rows skip data binding because ProductFullViewHolder only looks up its image view
            // by id.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_product_full,
                    parent, false);
            return new ProductFullViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = products.get(position);
        // Type and class must agree. A Product at an ad position, or an AdView at a product
        // position, binds nothing, and the row keeps whatever it showed last.
        int viewHolderType = getItemViewType(position);
        if (viewHolderType == VIEW_TYPE_PRODUCT) {
            if (item.getClass() == Product.class) {
                final Product product = (Product) item;
                ProductViewHolder productViewHolder = (ProductViewHolder) holder;
                productViewHolder.productItemRow.setProductItem(product);
                // Only matches turn the heart red. A recycled row first loses the tint it had.
                productViewHolder.productItemRow.favoriteIcon.clearColorFilter();
                for (Favorite favorite : G.favorites) {
                    if (favorite.getListingId().equals(product.getProductListingId())) {
                        productViewHolder.productItemRow.favoriteIcon.setColorFilter(Color.RED);
                    }
                }
                // Handlers are replaced on each bind and capture this row's product, so recycled
                // rows report their current item.
                productViewHolder.productItemRow.productItemRoot.setOnClickListener(view -> {
                    if (itemClickListener != null) {
                        itemClickListener.onProductItemClickListener(product);
                    }
                });
                // Captures this row's heart view and listing id, so the network callbacks later
                // tint the heart that was tapped.
                productViewHolder.productItemRow.favoriteIcon.setOnClickListener(view -> addToFavorite(productViewHolder.productItemRow.favoriteIcon, product.getProductListingId()));
            }

        } else if (viewHolderType == VIEW_TYPE_GOOGLE_ADS) {
            if (products.get(position).getClass() == AdView.class) {
                ProductFullViewHolder productFullViewHolder = (ProductFullViewHolder) holder;
                // Ad images repeat every 18 positions. Position 18 gives 0 and loads the first
                // photo; position 28 gives 10 and loads the second. Any other remainder loads
                // nothing, so the image view keeps its previous content.
                int dummyposition = position % 18;

                if (dummyposition == 0) {
                    Glide.with(productFullViewHolder.imageView).load(R.drawable.ads_photo_1).into(productFullViewHolder.imageView);
                } else if (dummyposition == 10) {
                    Glide.with(productFullViewHolder.imageView).load(R.drawable.ads_photo_2).into(productFullViewHolder.imageView);
                }

            }
        }
    }

    /**
     * G.favorites is emptied, then refilled from a snapshot at the end. Every path, including the
     * not-logged-in one, restores the contents; the server's answer then adds or removes the entry.
     */
    private void addToFavorite(ImageView favoriteIcon, int listingId) {
        boolean isFavorite = false;
        ArrayList<Favorite> favoriteList = new ArrayList<>(G.favorites);
        G.favorites.clear();
        String userId = G.session.getUser().getUserInfoCustomerId();
        if (G.session.isLoggedIn()) {
            // Scans the snapshot, because G.favorites was emptied two lines above.
            for (Favorite fav : favoriteList) {
                if (fav.getListingId().equals(listingId)) {
                    isFavorite = true;
                    break;
                }
            }
            if (isFavorite) {
                // The white tint is set at once. The delete callback sets it again when the server
                // confirms, and turns it back to red when the delete fails.
                favoriteIcon.setColorFilter(Color.WHITE);
                Favorite value = deleteFavoriteOnServer(favoriteIcon, Integer.parseInt(userId), listingId);
                if (value != null) {
                    favoriteList.remove(value);
                }
            } else {
                Favorite value = favoriteToServer(favoriteIcon, Integer.parseInt(userId), listingId);
                if (value != null) {
                    favoriteList.add(value);
                }
            }

        } else {
            // When not logged in, only the toast is shown, and the snapshot is put back unchanged
            // by the last line.
            Toast.makeText(G.context, "Please login", Toast.LENGTH_SHORT).show();
        }
        G.favorites.addAll(favoriteList);
    }

    /**
     * Enqueues an insert request for this user and listing. When the response is successful and
     * its result reports no error, the heart turns red and a Favorite built from both ids as
     * strings is appended to G.favorites. A failed call is only logged, so the heart keeps its
     * current tint.
     */
    private Favorite favoriteToServer(final ImageView favoriteIcon, final int userId, final int listingId) {
        // A one-element array lets the anonymous callback assign a value, because a captured local
        // must be effectively final.
        final Favorite[] favorite = {null};
        Call<ResultResponse> call = RetroClass.getAPIService().insertProductToFavorite(userId, listingId);
        call.enqueue(new Callback<ResultResponse>() {
            @Override
            public void onResponse(Call<ResultResponse> call, Response<ResultResponse> response) {
                // body() is read only after isSuccessful. A 500 response, for example, skips the
                // whole block and leaves the tint unchanged.
                if (response.isSuccessful() && !response.body().getResult().isResultError()) {
                    favoriteIcon.setColorFilter(Color.RED);
                    favorite[0] = new Favorite(String.valueOf(listingId), String.valueOf(userId));
                    G.favorites.add(favorite[0]);
                }
            }

            @Override
            public void onFailure(Call<ResultResponse> call, Throwable t) {
                // If t.getMessage() is null, the concatenation yields the text "null " rather than
                // a null message.
                Log.e("onFailure", t.getMessage() + " ");
            }
        });
        return favorite[0];
    }

    /**
     * Sends the delete request asynchronously, mirroring favoriteToServer but tinting white on a
     * confirmed success and red again when the delete fails.
     */
    private Favorite deleteFavoriteOnServer(final ImageView favoriteIcon, final int userId, final int listingId) {
        final Favorite[] favorite = {null};
        Call<ResultResponse> call = RetroClass.getAPIService().deleteProductToFavorite(userId, listingId);
        call.enqueue(new Callback<ResultResponse>() {
            @Override
            public void onResponse(Call<ResultResponse> call, Response<ResultResponse> response) {
                if (response.isSuccessful() && !response.body().getResult().isResultError()) {
                    favoriteIcon.setColorFilter(Color.WHITE);
                    favorite[0] = new Favorite(String.valueOf(listingId), String.valueOf(userId));
                    // removeIf drops every entry with this listing id, so repeated entries for the
                    // same listing all go at once.
                    G.favorites.removeIf(fav -> fav.getListingId().equals(listingId));
                } else {
                    favoriteIcon.setColorFilter(Color.RED);
                }
            }

            @Override
            public void onFailure(Call<ResultResponse> call, Throwable t) {
                Log.e("onFailure", t.getMessage() + " ");
                // Puts red back, because addToFavorite turned the heart white before the request
                // was sent.
                favoriteIcon.setColorFilter(Color.RED);
            }
        });
        return favorite[0];
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    /**
     * Returns VIEW_TYPE_GOOGLE_ADS when G.isAdPosition reports this position, otherwise
     * VIEW_TYPE_PRODUCT.
     */
    @Override
    public int getItemViewType(int position) {
        if (G.isAdPosition(position)) {
            return VIEW_TYPE_GOOGLE_ADS;
        } else return VIEW_TYPE_PRODUCT;
    }

    /**
     * Holds the data-bound product row, whose productItemRoot and favoriteIcon fields the bind
     * code uses directly.
     */
    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        ProductItemRow productItemRow;

        ProductViewHolder(ProductItemRow productItemRow) {
            super(productItemRow.getRoot());
            this.productItemRow = productItemRow;
        }
    }

    /**
     * The parameter is typed Object, but this adapter only ever passes Product values to it.
     */
    public interface ProductItemClickListener {
        void onProductItemClickListener(Object product);
    }

    /**
     * Holder for ad rows. onCreateViewHolder builds it from a plain View, which fills imageView
     * and leaves productItemRow null.
     */
    public static class ProductFullViewHolder extends RecyclerView.ViewHolder {
        ProductItemRow productItemRow;
        ImageView imageView;

        ProductFullViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
        }

        ProductFullViewHolder(ProductItemRow productItemRow) {
            super(productItemRow.getRoot());
            this.productItemRow = productItemRow;
        }
    }
}
