/*
 * Central table of server addresses and notification constants. Most endpoints append a PHP script
 * name to BASE_URL_FOLDER, the API folder under BASE_URL. Image addresses build on BASE_IMAGE_URL
 * or BASE_ICON_URL, and the chat socket uses its own host in CHAT_URL. Static fields initialize in
 * declaration order, so each field must stay below the fields its value is built from. Otherwise a
 * qualified read would see null and produce strings that begin with "null".
 */
package ca.sollevex.free.util;

public class API {

    private static final String BASE_URL = "https://marketplace.example";

    /**
     * Not final, so any code can reassign it. Fields built from it copied its value during class
     * initialization and do not follow a later change.
     */
    public static String BASE_URL_FOLDER = BASE_URL + "/api/";

    /**
     * ChatService posts every chat notification with this int id, so each one replaces the
     * previous. It registers the channel under CHANNEL_ID, a separate string, using the name and
     * description below.
     */
    public static int NOTIFICATION_ID = 65877856;
    public static String CHANNEL_ID = "65877856";
    public static CharSequence NOTIFICATION_CHANNEL_NAME = "notification channel name";
    public static String NOTIFICATION_CHANNEL_DESCRIPTION = "notification channel description";

    /**
     * UPLOAD_URL resolves to the upload_image.php script with an apicall query parameter of
     * uploadpic. UPLOAD_LISTING further down names the same script without any parameter.
     */
    private static final String ROOT_URL = BASE_URL_FOLDER + "upload_image.php?apicall=";
    public static final String UPLOAD_URL =  ROOT_URL + "uploadpic";


    /**
     * The literal _ID_ token stays in these strings; nothing in this class substitutes it.
     */
    public static final String CHAT_THREAD =  BASE_URL_FOLDER + "/chat_rooms/_ID_";
    public static final String CHAT_ROOM_MESSAGE =  BASE_URL_FOLDER + "/chat_rooms/_ID_/message";

    /**
     * Holds only a script name, not a full URL, unlike REGISTER, which includes the API folder.
     */
    public static String registerCustomer = "registerCustomer.php";
    /**
     * UserInfo's avatar adapter appends a relative uploads path directly to this value, so it must
     * keep its trailing slash.
     */
    public static String BASE_IMAGE_URL = BASE_URL + "/";
    public static String BASE_ICON_URL = BASE_URL + "/uploads/images/icon/";

    public static String PRODUCTS_WITH_LIMITED = BASE_URL_FOLDER + "listinglimited.php";
    public static String PRODUCTS              = BASE_URL_FOLDER + "listing1.php";
    /**
     * Resolves to the same script as CUSTOMER_PRODUCTS. FAVORITE_LIST likewise matches
     * FAVORITE_PRODUCTS and GET_FAVORITE_LIST, and each field changes independently of the others.
     */
    public static String CUSTOMER_LISTING         = BASE_URL_FOLDER + "customerListing.php";
    public static String FAVORITE_LIST         = BASE_URL_FOLDER + "getFavoriteList.php";

    /**
     * A request parameter name sent to the server, not an address.
     */
    public static String PARAM_LANGUAGE_ID         = "language_id";

    /**
     * The address ChatService connects its socket to.
     */
    public static String CHAT_URL                   = "https://chat.marketplace.example:8000/";
    public static String PRODUCTS_WITH_CATEGORY_LIMITED = BASE_URL_FOLDER + "listingWithCategorylimited.php";
    public static String CUSTOMER_PRODUCTS           = BASE_URL_FOLDER + "customerListing.php";
    public static String FAVORITE_PRODUCTS           = BASE_URL_FOLDER + "getFavoriteList.php";

    public static String CATEGORIES_WITH_PRODUCTS    = BASE_URL_FOLDER + "categoryWithListing1.php";
    public static String CATEGORIES_WITH_LANGUAGE    = BASE_URL_FOLDER + "getCategoryWithLanguage.php";
    public static String CATEGORIY                   = BASE_URL_FOLDER + "category.php";



