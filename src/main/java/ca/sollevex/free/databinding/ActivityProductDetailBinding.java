/*
 * Declares the typed binding for activity_product_detail: thirteen views exposed as final fields,
 * and four bindable variables. The variables are the product, a UserInfo, a LocationInfo and the
 * click listener type from ProductDetailActivity. Each variable has an abstract setter and a
 * getter that returns its stored field. The static inflate and bind overloads all resolve against
 * R.layout.activity_product_detail, so only the parent, attach mode and component vary.
 */
package ca.sollevex.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.sollevex.free.R;
import ca.sollevex.free.activities.ProductDetailActivity;
import ca.sollevex.free.model.LocationInfoResponse;
import ca.sollevex.free.model.ProductsResponse;
import ca.sollevex.free.model.UserInfo;

import com.smarteist.autoimageslider.SliderView;

/**
 * Binding for activity_product_detail: the product's slider and text, its seller, its place, the
 * chat with the seller and the credit banner.
 */
public abstract class ActivityProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityMapsTestGps;

  @NonNull
  public final CardView cardViewReport;

  @NonNull
  public final ConstraintLayout dialogCreditVontainer;

  @NonNull
  public final EditText editTextChat;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageViewEdit;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final LinearLayout linearLayoutChat;

  /**
   * listMessages and recycleViewChatHor are two separate lists, and this class sets an adapter on
   * neither.
   */
  @NonNull
  public final RecyclerView listMessages;

  @NonNull
  public final SliderView productImageSlider;

  @NonNull
  public final ImageView profileActivityImage;

  @NonNull
  public final RecyclerView recycleViewChatHor;

  @NonNull
  public final TextView textViewMessage;

  @Bindable
  protected ProductsResponse.Product mProductItem;

  @Bindable
  protected UserInfo mUserInfoItem;

  @Bindable
  protected LocationInfoResponse.LocationInfo mLocationInfo;

  @Bindable
  protected ProductDetailActivity.ItemsClickListener mClickListener;

  /**
   * The thirteen views arrive in parameter order and are kept as final, non-null references.
   */
  protected ActivityProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityMapsTestGps, CardView cardViewReport, ConstraintLayout dialogCreditVontainer,
      EditText editTextChat, ImageView imageView2, ImageView imageViewEdit, ImageView imageViewIcon,
      LinearLayout linearLayoutChat, RecyclerView listMessages, SliderView productImageSlider,
      ImageView profileActivityImage, RecyclerView recycleViewChatHor, TextView textViewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMapsTestGps = activityMapsTestGps;
    this.cardViewReport = cardViewReport;
    this.dialogCreditVontainer = dialogCreditVontainer;
    this.editTextChat = editTextChat;
    this.imageView2 = imageView2;
    this.imageViewEdit = imageViewEdit;
    this.imageViewIcon = imageViewIcon;
    this.linearLayoutChat = linearLayoutChat;
    this.listMessages = listMessages;
    this.productImageSlider = productImageSlider;
    this.profileActivityImage = profileActivityImage;
    this.recycleViewChatHor = recycleViewChatHor;
    this.textViewMessage = textViewMessage;
  }

  /**
   * Abstract; the getter below returns mProductItem, which stays null until a value is stored.
   */
  public abstract void setProductItem(@Nullable ProductsResponse.Product productItem);

  @Nullable
  public ProductsResponse.Product getProductItem() {
    return mProductItem;
  }

  /**
   * Follows the same pattern as the product: getUserInfoItem returns the stored field, or null
   * before one is set.
   */
  public abstract void setUserInfoItem(@Nullable UserInfo userInfoItem);

  @Nullable
  public UserInfo getUserInfoItem() {
    return mUserInfoItem;
  }

  /**
   * LocationInfo is a type nested in LocationInfoResponse, not the response itself.
   */
  public abstract void setLocationInfo(@Nullable LocationInfoResponse.LocationInfo locationInfo);

  @Nullable
  public LocationInfoResponse.LocationInfo getLocationInfo() {
    return mLocationInfo;
  }

  /**
   * The listener type is nested in ProductDetailActivity, so this binding depends on that activity
   * class.
   */
  public abstract void setClickListener(@Nullable ProductDetailActivity.ItemsClickListener clickListener);

  @Nullable
  public ProductDetailActivity.ItemsClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; attaching follows the LayoutInflater rules
    // for root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached.
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, null, false, component);
  }

  public static ActivityProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_product_detail; the cast assumes that layout.
    return (ActivityProductDetailBinding)bind(component, view, R.layout.activity_product_detail);
  }
}
