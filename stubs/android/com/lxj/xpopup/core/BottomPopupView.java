// Stand-in for the XPopup library's BottomPopupView (com.lxj.xpopup.core), which no registry
// serves here. Written from how this app calls it; it has only the members the app calls, plus
// setDismissRules, the one link XPopup.Builder needs.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

/**
 * A popup shown as a bottom sheet. On the first show() the layout from getImplLayoutId() is
 * inflated into this view, and onCreate() runs once the sheet is showing, so findViewById there
 * finds the layout's views. The sheet is a Dialog whose window sits at the bottom of the screen,
 * as wide as the screen and as tall as its content, at most getMaxHeight() when that is above 0.
 */
public class BottomPopupView extends FrameLayout {

    private boolean dismissOnTouchOutside = true;
    private boolean dismissOnBackPressed = true;
    private Dialog dialog;
    private boolean created;

    public BottomPopupView(Context context) {
        super(context);
    }

    /** The layout shown in the sheet; 0 shows nothing. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Tallest the sheet may grow, in pixels; 0 means no cap. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Runs once, after the layout has been inflated and the sheet shown. */
    protected void onCreate() {
    }

    /** Set by XPopup.Builder.asCustom before show(). */
    public void setDismissRules(boolean touchOutside, boolean backPressed) {
        dismissOnTouchOutside = touchOutside;
        dismissOnBackPressed = backPressed;
        if (dialog != null) {
            applyDismissRules();
        }
    }

    public BottomPopupView show() {
        if (dialog != null && dialog.isShowing()) {
            return this;
        }
        boolean firstShow = !created;
        if (firstShow) {
            created = true;
            int layoutId = getImplLayoutId();
            if (layoutId != 0) {
                LayoutInflater.from(getContext()).inflate(layoutId, this, true);
            }
        }
        if (dialog == null) {
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            Window window = dialog.getWindow();
            if (window != null) {
                // No frame or inset around the sheet: the popup's own layout draws its background.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            applyDismissRules();
        }
        // The sheet appears at once in this stub; XPopup's own BottomPopupView slides it up with
        // an animation and lets it be dragged down to close.
        dialog.show();
        if (firstShow) {
            onCreate();
        }
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * A Dialog cancels on a touch outside only while it is cancelable, so it stays cancelable
     * when either rule is on and a refused back key is swallowed by a key listener instead.
     */
    private void applyDismissRules() {
        dialog.setCancelable(dismissOnTouchOutside || dismissOnBackPressed);
        dialog.setCanceledOnTouchOutside(dismissOnTouchOutside);
        if (dismissOnBackPressed) {
            dialog.setOnKeyListener(null);
        } else {
            dialog.setOnKeyListener((d, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxHeight = getMaxHeight();
        if (maxHeight > 0) {
            int mode = MeasureSpec.getMode(heightMeasureSpec);
            int size = MeasureSpec.getSize(heightMeasureSpec);
            if (mode == MeasureSpec.UNSPECIFIED || size > maxHeight) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight,
                        mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
