// Stand-in for the autoimageslider library's SliderAnimations, which no reachable registry serves;
// written from this app's calls only.
package com.smarteist.autoimageslider;

/**
 * Page change effects a SliderView can use. SIMPLETRANSFORMATION is the pager's plain slide.
 */
public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
