/*
 * Shows one product listing received as the intent extra "product". It binds the listing's fields,
 * loads the seller's profile and the listing's location through two Retrofit calls that may finish
 * in either order, and draws the location on a map once both the response and the map exist. For
 * logged-in users who do not own the listing, it offers a chat over the shared ChatService socket.
 * The messages list is shared between the socket listener, which appends to it, and the recycler
 * adapter, which shows it. The listener is registered in onCreate and removed in onDestroy.
 */
package ca.sollevex.free.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ca.sollevex.free.R;
import ca.sollevex.free.adapter.MessageNewAdapter;
import ca.sollevex.free.adapter.ProductDetailChatAdapter;
import ca.sollevex.free.adapter.ProductSliderAdapter;
import ca.sollevex.free.databinding.ActivityProductDetailBinding;
import ca.sollevex.free.model.ChatHorItem;
import ca.sollevex.free.model.LocationInfoResponse;
import ca.sollevex.free.model.MessageResponse;
import ca.sollevex.free.model.ProductsResponse;
import ca.sollevex.free.model.ResultResponse;
import ca.sollevex.free.model.SliderItem;
import ca.sollevex.free.model.UserInfo;
import ca.sollevex.free.model.UserInfoResponseParent;
import ca.sollevex.free.service.ChatService;
import ca.sollevex.free.util.API;
import ca.sollevex.free.util.SessionManager;
import ca.sollevex.free.views.DialogRewardShow;
import ca.sollevex.free.webservice.APIService;
import ca.sollevex.free.webservice.RetroClass;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.smarteist.autoimageslider.IndicatorAnimations;
import com.smarteist.autoimageslider.SliderView;

