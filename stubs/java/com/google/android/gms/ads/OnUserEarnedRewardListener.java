// Stand-in for the AdMob SDK (com.google.android.gms.ads), written for this project from its callers.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

/** Told when a rewarded ad grants its reward. */
public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
