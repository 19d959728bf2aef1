// Replaces the Banner library's (com.youth.banner 1.4) tap listener: reports which image was tapped.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
