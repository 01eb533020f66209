// Stand-in for the ads library's reward type (no registry here serves that library, and the ad
// service is not rebuilt): the settings screen only names it in a callback.
package com.google.android.gms.ads.reward;

public interface RewardItem
{
}
