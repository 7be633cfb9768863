/*
 * Holds integer ids that name data-binding variables and properties, one constant per name. Every
 * field is a public static final int, so each value is a compile-time constant copied into any
 * code that reads it. The ids run without gaps from 0 to 101, in ASCII order of their names:
 * uppercase letters sort before the underscore, and the underscore sorts before lowercase letters.
 */
package ca.sollevex.free;

/**
 * Has no methods and no instance state; it only groups the constants below, and code should refer
 * to an id by its name rather than by its number.
 */
public class BR {
  /**
   * The data binding library treats id 0 as "all properties", so a change notification with it
   * refreshes every bound property of an observable object rather than a single one.
   */
  public static final int _all = 0;

  public static final int categoryIcon = 1;

  public static final int categoryItem = 2;

  public static final int categorySampleTitle = 3;

  public static final int categoryTitle = 4;

  /**
   * category_id sorts after categoryTitle because the underscore (ASCII 95) comes after uppercase
   * T (ASCII 84), which is why the snake_case names sit among the camelCase ones instead of
   * forming a separate group.
   */
  public static final int category_id = 5;

  public static final int category_title = 6;

  public static final int chatHorItem = 7;

  public static final int chatId = 8;

  public static final int chatRoomItem = 9;

  public static final int clickListener = 10;

  public static final int created_at = 11;

  public static final int customerAvatar = 12;

  public static final int customerEmail = 13;

  public static final int customerFullName = 14;

  public static final int customerId = 15;

  public static final int customerLatitude = 16;

  public static final int customerLongitude = 17;

  public static final int customerSource = 18;

  public static final int description = 19;

  public static final int filterItem = 20;

  /**
   * id and the snake_case ids such as store_id and created_at are separate entries from camelCase
   * ones like productCreatedAt, and binding code matches an id by its exact name.
   */
  public static final int id = 21;

  public static final int imageGalleryEdit = 22;

  public static final int imageUrl = 23;

  public static final int imageUrlId = 24;

  public static final int images = 25;

  public static final int isProvider = 26;

  public static final int itemCheck = 27;

  public static final int itemName = 28;

  public static final int listingCategoryId = 29;

  public static final int listingDescription = 30;

  public static final int listingId = 31;

  public static final int listingImage = 32;

  public static final int listingLocationId = 33;

  public static final int listingSold = 34;

  public static final int listingStatus = 35;

  public static final int listingTitle = 36;

  public static final int locationInfo = 37;

  public static final int locationInfoCity = 38;

  public static final int locationInfoCountry = 39;

  public static final int locationInfoLatitude = 40;

  public static final int locationInfoLongitude = 41;

  public static final int manageClickHandler = 42;

  public static final int messageChatHorItem = 43;

  public static final int messageItem = 44;

  public static final int myProductItem = 45;

  public static final int name = 46;

  public static final int pagerAdapter = 47;

  public static final int payCardIcon = 48;

  public static final int payCardId = 49;

  public static final int payCardName = 50;

  public static final int productCategoryId = 51;

  public static final int productCity = 52;

  public static final int productCreatedAt = 53;

  public static final int productCustomerId = 54;

  public static final int productDescription = 55;

  public static final int productHideEmail = 56;

  public static final int productHidePhone = 57;

  public static final int productImages = 58;

  public static final int productItem = 59;

  public static final int productListingId = 60;

  public static final int productLocationId = 61;

  public static final int productSlug = 62;

  public static final int productSold = 63;

  public static final int productStatus = 64;

  public static final int productStore = 65;

  public static final int productTitle = 66;

  public static final int productUpdatedAt = 67;

  public static final int remoteUserBlocked = 68;

  public static final int remoteUserId = 69;

  public static final int sample = 70;

  public static final int sampleCategories = 71;

  public static final int samples = 72;

  public static final int serviceCategories = 73;

  public static final int serviceCategory = 74;

  public static final int sliderItem = 75;

  public static final int sliderItemUrl = 76;

  public static final int store = 77;

  public static final int store_id = 78;

  public static final int stores = 79;

  public static final int unreadMsgCount = 80;

  public static final int updated_at = 81;

  public static final int userInfo = 82;

  public static final int userInfoAvatar = 83;

  public static final int userInfoCity = 84;

  public static final int userInfoCountry = 85;

  public static final int userInfoCustomerId = 86;

  public static final int userInfoEmail = 87;

  public static final int userInfoError = 88;

  public static final int userInfoFullName = 89;

  public static final int userInfoItem = 90;

  public static final int userInfoLatitude = 91;

  public static final int userInfoLongitude = 92;

  public static final int userInfoMessage = 93;

  public static final int userInfoScore = 94;

  public static final int userInfoSource = 95;

  public static final int userItem = 96;

  /**
   * This is the id behind the binding variable set with setViewModel, as AddStoreActivity does on
   * its binding.
   */
  public static final int viewModel = 97;

  public static final int visibleCategory = 98;

  public static final int visibleRecycler = 99;

  public static final int visibleSampleCategory = 100;

  public static final int visibleSampleRecycler = 101;
}
