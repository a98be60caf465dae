// Stand-in for the Google Mobile Ads SDK, which no reachable registry serves: a placeholder banner.
// A click on it stands for the user opening and closing the ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;

public class AdView extends TextView {
    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                destroy();
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }
        });
    }

    public void loadAd(AdRequest request) {
        Bundle extras = request.getNetworkExtrasBundle(AdMobAdapter.class);
        boolean npa = extras != null && "1".equals(extras.getString("npa"));
        setBackgroundColor(Color.DKGRAY);
        setText(npa ? "Ad (non-personalized)" : "Ad");
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Empty here, while the real banner pauses its ad activity; resume() is likewise empty.
     */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        setBackground(null);
        setText("");
    }
}
