// Ad SDK stand-in (ads are not rebuilt): it never fills. Banner view: it shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import c.e.b.a.a.d_2;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Never filled, so it takes no room.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    /**
     * The request is ignored and nothing loads, unlike the Google Mobile Ads AdView, which
     * requests a banner.
     */
    public void loadAd(d_2 request) {
    }

    public void a(d_2 request) {
        loadAd(request);
    }
}