import io.socket.emitter.Emitter;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductDetailActivity extends AppCompatActivity implements OnMapReadyCallback, ProductDetailChatAdapter.ChatHorClickListener, ProductSliderAdapter.SliderClickListener {

    private static final String TAG = "ProductDetailActivity";
    public static final String AD_UNIT_ID_REWARD = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    private SliderView productImageSlider;
    private Handler handler;
    private APIService apiService;
    private ActivityProductDetailBinding detailBinding;
    /**
     * Lets anonymous callbacks reach the activity, since inside them `this` is the callback
     * object.
     */
    private ProductDetailActivity activity=this;
    /**
     * Stays null until onMapReady or the fallback getMapAsync in getLocationInfo assigns it;
     * getLocationInfo checks for null before drawing.
     */
    private GoogleMap googleMap;
    private ProductsResponse.Product product;
    private UserInfo userInfo;
    private LocationInfoResponse.LocationInfo locationInfo;
    private EditText editTextChat;
    MessageNewAdapter messageAdapter ;
    LinearLayoutManager linearLayoutManager;
    RecyclerView recyclerViewMessage;
    CardView cardViewReport ;
    /**
     * Backing list of messageAdapter. It is appended only by handleIncomingMessage on the main
     * thread, and the adapter is notified after each append.
     */
    ArrayList<MessageResponse.Message> messages = new ArrayList<>();
    LinearLayout linearLayoutChat;
    ImageView imageViewEdit;
    /**
     * Screen size in density-independent pixels, filled by getSize at the end of onCreate and read
     * when an image dialog opens.
     */
    float dpHeight, dpWidth;

    DialogRewardShow dialogRewardShowCancel;
    DialogRewardShow dialogRewardShowComplete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the process-wide AppCompat default, so light mode is forced for this and later
        // activities.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        // The up arrow is handled by onSupportNavigateUp, which behaves like back.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Inflates the layout and sets it as content. Every detailBinding lookup below depends on
        // this happening first.
        detailBinding = DataBindingUtil.setContentView(this, R.layout.activity_product_detail);
        recyclerViewMessage = detailBinding.listMessages;
        imageViewEdit = detailBinding.imageViewEdit;
        cardViewReport = detailBinding.cardViewReport;
        linearLayoutChat = detailBinding.linearLayoutChat;


        // Hidden for everyone at first; the owner check below shows it only for the listing's
        // owner.
        imageViewEdit.setVisibility(View.GONE);

        // Hides the credit container three seconds after creation, on the main looper.
        new Handler().postDelayed(() -> detailBinding.dialogCreditVontainer.setVisibility(View.GONE),3000);

        // Bound as the layout's click handler, so taps such as openOtherProducts are routed to
        // this object rather than to the activity itself.
        ItemsClickListener listener=new ItemsClickListener(this);
        detailBinding.setClickListener(listener);

        editTextChat = detailBinding.editTextChat;
        // Main-thread handler. handleIncomingMessage posts its work here so that list and view
        // changes run on the UI thread.
        handler = new Handler();


        apiService = RetroClass.getAPIService();
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.productMap);
        // onMapReady stores the map when it is ready. Until then, location responses use the
        // fallback in getLocationInfo.
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
        initHorChatRecyclerView();
        // The listing arrives serialized under the key "product". The slider, owner check, chat
        // and share actions all read this field.
        product = (ProductsResponse.Product) getIntent().getSerializableExtra("product");
        if (product != null) {
            Log.e(TAG, product.getProductDescription() + "");
            detailBinding.setProductItem(product);
            // Both requests run asynchronously. Their results reach the layout later through
            // setUserInfoItem and setLocationInfo.
            getUserInfo(product);
            getLocationInfo(product);
            setTitle(product.getProductTitle());
        }
        initProductImageSlider();

        // Chat wiring and the owner check apply only to logged-in sessions. For guests, the chat
        // bar keeps its layout state and sendMessage redirects them to login.
        if(SessionManager.isLoggedIn())
        {
            if(ChatService.mSocket != null){
                // Uses the same listener instance that onDestroy passes to off(), so removal
                // matches this registration.
                ChatService.mSocket.on("new-message",handleIncomingMessage);
            }


            // The session stores the customer id as a string, so it is parsed before comparing.
            // The owner gets the edit icon and no chat, report card or message list; anyone else
            // gets the chat bar.
            if(product.getProductCustomerId() == Integer.parseInt(SessionManager.getUser().getUserInfoCustomerId()))
            {
                Log.e(TAG, "Main 2:     "+product.getProductCustomerId());
                linearLayoutChat.setVisibility(View.GONE);
                cardViewReport.setVisibility(View.GONE);
                recyclerViewMessage.setVisibility(View.GONE);
                imageViewEdit.setVisibility(View.VISIBLE);
            }else{
                linearLayoutChat.setVisibility(View.VISIBLE);
                imageViewEdit.setVisibility(View.GONE);
            }
        }


        // The listener's work is posted to the main handler, so it cannot run until onCreate
        // returns. By then this method has created messageAdapter and linearLayoutManager.
        initRecycler();
        // Must run before any image dialog opens, because that dialog reads dpWidth and dpHeight.
        getSize();
    }

    /**
     * Builds the chat list. With stackFromEnd, content is anchored to the bottom, so the newest
     * message sits just above the input.
     */
    void initRecycler()
    {

        messageAdapter = new MessageNewAdapter(messages);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setStackFromEnd(true);
        recyclerViewMessage.setLayoutManager(linearLayoutManager);
        linearLayoutManager.scrollToPosition(messages.size() - 1);
        recyclerViewMessage.scrollToPosition(messages.size() - 1);
        recyclerViewMessage.setAdapter(messageAdapter);
    }

    /**
     * Parses a socket "new-message" payload. If any of the five keys is missing or of the wrong
     * type, getInt or getString throws, the catch prints it, and the message is dropped.
     */
    public Emitter.Listener handleIncomingMessage = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            handler.post(() ->{

                JSONObject data = (JSONObject) args[0];
                try{
                    int newChatId = data.getInt("chat_id");
                    int newSenderId = data.getInt("msg_sender_id");
                    int newReceiverId = data.getInt("msg_receiver_id");
                    String newMessageText = data.getString("message");
                    int newListingId = data.getInt("listing_id");

                    MessageResponse.Message newMessage = new MessageResponse.Message();
                    newMessage.setChatId(newChatId);
                    newMessage.setMessage(newMessageText);
                    newMessage.setSenderId(newSenderId);
                    newMessage.setReceiverId(newReceiverId);

                    // The user id is re-read from the session on each message. The filter below
                    // keeps the message only if listing_id matches and this user is the sender or
                    // receiver. For example, with listing 42 and user 7, a message from 7 to 9 on
                    // listing 42 is kept, while one from 3 to 9 is dropped.
                    int myId = Integer.parseInt(SessionManager.getUser().getUserInfoCustomerId());
                    if (newListingId != product.getProductListingId() || (newSenderId != myId && newReceiverId != myId)) return;

                    // Only messages of this listing to or from this user are appended, including
                    // the echo of one this user sent. The chat input is cleared only when that
                    // echo is the text still typed in it.
                    messages.add(newMessage);
                    if (newSenderId == myId && newMessageText.contentEquals(editTextChat.getText())) editTextChat.setText("");

                    // Scrolls to the newest entry, then rebinds the whole list.
                    linearLayoutManager.scrollToPosition(messages.size() - 1);
                    recyclerViewMessage.scrollToPosition(messages.size() - 1);
                    messageAdapter.notifyDataSetChanged();

                }catch (Exception e){
                    e.printStackTrace();
                }
            });
        }
    };

    /**
     * Records a reward for the session user, this listing and its owner. On a successful HTTP
     * status, the completion dialog is shown after 500 ms. On an error status nothing is shown,
     * and a network failure is only logged.
     */
    private void insertUserReward()
    {
        apiService.insertUserReward(SessionManager.getUserId(), product.getProductListingId(),
                product.getProductCustomerId())
                .enqueue(new Callback<ResultResponse>() {
                    @Override
                    public void onResponse(Call<ResultResponse> call,
                                           Response<ResultResponse> response) {
                        if (response.isSuccessful()) {
                            ResultResponse myResponse = response.body();
                            myResponse.getResult();
                            Log.e("insertUserReward", myResponse.toString() + "");

                            dialogRewardShowComplete = new DialogRewardShow(activity, getString(R.string.reward_complete),1);

                            new Handler().postDelayed(() ->   dialogRewardShowComplete.show(), 500);

                        }
                    }

                    @Override
                    public void onFailure(Call<ResultResponse> call, Throwable t) {
                        Log.e("onFailure", t.getMessage() + " ");
                    }
                });

    }

    /**
     * Same flow as insertUserReward, but it sends only the user id to the reduce endpoint and
     * shows the cancel dialog after 500 ms.
     */
    private void reduceUserRewarded()
    {
        apiService.reduceUserRewarded(SessionManager.getUserId())
                .enqueue(new Callback<ResultResponse>() {
                    @Override
                    public void onResponse(Call<ResultResponse> call,
                                           Response<ResultResponse> response) {
                        if (response.isSuccessful()) {
                            ResultResponse myResponse = response.body();
                            myResponse.getResult();
                            Log.e("insertUserReward", myResponse.toString() + "");

                            dialogRewardShowCancel = new DialogRewardShow(activity,getString(R.string.reward_non_complete),2);

                            new Handler().postDelayed(() -> dialogRewardShowCancel.show(), 500);

                        }
                    }

                    @Override
                    public void onFailure(Call<ResultResponse> call, Throwable t) {
                        Log.e("onFailure", t.getMessage() + " ");
                    }
                });
    }

    /**
     * Quick-reply chips with two fixed questions. Tapping one goes through onChatHorClickListener
     * straight to sendMessage, without touching the text input.
     */
    void initHorChatRecyclerView() {
        RecyclerView recycleViewChatHor = detailBinding.recycleViewChatHor;

        ArrayList<ChatHorItem> itemChatHors = new ArrayList<>();
        itemChatHors.add(new ChatHorItem("Is this item still available?"));
        itemChatHors.add(new ChatHorItem("What condition is this item in?"));
        ProductDetailChatAdapter adapter = new ProductDetailChatAdapter(this, itemChatHors);
        recycleViewChatHor.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        recycleViewChatHor.setAdapter(adapter);
    }

    /**
     * Each image path gets API.BASE_IMAGE_URL prepended. Entries that are null or contain no "/"
     * are skipped, so "uploads/a.jpg" is kept and "a.jpg" is dropped. Tapping an indicator jumps
     * to that page.
     */
    void initProductImageSlider() {
        productImageSlider = detailBinding.productImageSlider;
        ArrayList<SliderItem> sliderItems = new ArrayList<>();
        for (String sItem : product.getProductImages()) {
            Log.e(TAG, sItem + " **************");
            if (sItem != null && sItem.contains("/"))
                sliderItems.add(new SliderItem(API.BASE_IMAGE_URL + sItem));
        }
        ProductSliderAdapter sliderAdapter = new ProductSliderAdapter(this, sliderItems);

        productImageSlider.setSliderAdapter(sliderAdapter);
        productImageSlider.setIndicatorAnimation(IndicatorAnimations.SLIDE);
        productImageSlider.setIndicatorSelectedColor(Color.WHITE);
        productImageSlider.setIndicatorUnselectedColor(Color.GRAY);
        productImageSlider.setOnIndicatorClickListener(productImageSlider::setCurrentPagePosition);
    }

    /**
     * Loads the seller's profile by the listing's customer id and binds it. userInfo stays null
     * until this succeeds, and openOtherProducts passes whatever value it holds at that moment.
     */
    private void getUserInfo(ProductsResponse.Product product) {
        apiService.getUserInfo(product.getProductCustomerId())
                .enqueue(new Callback<UserInfoResponseParent>() {
                    @Override
                    public void onResponse(Call<UserInfoResponseParent> call,
                                           Response<UserInfoResponseParent> response) {
                        if (response.isSuccessful()) {

                            UserInfoResponseParent.UserInfoResponse userInfoResponse = response.body().getUserInfoResponse();
                            userInfo = userInfoResponse.getUserInfo();
                            detailBinding.setUserInfoItem(userInfo);
                            Log.e("CustomerAvatar", response.body() + " " + userInfo.getUserInfoAvatar());
                        }
                    }

                    @Override
                    public void onFailure(Call<UserInfoResponseParent> call, Throwable t) {
                        Log.e("onFailure", t.getMessage() + " ");
                    }
                });
    }

    /**
     * The server returns coordinates as strings. A map circle is drawn only when both are non-null
     * and non-empty; otherwise only the bound text fields change.
     */
    private void getLocationInfo(ProductsResponse.Product product) {

        apiService.getLocationInfo(product.getProductLocationId())
                .enqueue(new Callback<LocationInfoResponse>() {
                    @Override
                    public void onResponse(Call<LocationInfoResponse> call, Response<LocationInfoResponse> response) {
                        if (response.isSuccessful()) {
                            locationInfo = response.body().getLocationInfo();
                            detailBinding.setLocationInfo(locationInfo);

                            Log.e("getLocationInfo", locationInfo.getLocationInfoLatitude() + " " +
                                    locationInfo.getLocationInfoLongitude());

                            if (locationInfo.getLocationInfoLatitude() != null
                                    && !locationInfo.getLocationInfoLatitude().isEmpty()
                                    && locationInfo.getLocationInfoLongitude() != null
                                    && !locationInfo.getLocationInfoLongitude().isEmpty()) {


                                double lat =
                                        Double.parseDouble(locationInfo.getLocationInfoLatitude());
                                double lng =
                                        Double.parseDouble(locationInfo.getLocationInfoLongitude());

                                // googleMap is assigned only in onMapReady. A response that
                                // arrives before that callback is handled again once the map is
                                // ready.
                                if (googleMap == null) {
                                    ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.productMap))
                                            .getMapAsync(map -> { googleMap = map; onResponse(call, response); });
                                    return;
                                }
                                // Removes any earlier circle, so handling a response twice, as the
                                // fallback path can, leaves one circle.
                                googleMap.clear();

                                // Instantiates a new CircleOptions object and defines the center and radius
                                CircleOptions circleOptions = new CircleOptions()
                                        .strokeWidth(1)
                                        .strokeColor(Color.parseColor("#400084d3"))
                                        .fillColor(Color.parseColor("#400084d3"));

                                LatLng mapCenter;

                                mapCenter = new LatLng(lat, lng);

                                // Centers on the listing at street-level zoom 14.
                                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mapCenter, 14));

                                // Draws a 500 m radius circle, since CircleOptions radius is in
                                // meters, showing an approximate area instead of a pin.
                                googleMap.addCircle(
                                        circleOptions.center(mapCenter)
                                                .radius(500));

                                // With zoom and scroll gestures disabled, the view stays fixed on
                                // the circle.
                                googleMap.getUiSettings().setZoomGesturesEnabled(false);
                                googleMap.getUiSettings().setScrollGesturesEnabled(false);

                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<LocationInfoResponse> call, Throwable t) {
                        Log.e("onFailure", t.getMessage() + " ");
                    }
                });
    }

    @Override
    public void onChatHorClickListener(ChatHorItem item) {
        sendMessage(item.getMessageChatHorItem());
    }

    /**
     * Opens a borderless, cancelable dialog with a transparent background. Glide loads the tapped
     * slide's full URL into it.
     */
    @Override
    public void onSliderItemClickListener(SliderItem item) {
        final Dialog dialog = new Dialog(ProductDetailActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_show_product_images);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        ImageView imageView = dialog.findViewById(R.id.productImageDialog);
        CardView cardView = dialog.findViewById(R.id.productDialogRoot);
        ConstraintLayout.LayoutParams parms = new ConstraintLayout.LayoutParams(cardView.getLayoutParams());

        parms.width = Math.round(dpWidth * 1.9f);
        parms.height = Math.round(dpHeight * 1.9f);
        Glide.with(activity).load(item.getSliderItemUrl()).into(imageView);
        dialog.show();
    }

    /**
     * Dividing pixels by density gives dp. For example, 1080 px at density 2.625 is about 411.4 dp
     * wide.
     */
    void getSize() {
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        dpHeight = displayMetrics.heightPixels / displayMetrics.density;
        dpWidth = displayMetrics.widthPixels / displayMetrics.density;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Stores the map for getLocationInfo, which draws only when this field is set.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
    }

    /**
     * Sends text to the listing's owner as a socket event carrying the sender, receiver and
     * listing id. The text is not added locally; it appears only when the server echoes it to
     * handleIncomingMessage. Guests, or sessions without a customer id, are sent to login; empty
     * text gets a toast.
     */
    public void sendMessage(String mChatMessage) {
        if (SessionManager.isLoggedIn() && SessionManager.getUser().getUserInfoCustomerId() != null) {
            if (!mChatMessage.isEmpty()) {

                JSONObject sendChat = new JSONObject();

                try {
                    sendChat.put("chat_id", 0);
                    sendChat.put("msg_sender_id", Integer.parseInt(SessionManager.getUser().getUserInfoCustomerId()));
                    sendChat.put("msg_receiver_id", product.getProductCustomerId());
                    sendChat.put("message", mChatMessage);
                    sendChat.put("listing_id", product.getProductListingId());

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // If the socket does not exist yet, the message is not queued. The user sees a
                // toast and must resend.
                if(ChatService.mSocket != null){

                    ChatService.mSocket.emit("new-message", sendChat);

                }
                else{
                    Toast.makeText(this, "There is a problem connecting to the chat server", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(activity, "Enter MessageOld", Toast.LENGTH_SHORT).show();
            }
        } else {
            activity.startActivity(new Intent(activity, LoginRegisterActivity.class));
        }
    }


    //******** onClick Functions ***********//
    public void sendChatText(View view) {
        // Reads the input text as-is, without trimming, so a message of only spaces still passes
        // the emptiness check.
        if (!editTextChat.getText().toString().isEmpty()) {
            sendMessage(editTextChat.getText().toString());
        } else {
            Toast.makeText(activity, "Please enter your message", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * As an inner class, it reaches the enclosing activity's fields such as userInfo. It uses the
     * passed activity for toasts and for starting screens.
     */
    public class ItemsClickListener extends ProductDetailActivity{
        ProductDetailActivity context;

        public ItemsClickListener(ProductDetailActivity context) {
            this.context = context;
        }

        /**
         * Passes the seller's profile so the next screen can list that seller's products. The
         * value is null if getUserInfo has not returned yet.
         */
        public void openOtherProducts(View view) {
            Intent intent = new Intent(context, UserMoreProductActivity.class);
            intent.putExtra("userInfo", userInfo);
            context.startActivity(intent);
        }

        @Override
        public void sendChatText(View view) {

        }

        public void reportProduct(View view) {
            Toast.makeText(context, "reportProduct", Toast.LENGTH_SHORT).show();

        }

        public void editProduct(View view) {
            Toast.makeText(context, "editProduct", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * ChatService.mSocket is static and outlives this screen. Removing the listener stops later
     * events from touching this activity's views and list.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (ChatService.mSocket != null) {
            ChatService.mSocket.off("new-message", handleIncomingMessage);
        }
    }



    @Override
    public void onResume() {
        super.onResume();
    }




    /**
     * Builds the product page link by appending the listing id and a trailing slash to a fixed
     * path, then shares it.
     */
    public void shareProduct(View view)
    {
        String productUrl = "https://shop.example/product/pageproduct/" + product.getProductListingId() + "/";

        shareTextUrl(productUrl);
    }

    /**
     * Sends plain text with a subject through a chooser, so the user picks the target app each
     * time.
     */
    private void shareTextUrl(String yourProductUrl) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

        share.putExtra(Intent.EXTRA_SUBJECT, "Share this product");
        share.putExtra(Intent.EXTRA_TEXT, yourProductUrl);

        startActivity(Intent.createChooser(share, "Share link!"));
    }




}
