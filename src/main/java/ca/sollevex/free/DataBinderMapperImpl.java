/*
 * Maps Android layout resource ids and view tags to concrete ViewDataBinding classes under the
 * data binding library's DataBinderMapper contract. A layout id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a dense internal id from 1 to 62. getDataBinder then picks one of
 * two switch methods by the id's group of 50, and the chosen case checks the root view's tag
 * before it constructs the binding. Two lazily loaded holder classes answer the reverse queries:
 * tag string to layout id for getLayoutId, and numeric property id to name for
 * convertBrIdToString. All tables are static and filled once in static initializers, so instances
 * hold no state of their own.
 */
package ca.sollevex.free;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.sollevex.free.databinding.ActivityAboutUsBindingImpl;
import ca.sollevex.free.databinding.ActivityAddStoreBindingImpl;
import ca.sollevex.free.databinding.ActivityAddStoreProductBindingImpl;
import ca.sollevex.free.databinding.ActivityCashOutBindingImpl;
import ca.sollevex.free.databinding.ActivityChatBindingImpl;
import ca.sollevex.free.databinding.ActivityChatListBindingImpl;
import ca.sollevex.free.databinding.ActivityEditProductBindingImpl;
import ca.sollevex.free.databinding.ActivityFavoriteBindingImpl;
import ca.sollevex.free.databinding.ActivityFilterBindingImpl;
import ca.sollevex.free.databinding.ActivityLoginRegisterBindingImpl;
import ca.sollevex.free.databinding.ActivityLoginRegisterTabBindingImpl;
import ca.sollevex.free.databinding.ActivityMainBindingImpl;
import ca.sollevex.free.databinding.ActivityMapBindingImpl;
import ca.sollevex.free.databinding.ActivityMyProductsBindingImpl;
import ca.sollevex.free.databinding.ActivityNewProductBindingImpl;
import ca.sollevex.free.databinding.ActivityProductDetailBindingImpl;
import ca.sollevex.free.databinding.ActivityProfileBindingImpl;
import ca.sollevex.free.databinding.ActivitySampleAddNewBindingImpl;
import ca.sollevex.free.databinding.ActivitySampleBindingImpl;
import ca.sollevex.free.databinding.ActivitySampleDetailBindingImpl;
import ca.sollevex.free.databinding.ActivitySampleEditBindingImpl;
import ca.sollevex.free.databinding.ActivitySamplesUserBindingImpl;
import ca.sollevex.free.databinding.ActivityServiceBindingImpl;
import ca.sollevex.free.databinding.ActivityServiceDetailBindingImpl;
import ca.sollevex.free.databinding.ActivitySplashBindingImpl;
import ca.sollevex.free.databinding.ActivityStoreProductBindingImpl;
import ca.sollevex.free.databinding.ActivityUserMoreProductBindingImpl;
import ca.sollevex.free.databinding.ActivityUserStoreBindingImpl;
import ca.sollevex.free.databinding.ActivityUserStoreProductBindingImpl;
import ca.sollevex.free.databinding.CategoryItemRowFilterImpl;
import ca.sollevex.free.databinding.CategoryItemRowImpl;
import ca.sollevex.free.databinding.CategoryItemRowNewImpl;
import ca.sollevex.free.databinding.ChatHorItemObjectImpl;
import ca.sollevex.free.databinding.ChatRoomItemRowImpl;
import ca.sollevex.free.databinding.ContentMainBindingImpl;
import ca.sollevex.free.databinding.DialogChangeProfileAvatarBindingImpl;
import ca.sollevex.free.databinding.DialogChangeProfileItemBindingImpl;
import ca.sollevex.free.databinding.DialogRewardShowHappyBindingImpl;
import ca.sollevex.free.databinding.DialogRewardShowUnhappyBindingImpl;
import ca.sollevex.free.databinding.FilterItemHolderImpl;
import ca.sollevex.free.databinding.FragmentChatBindingImpl;
import ca.sollevex.free.databinding.FragmentLoginBindingImpl;
import ca.sollevex.free.databinding.FragmentMyProductBindingImpl;
import ca.sollevex.free.databinding.FragmentRegisterBindingImpl;
import ca.sollevex.free.databinding.ImageGalleryEditItemImpl;
import ca.sollevex.free.databinding.LayoutFacebookGoogleBindingImpl;
import ca.sollevex.free.databinding.LayoutProfileSettingFacebookBindingImpl;
import ca.sollevex.free.databinding.LayoutProfileSettingHelpBindingImpl;
import ca.sollevex.free.databinding.MessageItemImpl;
import ca.sollevex.free.databinding.MyProductItemRowImpl;
import ca.sollevex.free.databinding.PayCategoryItemImpl;
import ca.sollevex.free.databinding.ProductItemRowImpl;
import ca.sollevex.free.databinding.ProfileDetailDistanceLayoutBindingImpl;
import ca.sollevex.free.databinding.ProfileDetailEmailLayoutBindingImpl;
import ca.sollevex.free.databinding.ProfileDetailNotificationLayoutBindingImpl;
import ca.sollevex.free.databinding.ProfileDetailPasswordLayoutBindingImpl;
import ca.sollevex.free.databinding.SampleCategoryItemImpl;
import ca.sollevex.free.databinding.SampleItemRowImpl;
import ca.sollevex.free.databinding.ServiceCategoryItemImpl;
import ca.sollevex.free.databinding.ServiceItemImpl;
import ca.sollevex.free.databinding.SliderItemObjectImpl;
import ca.sollevex.free.databinding.StoreProductItemRowImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields, so every instance reads the same static tables and gives the same
 * answers. Layouts absent from these tables get null from getDataBinder and 0 from getLayoutId.
 * The mapper that collectDependencies returns is listed to cover other layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because getDataBinder treats 0 from INTERNAL_LAYOUT_ID_LOOKUP
   * as "not found", and a layout given 0 could never be bound. Ids must be unique. Each id's case
   * must sit in the switch method that matches its group: ids 1 to 50 go to
   * internalGetViewDataBinding0 and ids from 51 up go to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYADDSTORE = 2;

  private static final int LAYOUT_ACTIVITYADDSTOREPRODUCT = 3;

  private static final int LAYOUT_ACTIVITYCASHOUT = 4;

  private static final int LAYOUT_ACTIVITYCHAT = 5;

  private static final int LAYOUT_ACTIVITYCHATLIST = 6;

  private static final int LAYOUT_ACTIVITYEDITPRODUCT = 7;

  private static final int LAYOUT_ACTIVITYFAVORITE = 8;

  private static final int LAYOUT_ACTIVITYFILTER = 9;

  private static final int LAYOUT_ACTIVITYLOGINREGISTER = 10;

  private static final int LAYOUT_ACTIVITYLOGINREGISTERTAB = 11;

  private static final int LAYOUT_ACTIVITYMAIN = 12;

  private static final int LAYOUT_ACTIVITYMAP = 13;

  private static final int LAYOUT_ACTIVITYMYPRODUCTS = 14;

  private static final int LAYOUT_ACTIVITYNEWPRODUCT = 15;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 16;

  private static final int LAYOUT_ACTIVITYPROFILE = 17;

  private static final int LAYOUT_ACTIVITYSAMPLE = 18;

  private static final int LAYOUT_ACTIVITYSAMPLEADDNEW = 19;

  private static final int LAYOUT_ACTIVITYSAMPLEDETAIL = 20;

  private static final int LAYOUT_ACTIVITYSAMPLEEDIT = 21;

  private static final int LAYOUT_ACTIVITYSAMPLESUSER = 22;

  private static final int LAYOUT_ACTIVITYSERVICE = 23;

  private static final int LAYOUT_ACTIVITYSERVICEDETAIL = 24;

  private static final int LAYOUT_ACTIVITYSPLASH = 25;

  private static final int LAYOUT_ACTIVITYSTOREPRODUCT = 26;

  private static final int LAYOUT_ACTIVITYUSERMOREPRODUCT = 27;

  private static final int LAYOUT_ACTIVITYUSERSTORE = 28;

  private static final int LAYOUT_ACTIVITYUSERSTOREPRODUCT = 29;

  private static final int LAYOUT_CONTENTMAIN = 30;

  private static final int LAYOUT_DIALOGCHANGEPROFILEAVATAR = 31;

  private static final int LAYOUT_DIALOGCHANGEPROFILEITEM = 32;

  private static final int LAYOUT_DIALOGREWARDSHOWHAPPY = 33;

  private static final int LAYOUT_DIALOGREWARDSHOWUNHAPPY = 34;

  private static final int LAYOUT_FRAGMENTCHAT = 35;

  private static final int LAYOUT_FRAGMENTLOGIN = 36;

  private static final int LAYOUT_FRAGMENTMYPRODUCT = 37;

  private static final int LAYOUT_FRAGMENTREGISTER = 38;

  private static final int LAYOUT_LAYOUTFACEBOOKGOOGLE = 39;

  private static final int LAYOUT_LAYOUTPROFILESETTINGFACEBOOK = 40;

  private static final int LAYOUT_LAYOUTPROFILESETTINGHELP = 41;

  private static final int LAYOUT_LISTROWCATEGORY = 42;

  private static final int LAYOUT_LISTROWCATEGORYFILTER = 43;

  private static final int LAYOUT_LISTROWCATEGORYNEW = 44;

  private static final int LAYOUT_LISTROWCHAT = 45;

  private static final int LAYOUT_LISTROWCHATROOMS = 46;

  private static final int LAYOUT_LISTROWFILTER = 47;

  private static final int LAYOUT_LISTROWGALLERYEDIT = 48;

  private static final int LAYOUT_LISTROWMYPRODUCT = 49;

  /**
   * This is the last id of the first group, since (50 - 1) / 50 is 0, so its case lives in
   * internalGetViewDataBinding0. If a renumbering moves a layout past 50, its case must move to
   * the second method, or the dispatch reaches a method with no matching case and returns null.
   */
  private static final int LAYOUT_LISTROWPAYCARD = 50;

  /**
   * This is the first id of the second group, since (51 - 1) / 50 is 1. It and every id up to 100
   * are resolved by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LISTROWPRODUCT = 51;

  private static final int LAYOUT_LISTROWPRODUCTDETAILCHAT = 52;

  private static final int LAYOUT_LISTROWSAMPLE = 53;

  private static final int LAYOUT_LISTROWSAMPLECATEGORY = 54;

  private static final int LAYOUT_LISTROWSERVICE = 55;

  private static final int LAYOUT_LISTROWSERVICECATEGORY = 56;

  private static final int LAYOUT_LISTROWSTOREPRODUCT = 57;

  private static final int LAYOUT_PRODUCTIMAGESLIDERITEM = 58;

  private static final int LAYOUT_PROFILEDETAILDISTANCELAYOUT = 59;

  private static final int LAYOUT_PROFILEDETAILEMAILLAYOUT = 60;

  private static final int LAYOUT_PROFILEDETAILNOTIFICATIONLAYOUT = 61;

  /**
   * This is the highest id in use, and the sizes of 62 given to the tables below count these
   * entries. A new layout needs id 63, a put in the static block, a case in
   * internalGetViewDataBinding1 and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_PROFILEDETAILPASSWORDLAYOUT = 62;

  /**
   * Keyed by the R.layout resource id and valued by the internal id above. SparseIntArray.get
   * returns 0 for a key it does not hold, and that is how getDataBinder recognises layouts not
   * listed here. The initial capacity is set to the 62 puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(62);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table.
    // Each R.layout id is put once. A second put with the same key would replace the earlier
    // internal id instead of adding a row.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_store, LAYOUT_ACTIVITYADDSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_store_product, LAYOUT_ACTIVITYADDSTOREPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_out, LAYOUT_ACTIVITYCASHOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_list, LAYOUT_ACTIVITYCHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_product, LAYOUT_ACTIVITYEDITPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorite, LAYOUT_ACTIVITYFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_register, LAYOUT_ACTIVITYLOGINREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_register_tab, LAYOUT_ACTIVITYLOGINREGISTERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_products, LAYOUT_ACTIVITYMYPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_product, LAYOUT_ACTIVITYNEWPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_detail, LAYOUT_ACTIVITYPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sample, LAYOUT_ACTIVITYSAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sample_add_new, LAYOUT_ACTIVITYSAMPLEADDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sample_detail, LAYOUT_ACTIVITYSAMPLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sample_edit, LAYOUT_ACTIVITYSAMPLEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_samples_user, LAYOUT_ACTIVITYSAMPLESUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service, LAYOUT_ACTIVITYSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_detail, LAYOUT_ACTIVITYSERVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_product, LAYOUT_ACTIVITYSTOREPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_more_product, LAYOUT_ACTIVITYUSERMOREPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_store, LAYOUT_ACTIVITYUSERSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_store_product, LAYOUT_ACTIVITYUSERSTOREPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_main, LAYOUT_CONTENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_profile_avatar, LAYOUT_DIALOGCHANGEPROFILEAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_profile_item, LAYOUT_DIALOGCHANGEPROFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_show_happy, LAYOUT_DIALOGREWARDSHOWHAPPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_show_unhappy, LAYOUT_DIALOGREWARDSHOWUNHAPPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_product, LAYOUT_FRAGMENTMYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_facebook_google, LAYOUT_LAYOUTFACEBOOKGOOGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile_setting_facebook, LAYOUT_LAYOUTPROFILESETTINGFACEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile_setting_help, LAYOUT_LAYOUTPROFILESETTINGHELP);
    // The list_row layouts straddle the group boundary. list_row_category through
    // list_row_pay_card take ids 42 to 50 and are handled by the first switch method.
    // list_row_product onward take ids 51 to 57 and go to the second.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_category, LAYOUT_LISTROWCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_category_filter, LAYOUT_LISTROWCATEGORYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_category_new, LAYOUT_LISTROWCATEGORYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_chat, LAYOUT_LISTROWCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_chat_rooms, LAYOUT_LISTROWCHATROOMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_filter, LAYOUT_LISTROWFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_gallery_edit, LAYOUT_LISTROWGALLERYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_my_product, LAYOUT_LISTROWMYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_pay_card, LAYOUT_LISTROWPAYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_product, LAYOUT_LISTROWPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_product_detail_chat, LAYOUT_LISTROWPRODUCTDETAILCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_sample, LAYOUT_LISTROWSAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_sample_category, LAYOUT_LISTROWSAMPLECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_service, LAYOUT_LISTROWSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_service_category, LAYOUT_LISTROWSERVICECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_store_product, LAYOUT_LISTROWSTOREPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_image_slider_item, LAYOUT_PRODUCTIMAGESLIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_detail_distance_layout, LAYOUT_PROFILEDETAILDISTANCELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_detail_email_layout, LAYOUT_PROFILEDETAILEMAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_detail_notification_layout, LAYOUT_PROFILEDETAILNOTIFICATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_detail_password_layout, LAYOUT_PROFILEDETAILPASSWORDLAYOUT);
  }

  /**
   * Resolves internal ids 1 to 50. Each case compares the root view's tag with the one tag string
   * its layout is expected to carry, and on a match it builds that layout's binding class from the
   * component and view. Every case either returns or throws, so the final return is reached only
   * for an id with no case here.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the value from INTERNAL_LAYOUT_ID_LOOKUP, not an R.layout id. Passing a raw
    // resource id here would match no case and fall through to null.
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUTUS: {
        // The string literal is the receiver, so equals works for any tag object. A tag that is
        // not a String, or a String with any other text, fails the check. getDataBinder has
        // already rejected a null tag, so a null never arrives here from it.
        if ("layout/activity_about_us_0".equals(tag)) {
          // The component argument is passed through to the binding's constructor unchanged; this
          // method never reads it.
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // A recognised layout with the wrong tag throws instead of returning null, so a caller can
        // tell a mismatched view from an unknown layout. The message embeds the tag through string
        // concatenation, which uses its toString.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDSTORE: {
        if ("layout/activity_add_store_0".equals(tag)) {
          return new ActivityAddStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDSTOREPRODUCT: {
        if ("layout/activity_add_store_product_0".equals(tag)) {
          return new ActivityAddStoreProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_store_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASHOUT: {
        if ("layout/activity_cash_out_0".equals(tag)) {
          return new ActivityCashOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_out is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATLIST: {
        if ("layout/activity_chat_list_0".equals(tag)) {
          return new ActivityChatListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPRODUCT: {
        if ("layout/activity_edit_product_0".equals(tag)) {
          return new ActivityEditProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAVORITE: {
        if ("layout/activity_favorite_0".equals(tag)) {
          return new ActivityFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_favorite is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILTER: {
        if ("layout/activity_filter_0".equals(tag)) {
          return new ActivityFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINREGISTER: {
        if ("layout/activity_login_register_0".equals(tag)) {
          return new ActivityLoginRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINREGISTERTAB: {
        if ("layout/activity_login_register_tab_0".equals(tag)) {
          return new ActivityLoginRegisterTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_register_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAP: {
        if ("layout/activity_map_0".equals(tag)) {
          return new ActivityMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYPRODUCTS: {
        if ("layout/activity_my_products_0".equals(tag)) {
          return new ActivityMyProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_products is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWPRODUCT: {
        if ("layout/activity_new_product_0".equals(tag)) {
          return new ActivityNewProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTDETAIL: {
        if ("layout/activity_product_detail_0".equals(tag)) {
          return new ActivityProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAMPLE: {
        if ("layout/activity_sample_0".equals(tag)) {
          return new ActivitySampleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sample is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAMPLEADDNEW: {
        if ("layout/activity_sample_add_new_0".equals(tag)) {
          return new ActivitySampleAddNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sample_add_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAMPLEDETAIL: {
        if ("layout/activity_sample_detail_0".equals(tag)) {
          return new ActivitySampleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sample_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAMPLEEDIT: {
        if ("layout/activity_sample_edit_0".equals(tag)) {
          return new ActivitySampleEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sample_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAMPLESUSER: {
        if ("layout/activity_samples_user_0".equals(tag)) {
          return new ActivitySamplesUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_samples_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICE: {
        if ("layout/activity_service_0".equals(tag)) {
          return new ActivityServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICEDETAIL: {
        if ("layout/activity_service_detail_0".equals(tag)) {
          return new ActivityServiceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOREPRODUCT: {
        if ("layout/activity_store_product_0".equals(tag)) {
          return new ActivityStoreProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERMOREPRODUCT: {
        if ("layout/activity_user_more_product_0".equals(tag)) {
          return new ActivityUserMoreProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_more_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERSTORE: {
        if ("layout/activity_user_store_0".equals(tag)) {
          return new ActivityUserStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERSTOREPRODUCT: {
        if ("layout/activity_user_store_product_0".equals(tag)) {
          return new ActivityUserStoreProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_store_product is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTMAIN: {
        if ("layout/content_main_0".equals(tag)) {
          return new ContentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANGEPROFILEAVATAR: {
        if ("layout/dialog_change_profile_avatar_0".equals(tag)) {
          return new DialogChangeProfileAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_profile_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANGEPROFILEITEM: {
        if ("layout/dialog_change_profile_item_0".equals(tag)) {
          return new DialogChangeProfileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_profile_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREWARDSHOWHAPPY: {
        if ("layout/dialog_reward_show_happy_0".equals(tag)) {
          return new DialogRewardShowHappyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_show_happy is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREWARDSHOWUNHAPPY: {
        if ("layout/dialog_reward_show_unhappy_0".equals(tag)) {
          return new DialogRewardShowUnhappyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_show_unhappy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHAT: {
        if ("layout/fragment_chat_0".equals(tag)) {
          return new FragmentChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYPRODUCT: {
        if ("layout/fragment_my_product_0".equals(tag)) {
          return new FragmentMyProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_product is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTER: {
        if ("layout/fragment_register_0".equals(tag)) {
          return new FragmentRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFACEBOOKGOOGLE: {
        if ("layout/layout_facebook_google_0".equals(tag)) {
          return new LayoutFacebookGoogleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_facebook_google is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROFILESETTINGFACEBOOK: {
        if ("layout/layout_profile_setting_facebook_0".equals(tag)) {
          return new LayoutProfileSettingFacebookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_setting_facebook is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROFILESETTINGHELP: {
        if ("layout/layout_profile_setting_help_0".equals(tag)) {
          return new LayoutProfileSettingHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_setting_help is invalid. Received: " + tag);
      }
      // The binding class name does not follow the layout name here: list_row_category builds
      // CategoryItemRowImpl. To find the binding for a list_row layout, go by this switch, not by
      // the class name.
      case  LAYOUT_LISTROWCATEGORY: {
        if ("layout/list_row_category_0".equals(tag)) {
          return new CategoryItemRowImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_category is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTROWCATEGORYFILTER: {
        if ("layout/list_row_category_filter_0".equals(tag)) {
          return new CategoryItemRowFilterImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_category_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTROWCATEGORYNEW: {
        if ("layout/list_row_category_new_0".equals(tag)) {
          return new CategoryItemRowNewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_category_new is invalid. Received: " + tag);
      }
      // list_row_chat builds MessageItemImpl, while list_row_chat_rooms just below builds
      // ChatRoomItemRowImpl. They are separate layouts with separate tags, so the view passed in
      // must come from the matching one.
      case  LAYOUT_LISTROWCHAT: {
        if ("layout/list_row_chat_0".equals(tag)) {
          return new MessageItemImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTROWCHATROOMS: {
        if ("layout/list_row_chat_rooms_0".equals(tag)) {
          return new ChatRoomItemRowImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_chat_rooms is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTROWFILTER: {
        if ("layout/list_row_filter_0".equals(tag)) {
          return new FilterItemHolderImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTROWGALLERYEDIT: {
        if ("layout/list_row_gallery_edit_0".equals(tag)) {
          return new ImageGalleryEditItemImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_gallery_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTROWMYPRODUCT: {
        if ("layout/list_row_my_product_0".equals(tag)) {
          return new MyProductItemRowImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_my_product is invalid. Received: " + tag);
      }
      // This is id 50, the last value this method handles. list_row_pay_card produces
      // PayCategoryItemImpl.
      case  LAYOUT_LISTROWPAYCARD: {
        if ("layout/list_row_pay_card_0".equals(tag)) {
          return new PayCategoryItemImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_pay_card is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case in this method. From getDataBinder this cannot
    // happen, because ids 1 to 50 each have a case above. A direct call with any other id gets
    // null.
    return null;
  }

  /**
   * Resolves internal ids 51 to 62 with the same match-then-construct pattern as
   * internalGetViewDataBinding0. The split keeps each switch at no more than 50 cases, and the
   * division in getDataBinder picks the range.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Cases start at 51. An id from the first group has no case here and would return null.
    switch(internalId) {
      // This is id 51, and (51 - 1) / 50 equals 1. That is why list_row_product, the first layout
      // of the second group, is handled here and not in the first method.
      case  LAYOUT_LISTROWPRODUCT: {
        if ("layout/list_row_product_0".equals(tag)) {
          return new ProductItemRowImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_product is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTROWPRODUCTDETAILCHAT: {
        if ("layout/list_row_product_detail_chat_0".equals(tag)) {
          // list_row_product_detail_chat builds ChatHorItemObjectImpl. The class name shares
          // nothing with the layout name, so search by layout when tracing this binding.
          return new ChatHorItemObjectImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_product_detail_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTROWSAMPLE: {
        if ("layout/list_row_sample_0".equals(tag)) {
          return new SampleItemRowImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_sample is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTROWSAMPLECATEGORY: {
        if ("layout/list_row_sample_category_0".equals(tag)) {
          return new SampleCategoryItemImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_sample_category is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTROWSERVICE: {
        if ("layout/list_row_service_0".equals(tag)) {
          return new ServiceItemImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_service is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTROWSERVICECATEGORY: {
        if ("layout/list_row_service_category_0".equals(tag)) {
          return new ServiceCategoryItemImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_service_category is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTROWSTOREPRODUCT: {
        if ("layout/list_row_store_product_0".equals(tag)) {
          return new StoreProductItemRowImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_store_product is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTIMAGESLIDERITEM: {
        if ("layout/product_image_slider_item_0".equals(tag)) {
          // product_image_slider_item builds SliderItemObjectImpl; again the class is named apart
          // from its layout.
          return new SliderItemObjectImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_image_slider_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEDETAILDISTANCELAYOUT: {
        if ("layout/profile_detail_distance_layout_0".equals(tag)) {
          return new ProfileDetailDistanceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_detail_distance_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEDETAILEMAILLAYOUT: {
        if ("layout/profile_detail_email_layout_0".equals(tag)) {
          return new ProfileDetailEmailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_detail_email_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEDETAILNOTIFICATIONLAYOUT: {
        if ("layout/profile_detail_notification_layout_0".equals(tag)) {
          return new ProfileDetailNotificationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_detail_notification_layout is invalid. Received: " + tag);
      }
      // This is id 62, the highest in INTERNAL_LAYOUT_ID_LOOKUP. Because (62 - 1) / 50 is 1, every
      // id in use falls into one of the two groups.
      case  LAYOUT_PROFILEDETAILPASSWORDLAYOUT: {
        if ("layout/profile_detail_password_layout_0".equals(tag)) {
          return new ProfileDetailPasswordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_detail_password_layout is invalid. Received: " + tag);
      }
    }
    // The same fallback as in the first method: only an id with no case here returns null, and
    // getDataBinder never passes such an id for the layouts it holds.
    return null;
  }

  /**
   * Binds a single root view. It translates layoutId to an internal id, requires a tag on the
   * view, picks the switch method by group, and lets that method match the tag and construct the
   * binding. It returns null when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, and throws when
   * the layout is known but the tag is missing or wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.list_row_product yields 51, and any layout not put in the static block
    // yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means "not found", and no internal id is negative, so this test separates the 62 known
    // layouts from every other resource id.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of unlisted layouts are never
      // inspected here.
      final Object tag = view.getTag();
      // A missing tag raises a plain RuntimeException at this point. A tag with the wrong text
      // raises IllegalArgumentException inside the switch methods instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are split into groups of 50, one lookup method per group
      switch((localizedLayoutId - 1) / 50) {
        // This branch covers internal ids 1 to 50. For id 12, (12 - 1) / 50 is 0 by integer
        // division, so activity_main is resolved in internalGetViewDataBinding0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // This branch covers internal ids 51 to 100. For id 59, (59 - 1) / 50 is 1, which sends
        // profile_detail_distance_layout to internalGetViewDataBinding1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layout. A group index of 2 or more would also land here, but with 62
    // as the highest id the quotient is at most 1.
    return null;
  }

  /**
   * Variant for a binding built over several root views. It validates the array and the first
   * view's tag the same way as the single-view method, then switches on the internal id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so the views[0] read below always has
    // an element.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a tagged first view still ends in the null
      // return below. Only a missing tag changes the outcome, by throwing.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag string to the R.layout id of its layout. It uses the same tag
   * strings that the switch cases compare against, and returns 0 for null and for any tag not in
   * InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 here without touching InnerLayoutIdLookup, so that holder class is not
    // initialised by a null query.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys triggers the holder's static initialiser. For example,
    // "layout/activity_main_0" returns R.layout.activity_main, while "layout/activity_main"
    // without the suffix is not a key and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is tested for null before it is unboxed, because unboxing a null would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric property id into its name from InnerBrLookup. For example, 97 gives
   * "viewModel" and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table, and that null is returned
    // unchanged, so callers must expect null for ids outside 0 to 101.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers used alongside this one. Each call creates a new list, sized 1 for
   * its single entry, and a new instance of that mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is fully qualified because that class shares the simple name DataBinderMapperImpl
    // with this one, and an import would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A static nested holder: Java initialises it, and so runs the 102 puts, only when sKeys is
   * first read. Code that never calls convertBrIdToString never fills this table.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 102 covers keys 0 to 101, one name per key with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(102);

    static {
      // Index 0 holds "_all". The remaining names follow in ascending character-code order with
      // consecutive ids, which is why "categoryTitle" (4) comes before "category_id" (5) and
      // "store_id" (78) comes before "stores" (79).
      sKeys.put(0, "_all");
      sKeys.put(1, "categoryIcon");
      sKeys.put(2, "categoryItem");
      sKeys.put(3, "categorySampleTitle");
      sKeys.put(4, "categoryTitle");
      sKeys.put(5, "category_id");
      sKeys.put(6, "category_title");
      sKeys.put(7, "chatHorItem");
      sKeys.put(8, "chatId");
      sKeys.put(9, "chatRoomItem");
      sKeys.put(10, "clickListener");
      sKeys.put(11, "created_at");
      sKeys.put(12, "customerAvatar");
      sKeys.put(13, "customerEmail");
      sKeys.put(14, "customerFullName");
      sKeys.put(15, "customerId");
      sKeys.put(16, "customerLatitude");
      sKeys.put(17, "customerLongitude");
      sKeys.put(18, "customerSource");
      sKeys.put(19, "description");
      sKeys.put(20, "filterItem");
      sKeys.put(21, "id");
      sKeys.put(22, "imageGalleryEdit");
      sKeys.put(23, "imageUrl");
      sKeys.put(24, "imageUrlId");
      sKeys.put(25, "images");
      sKeys.put(26, "isProvider");
      sKeys.put(27, "itemCheck");
      sKeys.put(28, "itemName");
      sKeys.put(29, "listingCategoryId");
      sKeys.put(30, "listingDescription");
      sKeys.put(31, "listingId");
      sKeys.put(32, "listingImage");
      sKeys.put(33, "listingLocationId");
      sKeys.put(34, "listingSold");
      sKeys.put(35, "listingStatus");
      sKeys.put(36, "listingTitle");
      sKeys.put(37, "locationInfo");
      sKeys.put(38, "locationInfoCity");
      sKeys.put(39, "locationInfoCountry");
      sKeys.put(40, "locationInfoLatitude");
      sKeys.put(41, "locationInfoLongitude");
      sKeys.put(42, "manageClickHandler");
      sKeys.put(43, "messageChatHorItem");
      sKeys.put(44, "messageItem");
      sKeys.put(45, "myProductItem");
      sKeys.put(46, "name");
      sKeys.put(47, "pagerAdapter");
      sKeys.put(48, "payCardIcon");
      sKeys.put(49, "payCardId");
      sKeys.put(50, "payCardName");
      sKeys.put(51, "productCategoryId");
      sKeys.put(52, "productCity");
      sKeys.put(53, "productCreatedAt");
      sKeys.put(54, "productCustomerId");
      sKeys.put(55, "productDescription");
      sKeys.put(56, "productHideEmail");
      sKeys.put(57, "productHidePhone");
      sKeys.put(58, "productImages");
      sKeys.put(59, "productItem");
      sKeys.put(60, "productListingId");
      sKeys.put(61, "productLocationId");
      sKeys.put(62, "productSlug");
      sKeys.put(63, "productSold");
      sKeys.put(64, "productStatus");
      sKeys.put(65, "productStore");
      sKeys.put(66, "productTitle");
      sKeys.put(67, "productUpdatedAt");
      sKeys.put(68, "remoteUserBlocked");
      sKeys.put(69, "remoteUserId");
      sKeys.put(70, "sample");
      sKeys.put(71, "sampleCategories");
      sKeys.put(72, "samples");
      sKeys.put(73, "serviceCategories");
      sKeys.put(74, "serviceCategory");
      sKeys.put(75, "sliderItem");
      sKeys.put(76, "sliderItemUrl");
      sKeys.put(77, "store");
      sKeys.put(78, "store_id");
      sKeys.put(79, "stores");
      sKeys.put(80, "unreadMsgCount");
      sKeys.put(81, "updated_at");
      sKeys.put(82, "userInfo");
      sKeys.put(83, "userInfoAvatar");
      sKeys.put(84, "userInfoCity");
      sKeys.put(85, "userInfoCountry");
      sKeys.put(86, "userInfoCustomerId");
      sKeys.put(87, "userInfoEmail");
      sKeys.put(88, "userInfoError");
      sKeys.put(89, "userInfoFullName");
      sKeys.put(90, "userInfoItem");
      sKeys.put(91, "userInfoLatitude");
      sKeys.put(92, "userInfoLongitude");
      sKeys.put(93, "userInfoMessage");
      sKeys.put(94, "userInfoScore");
      sKeys.put(95, "userInfoSource");
      sKeys.put(96, "userItem");
      sKeys.put(97, "viewModel");
      sKeys.put(98, "visibleCategory");
      sKeys.put(99, "visibleRecycler");
      sKeys.put(100, "visibleSampleCategory");
      sKeys.put(101, "visibleSampleRecycler");
    }
  }

  /**
   * The inverse of the tag checks in the switch methods. Each key is the exact tag string a case
   * compares against, and each value is that layout's R.layout id. Like InnerBrLookup, it is
   * loaded on the first read of sKeys. A tag added to a switch case but not here makes getLayoutId
   * return 0 for it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity is set to the 62 entries put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(62);

    static {
      // Every key has the form "layout/" plus the layout name plus "_0", and it matches the
      // literal in the corresponding switch case character for character.
      sKeys.put("layout/activity_about_us_0", ca.sollevex.free.R.layout.activity_about_us);
      sKeys.put("layout/activity_add_store_0", ca.sollevex.free.R.layout.activity_add_store);
      sKeys.put("layout/activity_add_store_product_0", ca.sollevex.free.R.layout.activity_add_store_product);
      sKeys.put("layout/activity_cash_out_0", ca.sollevex.free.R.layout.activity_cash_out);
      sKeys.put("layout/activity_chat_0", ca.sollevex.free.R.layout.activity_chat);
      sKeys.put("layout/activity_chat_list_0", ca.sollevex.free.R.layout.activity_chat_list);
      sKeys.put("layout/activity_edit_product_0", ca.sollevex.free.R.layout.activity_edit_product);
      sKeys.put("layout/activity_favorite_0", ca.sollevex.free.R.layout.activity_favorite);
      sKeys.put("layout/activity_filter_0", ca.sollevex.free.R.layout.activity_filter);
      sKeys.put("layout/activity_login_register_0", ca.sollevex.free.R.layout.activity_login_register);
      sKeys.put("layout/activity_login_register_tab_0", ca.sollevex.free.R.layout.activity_login_register_tab);
      sKeys.put("layout/activity_main_0", ca.sollevex.free.R.layout.activity_main);
      sKeys.put("layout/activity_map_0", ca.sollevex.free.R.layout.activity_map);
      sKeys.put("layout/activity_my_products_0", ca.sollevex.free.R.layout.activity_my_products);
      sKeys.put("layout/activity_new_product_0", ca.sollevex.free.R.layout.activity_new_product);
      sKeys.put("layout/activity_product_detail_0", ca.sollevex.free.R.layout.activity_product_detail);
      sKeys.put("layout/activity_profile_0", ca.sollevex.free.R.layout.activity_profile);
      sKeys.put("layout/activity_sample_0", ca.sollevex.free.R.layout.activity_sample);
      sKeys.put("layout/activity_sample_add_new_0", ca.sollevex.free.R.layout.activity_sample_add_new);
      sKeys.put("layout/activity_sample_detail_0", ca.sollevex.free.R.layout.activity_sample_detail);
      sKeys.put("layout/activity_sample_edit_0", ca.sollevex.free.R.layout.activity_sample_edit);
      sKeys.put("layout/activity_samples_user_0", ca.sollevex.free.R.layout.activity_samples_user);
      sKeys.put("layout/activity_service_0", ca.sollevex.free.R.layout.activity_service);
      sKeys.put("layout/activity_service_detail_0", ca.sollevex.free.R.layout.activity_service_detail);
      sKeys.put("layout/activity_splash_0", ca.sollevex.free.R.layout.activity_splash);
      sKeys.put("layout/activity_store_product_0", ca.sollevex.free.R.layout.activity_store_product);
      sKeys.put("layout/activity_user_more_product_0", ca.sollevex.free.R.layout.activity_user_more_product);
      sKeys.put("layout/activity_user_store_0", ca.sollevex.free.R.layout.activity_user_store);
      sKeys.put("layout/activity_user_store_product_0", ca.sollevex.free.R.layout.activity_user_store_product);
      sKeys.put("layout/content_main_0", ca.sollevex.free.R.layout.content_main);
      sKeys.put("layout/dialog_change_profile_avatar_0", ca.sollevex.free.R.layout.dialog_change_profile_avatar);
      sKeys.put("layout/dialog_change_profile_item_0", ca.sollevex.free.R.layout.dialog_change_profile_item);
      sKeys.put("layout/dialog_reward_show_happy_0", ca.sollevex.free.R.layout.dialog_reward_show_happy);
      sKeys.put("layout/dialog_reward_show_unhappy_0", ca.sollevex.free.R.layout.dialog_reward_show_unhappy);
      sKeys.put("layout/fragment_chat_0", ca.sollevex.free.R.layout.fragment_chat);
      sKeys.put("layout/fragment_login_0", ca.sollevex.free.R.layout.fragment_login);
      sKeys.put("layout/fragment_my_product_0", ca.sollevex.free.R.layout.fragment_my_product);
      sKeys.put("layout/fragment_register_0", ca.sollevex.free.R.layout.fragment_register);
      sKeys.put("layout/layout_facebook_google_0", ca.sollevex.free.R.layout.layout_facebook_google);
      sKeys.put("layout/layout_profile_setting_facebook_0", ca.sollevex.free.R.layout.layout_profile_setting_facebook);
      sKeys.put("layout/layout_profile_setting_help_0", ca.sollevex.free.R.layout.layout_profile_setting_help);
      sKeys.put("layout/list_row_category_0", ca.sollevex.free.R.layout.list_row_category);
      sKeys.put("layout/list_row_category_filter_0", ca.sollevex.free.R.layout.list_row_category_filter);
      sKeys.put("layout/list_row_category_new_0", ca.sollevex.free.R.layout.list_row_category_new);
      sKeys.put("layout/list_row_chat_0", ca.sollevex.free.R.layout.list_row_chat);
      sKeys.put("layout/list_row_chat_rooms_0", ca.sollevex.free.R.layout.list_row_chat_rooms);
      sKeys.put("layout/list_row_filter_0", ca.sollevex.free.R.layout.list_row_filter);
      sKeys.put("layout/list_row_gallery_edit_0", ca.sollevex.free.R.layout.list_row_gallery_edit);
      sKeys.put("layout/list_row_my_product_0", ca.sollevex.free.R.layout.list_row_my_product);
      sKeys.put("layout/list_row_pay_card_0", ca.sollevex.free.R.layout.list_row_pay_card);
      sKeys.put("layout/list_row_product_0", ca.sollevex.free.R.layout.list_row_product);
      sKeys.put("layout/list_row_product_detail_chat_0", ca.sollevex.free.R.layout.list_row_product_detail_chat);
      sKeys.put("layout/list_row_sample_0", ca.sollevex.free.R.layout.list_row_sample);
      sKeys.put("layout/list_row_sample_category_0", ca.sollevex.free.R.layout.list_row_sample_category);
      sKeys.put("layout/list_row_service_0", ca.sollevex.free.R.layout.list_row_service);
      sKeys.put("layout/list_row_service_category_0", ca.sollevex.free.R.layout.list_row_service_category);
      sKeys.put("layout/list_row_store_product_0", ca.sollevex.free.R.layout.list_row_store_product);
      sKeys.put("layout/product_image_slider_item_0", ca.sollevex.free.R.layout.product_image_slider_item);
      sKeys.put("layout/profile_detail_distance_layout_0", ca.sollevex.free.R.layout.profile_detail_distance_layout);
      sKeys.put("layout/profile_detail_email_layout_0", ca.sollevex.free.R.layout.profile_detail_email_layout);
      sKeys.put("layout/profile_detail_notification_layout_0", ca.sollevex.free.R.layout.profile_detail_notification_layout);
      sKeys.put("layout/profile_detail_password_layout_0", ca.sollevex.free.R.layout.profile_detail_password_layout);
    }
  }
}