    public static String LOGIN                     = BASE_URL_FOLDER + "login.php";
    public static String DELETE_PHOTO              = BASE_URL_FOLDER + "DeletePhoto.php";
    public static String LISTING_GONE              = BASE_URL_FOLDER + "listingGone.php";


    public static String LOGIN_WITH_LISTING        = BASE_URL_FOLDER + "loginWithListing.php";

    public static String LOGIN_WITH_LISTING_MESSAGE = BASE_URL_FOLDER + "loginWithListingMessages.php";

    public static String LOGIN_WITH_LISTING_MESSAGE_FAVORITE = BASE_URL_FOLDER + "loginWithListingMessagesFavorite.php";

    public static String REGISTER                  = BASE_URL_FOLDER + "register.php";
    public static String MESSAGE                   = BASE_URL_FOLDER + "insertMessage.php";
    public static String INSERT_REPORT_LISTING                  = BASE_URL_FOLDER + "insertReportListing.php";
    public static String USER_INFO                 = BASE_URL_FOLDER + "userInfo.php";
    public static String LISTING_INFO              = BASE_URL_FOLDER + "listingInfo.php";
    public static String MY_LISTING                = BASE_URL_FOLDER + "myListing.php";
    public static String GET_LOCATION_ID           = BASE_URL_FOLDER + "getLocationId.php";
    public static String GET_LOCATION_INFO         = BASE_URL_FOLDER + "getLocationInfo.php";
    public static String GET_LISTING_INFO          = BASE_URL_FOLDER + "getListingDetail.php";
    /**
     * Resolves to the same script as GET_LOCATION_INFO above.
     */
    public static String GET_LOCATION_CITY         = BASE_URL_FOLDER + "getLocationInfo.php";
    public static String GET_CHAT_ROOM             = BASE_URL_FOLDER + "getChatRoom.php";
    public static String DELETE_CHAT_ROOM          = BASE_URL_FOLDER + "DeleteChatRoom.php";
    public static String BLOCK_CHAT_ROOM          = BASE_URL_FOLDER + "BlockChatRoom.php";
    //chat api
    public static String GET_CHAT_ROOM_MESSAGES       = BASE_URL_FOLDER + "getChatRoomMessages.php";
    public static String UPDATE_MESSAGE_STATUS       = BASE_URL_FOLDER + "UpdateMessageStatus.php";


    public static String INSERT_FAVORITE           = BASE_URL_FOLDER + "insertFavorite.php";
    public static String DELETE_FAVORITE           = BASE_URL_FOLDER + "deleteFavorite.php";
    public static String GET_FAVORITE_LIST         = BASE_URL_FOLDER + "getFavoriteList.php";
    public static String UPLOAD_IMAGES_FOR_LISTING = BASE_URL_FOLDER + "uploadImagesForListing.php";

    public static String UPDATE_NAME               = BASE_URL_FOLDER + "updateName.php";
    public static String UPDATE_EMAIL               = BASE_URL_FOLDER + "updateEmail.php";
    public static String UPDATE_PASSWORD               = BASE_URL_FOLDER + "updatePassword.php";
    public static String UPDATE_LOCATION           = BASE_URL_FOLDER + "updateLocation.php";
    public static String UPLOAD_USER_AVATAR        = BASE_URL_FOLDER + "uploadUserAvatar.php";

    public static String LISTING_LIMIT             = BASE_URL_FOLDER + "listingLimit.php";
    public static String INSERT_LISTING            = BASE_URL_FOLDER + "insertListing.php";

    public static String UPLOAD_LISTING            = BASE_URL_FOLDER + "upload_image.php";
    /**
     * Unlike the other endpoint fields, this one uses camel case, so searches by the upper-case
     * naming pattern will not find it.
     */
    public static String ImageUploadPathOnSever    = BASE_URL_FOLDER + "capture_img_upload_to_server.php";

    /**
     * Points at the bare site root, without the API folder that the endpoint fields use.
     */
    public static String HELP_URL = BASE_URL;
}
