// Stand-in for the XPopup library (com.lxj.xpopup), which no registry serves here. Written from
// how this app calls it; it has only the members the app calls.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BottomPopupView;

public class XPopup {

    /**
     * Collects the dismiss rules and hands them to the popup. The popup shows itself in a dialog
     * made from its own context, so the context given here is not kept.
     */
    public static class Builder {
        private boolean dismissOnTouchOutside = true;
        private boolean dismissOnBackPressed = true;

        public Builder(Context context) {
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            dismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder dismissOnBackPressed(boolean dismiss) {
            dismissOnBackPressed = dismiss;
            return this;
        }

        /** Returns the popup itself; calling show() on it shows it. */
        public BottomPopupView asCustom(BottomPopupView popupView) {
            // Only the two dismiss rules reach the popup in this stub, while XPopup's own asCustom
            // hands the popup all of the builder's settings.
            popupView.setDismissRules(dismissOnTouchOutside, dismissOnBackPressed);
            return popupView;
        }
    }
}
