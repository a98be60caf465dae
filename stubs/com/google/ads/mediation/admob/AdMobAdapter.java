// Stand-in for the Google Mobile Ads SDK, which no reachable registry serves: names the AdMob network's extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
