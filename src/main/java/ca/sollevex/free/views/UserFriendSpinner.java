/*
 * Spinner that tells its listener whether a selection came from the user. It registers itself as
 * the base selection listener and forwards each event to its own listener along with a flag. The
 * flag is false for the first callback after construction and for the first one after
 * programmaticallySetPosition, and true for each one after that.
 */
package ca.sollevex.free.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;

public class UserFriendSpinner extends AppCompatSpinner implements AdapterView.OnItemSelectedListener {

    /**
     * Same callbacks as the platform listener plus fromUser. Inside this class its simple name
     * hides AdapterView.OnItemSelectedListener.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(AdapterView<?> parent, View view, int position, long id, boolean fromUser);

        void onNothingSelected(AdapterView<?> parent);
    }

    OnItemSelectedListener mListener;

    /**
     * Overloads rather than overrides the platform setter, because the parameter type differs. The
     * platform listener slot stays held by this spinner through init.
     */
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    /**
     * Every constructor calls this, so events reach onItemSelected below however the view is
     * created.
     */
    private void init() {
        super.setOnItemSelectedListener(this);
    }

    /**
     * Starts false, so the first selection callback after construction is reported as not from the
     * user.
     */
    private boolean mUserActionOnSpinner = false;

    public UserFriendSpinner(Context context) {
        super(context);
        init();
    }

    public UserFriendSpinner(Context context, int mode) {
        super(context, mode);
        init();
    }

    public UserFriendSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UserFriendSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public UserFriendSpinner(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (mListener != null) {
            mListener.onItemSelected(parent, view, position, id, mUserActionOnSpinner);
        }
        mUserActionOnSpinner = true;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        if (mListener != null) {
            mListener.onNothingSelected(parent);
        }
    }

    /**
     * Clears the flag before setSelection, so the next selection callback is reported as not from
     * the user. The boolean goes to setSelection as its second argument.
     */
    public void programmaticallySetPosition(int position, boolean triggerListenerEvent) {
        mUserActionOnSpinner = false;
        setSelection(position, triggerListenerEvent);
    }
}
