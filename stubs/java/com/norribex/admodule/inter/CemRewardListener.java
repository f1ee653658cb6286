// Stand-in for the ad module's rewarded-ad listener: told whether a reward was granted.
package com.norribex.admodule.inter;

import com.norribex.admodule.data.RewardAdItem;

public abstract class CemRewardListener {
  public abstract void onRewardAdded(RewardAdItem rewardAdItem);

  public abstract void onRewardFail(String error);
}
