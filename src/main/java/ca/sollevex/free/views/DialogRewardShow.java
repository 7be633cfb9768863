/*
 * Shows a message in a title-less dialog that closes itself after three seconds. A pos of 2
 * selects the unhappy layout, and any other value selects the happy one. Two helpers turn a
 * drawable name into its resource id, and a resource id into an android.resource URI string.
 */
package ca.sollevex.free.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ca.sollevex.free.R;

public class DialogRewardShow extends Dialog  {


    String message;
    int pos;
    public DialogRewardShow(@NonNull Activity activity, String message, int pos) {
        super(activity);
       this.message =message;
       this.pos=pos;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        int layoutId = (pos==2) ? R.layout.dialog_reward_show_unhappy : R.layout.dialog_reward_show_happy;
        setContentView(layoutId);

        TextView textViewMessage = findViewById(R.id.textViewMessage);
        textViewMessage.setText(message);
        new Handler().postDelayed(this::dismiss, 3000);

    }

    public int getImage(String imageName) {
        Context context = getContext();
        // Returns 0 when no drawable has that name.
        int drawableResourceId = context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());
        return drawableResourceId;
    }

    public String getURLForResource (int resourceId) {
        return Uri.parse("android.resource://"+R.class.getPackage().getName()+"/" +resourceId).toString();

    }
}
