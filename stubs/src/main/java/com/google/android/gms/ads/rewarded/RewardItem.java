// Stand-in for Google Mobile Ads (com.google.android.gms.ads.rewarded.RewardItem): the reward a watched ad earns.
package com.google.android.gms.ads.rewarded;

public class RewardItem {
}
