// Stand-in for Google Mobile Ads' AdView, which is not served here: a view that a layout can hold and
// that shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    /**
     * The library's AdView reads its ad size and ad unit id from these layout attributes; this
     * stub reads neither.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Asks for no ad and shows nothing. */
    public void loadAd(AdRequest request) {
    }
}
