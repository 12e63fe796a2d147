// Stand-in for the autoimageslider library's IndicatorAnimationType, which no reachable registry
// serves; written from this app's calls only.
package com.smarteist.autoimageslider.IndicatorView.animation.type;

/**
 * How a SliderView's page indicator marks the current page. WORM draws the selected dot as a pill
 * that stretches towards the next dot while the page is dragged, then shrinks onto it.
 */
public enum IndicatorAnimationType {
    WORM
}
