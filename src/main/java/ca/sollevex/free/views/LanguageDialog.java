/*
 * Shows a full-screen dialog with a transparent background that lists the app's locales, one row
 * per locale with its flag image and display language. Rows are built by pairing G.getLocals()
 * with G.getLocalsFlags() by index, so the two lists must line up. Tapping a row passes its
 * position, an index into G.getLocals(), to the listener given to the first constructor. The
 * dialog itself does not change the language or close on selection.
 */
package ca.sollevex.free.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ca.sollevex.free.R;
import ca.sollevex.free.application.G;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LanguageDialog extends Dialog implements View.OnClickListener {


    /**
     * Callback for a tapped row. pos is the row's index, which is also the locale's index in
     * G.getLocals().
     */
    public interface OnLanguageSelectionListener {
         void LanguageSelected(int pos);
    }

    private OnLanguageSelectionListener listener;

    Context context;

  /**
   * The only constructor that sets a listener, so it is the only one through which row taps reach
   * the caller.
   */
  public LanguageDialog(@NonNull Context context, OnLanguageSelectionListener listener) {
    super(context);
    this.listener = listener;
      this.context = context;
  }

  /**
   * The listener stays null with this constructor. Rows still bind, but taps are ignored.
   */
  public LanguageDialog(@NonNull Context context, int themeResId) {
    super(context, themeResId);
    this.context = context;
  }

  /**
   * The listener stays null here too, so taps are ignored.
   */
  protected LanguageDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
    super(context, cancelable, cancelListener);
    this.context = context;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.dialog_lag_selection);

    setCanceledOnTouchOutside(true);

      // The window is transparent and stretched to the full screen, so only the layout's own
      // views, such as the card, are drawn.
      getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

      int width = WindowManager.LayoutParams.MATCH_PARENT;
      int height = WindowManager.LayoutParams.MATCH_PARENT;

      getWindow().setLayout(width, height);

      RelativeLayout container = findViewById(R.id.Layout_dialog_lang_selector_Container);
      CardView cardView = findViewById(R.id.CardView_dialog_lang_selector_Container);
    RecyclerView recyclerView = findViewById(R.id.Listview_dialog_lang_selector);

      // Both views get this dialog as their click listener, and its onClick does nothing. Taps on
      // them therefore select nothing and do not close the dialog.
      container.setOnClickListener(this);
      cardView.setOnClickListener(this);

      List<Pair<String,String>> list = new ArrayList<>();

      // Each pass rebuilds the language array. G.getLocalsFlags() needs at least as many entries
      // as G.getLocals(), or get(i) throws.
      for ( int i = 0 ; i < getLanguageList().length ; i++ ) {
          list.add(new Pair<>(getLanguageList()[i],G.getLocalsFlags().get(i)));
      }

      recyclerView.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL, false));
      recyclerView.setAdapter(new LanguageAdapter(context,list));
      recyclerView.addItemDecoration(new DividerItemDecoration(context,
              ((LinearLayoutManager)recyclerView.getLayoutManager()).getOrientation()));
  }

  /**
   * Display names come from Locale.getDisplayLanguage() in the device's default locale. A French
   * locale shows as "French" on an English device.
   */
  private String[] getLanguageList(){
        List<Locale> list = G.getLocals();
        String[] temp = new String[list.size()];

        for (int i = 0; i < list.size(); i++) {
            temp[i] = list.get(i).getDisplayLanguage();
        }

        return temp;
    }

    private class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LangHolder>{

      private List<Pair<String,String>> list;

      Context context;

      public LanguageAdapter(Context context, List<Pair<String,String>> list) {
          this.list = list;
          this.context = context;

      }

      @NonNull
      @Override
      public LangHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
          View view = LayoutInflater.from(parent.getContext())
                  .inflate(R.layout.recycler_item_language, parent, false);
          return new LangHolder(view);
      }

      @Override
      public void onBindViewHolder(@NonNull LangHolder holder, int position) {
          // The pair's second value is the flag source handed to Glide, and the first is the row
          // text.
          Glide.with(context).load(list.get(position).second).into(holder.flag);
          holder.text.setText(list.get(position).first);
          // The position is captured when the row is bound and is passed unchanged on tap.
          holder.itemView.setOnClickListener((view) -> {

              if (listener != null) {
                  listener.LanguageSelected(position);
              }

          });
      }

      @Override
      public int getItemCount() {
          return list.size();
      }

      class LangHolder extends RecyclerView.ViewHolder{

          ImageView flag;
          TextView text;

          public LangHolder(@NonNull View itemView) {
              super(itemView);

              flag = itemView.findViewById(R.id.Imageview_recycler_item_flag);
              text = itemView.findViewById(R.id.Imageview_recycler_item_text);
          }
      }
    }

    @Override
    public void onClick(View view) {
    }
}
